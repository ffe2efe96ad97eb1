/*
 * Robolectric tests of the launcher against the local CatalogueServer. The first walks each
 * laid-out row and its nested list, checking titles in catalogue order and that every thumbnail
 * was requested. The second taps a thumbnail and checks the class and extras of the intent it
 * starts.
 */
package com.ixrofen.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixrofen.AppCode.CS;
import com.ixrofen.CatalogueServer;
import com.ixrofen.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final CatalogueServer server = new CatalogueServer();

    @Test
    public void showsEachListWithItsVideosAndThumbnails() throws Exception {
        MainActivity activity = server.startLauncher();

        RecyclerView lists = activity.findViewById(R.id.rvListofVideoList);
        List<String> shown = new ArrayList<>();
        // getChildCount counts only the children laid out in the 480x800 frame that startLauncher
        // gives, which here holds both rows.
        for (int list = 0; list < lists.getChildCount(); list++) {
            shown.add(((TextView) lists.getChildAt(list).findViewById(R.id.tvListName)).getText().toString());
            RecyclerView videos = CatalogueServer.videoList(activity, list);
            for (int video = 0; video < videos.getChildCount(); video++) {
                shown.add(((TextView) videos.getChildAt(video).findViewById(R.id.tvVideoTitle)).getText().toString());
            }
        }
        assertEquals(Arrays.asList("Cartoons", "First cartoon", "Second cartoon", "Songs", "Only song"), shown);

        List<String> thumbnails = Arrays.asList("/img/c1/c1.jpg", "/img/c2/c2.jpg", "/img/s1/s1.jpg");
        // Thumbnails load asynchronously, so the test polls the paths the server recorded. Each
        // path is ImageURL with ID replaced by the video id, for example /img/ID/ID.jpg becomes
        // /img/c1/c1.jpg.
        CatalogueServer.waitFor(() -> server.paths.containsAll(thumbnails));
    }

    @Test
    public void thumbnailTapOpensThatVideo() throws Exception {
        // List 1, video 0 is s1, the only video of Songs, so its URL, name, id and index 1 must
        // reach the intent.
        Intent intent = server.openVideo(1, 0);

        assertEquals(OnlineVideoViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.url + "/video/s1.mp4", intent.getStringExtra(CS.Videourl));
        assertEquals("Only song", intent.getStringExtra(CS.VideoName));
        assertEquals("s1", intent.getStringExtra(CS.YVideoId));
        assertEquals(1, intent.getIntExtra(CS.VideoListIndex, -1));
    }
}
