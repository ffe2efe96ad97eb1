/*
 * Player screen that reads the video URL, title, id and list index from the starting intent and
 * plays the URL in a VideoView. Below the video it lists the videos of that catalogue list from
 * CU.data. A FullScreenMediaController reports full-screen toggles through ScreenRotated, and the
 * activity answers by changing orientation, the window flag and the list's visibility. setVideo()
 * builds its URL from PlayYVideoId and shows VideoName as the title, so a caller switching videos
 * must set both fields before calling it.
 */
package com.ixrofen.Activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixrofen.Adapter.OnlineVideoListAdapter;
import com.ixrofen.AppCode.CS;
import com.ixrofen.AppCode.CU;
import com.ixrofen.AppCode.FullScreenMediaController;
import com.ixrofen.R;

/**
 * Player screen: plays the video sent by VideoListAdapter and lists the other videos of its list.
 */
public class OnlineVideoViewActivity extends Activity {

    /**
     * Implemented here so that the controller stays unaware of the activity: true is handled as
     * landscape full screen, false as portrait with the list visible.
     */
    public interface ScreenRotated {
        void ScreenRotatedClick(boolean IsFullScreen);
    }

    public String PlayYVideoId;
    public String VideoName;

    VideoView videoView;
    TextView tvVideoTitle;
    RecyclerView rvVideoList;
    FullScreenMediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_video_view);
        videoView = findViewById(R.id.videoView);
        tvVideoTitle = findViewById(R.id.tvVideoTitle);
        rvVideoList = findViewById(R.id.rvVideoList);

        PlayYVideoId = getIntent().getStringExtra(CS.YVideoId);
        VideoName = getIntent().getStringExtra(CS.VideoName);
        // Defaults to 0 when the extra is missing, so the first list is shown.
        int VideoListIndex = getIntent().getIntExtra(CS.VideoListIndex, 0);

        mediaController = new FullScreenMediaController(this, new ScreenRotated() {
            @Override
            public void ScreenRotatedClick(boolean IsFullScreen) {
                setRequestedOrientation(IsFullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // With mask FLAG_FULLSCREEN only that flag changes: the value FLAG_FULLSCREEN sets
                // it and 0 clears it.
                getWindow().setFlags(IsFullScreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                rvVideoList.setVisibility(IsFullScreen ? View.GONE : View.VISIBLE);
            }
        });
        // The controller is anchored to the video before it is attached, so its controls are
        // placed over the VideoView.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        play(getIntent().getStringExtra(CS.Videourl));

        rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        // VideoListIndex must lie within CU.data.lstVideoListDetail, otherwise get() throws
        // IndexOutOfBoundsException.
        rvVideoList.setAdapter(new OnlineVideoListAdapter(this, this,
                CU.data.lstVideoListDetail.get(VideoListIndex).lstVideoDetail));
    }

    /**
     * Plays PlayYVideoId, its URL built from the VideoURL template as VideoListAdapter builds it.
     */
    public void setVideo() {
        play(CU.data.VideoURL.replace(CU.data.ReplaceWord, PlayYVideoId));
    }

    /**
     * Sets the title from VideoName, so VideoName must already hold the new video's name when this
     * runs.
     */
    private void play(String url) {
        tvVideoTitle.setText(VideoName);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
