/*
 * Extends the platform MediaController with a full-screen toggle button at its right edge and
 * reports each tap to a ScreenRotated callback from OnlineVideoViewActivity. IsFullScreen holds
 * the state the next tap will request, not the current one: it is true while the button offers to
 * enter full screen.
 */
package com.ixrofen.AppCode;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;

import com.ixrofen.Activity.OnlineVideoViewActivity;
import com.ixrofen.R;

public class FullScreenMediaController extends MediaController {
    public boolean IsFullScreen = false;
    public ImageButton fullScreen;
    OnlineVideoViewActivity.ScreenRotated screenRotated;


    public FullScreenMediaController(Context context, OnlineVideoViewActivity.ScreenRotated screenRotated) {
        super(context);
        this.screenRotated = screenRotated;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);

        // Runs on every setAnchorView call, so each call adds another button and resets
        // IsFullScreen to true.
        fullScreen = new ImageButton(super.getContext());
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT;
        // Layout margins are in pixels, not dp.
        params.rightMargin = 80;
        addView(fullScreen, params);
        fullScreen.setImageResource(R.drawable.ic_fullscreen_black_24dp);
        IsFullScreen = true;
        fullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the value before the flip, then the flag and the icon
                // swap. First tap: it passes true, shows the exit icon and sets the flag to false.
                // Second tap: it passes false and restores the flag to true.
                if (IsFullScreen) {
                    fullScreen.setImageResource(R.drawable.ic_fullscreen_exit_black_24dp);
                    screenRotated.ScreenRotatedClick(IsFullScreen);
                    IsFullScreen = false;

                } else {
                    fullScreen.setImageResource(R.drawable.ic_fullscreen_black_24dp);
                    screenRotated.ScreenRotatedClick(IsFullScreen);
                    IsFullScreen = true;

                }

            }
        });
    }
}
