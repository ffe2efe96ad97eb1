/*
 * Tests the player screen started with the intent that a launcher thumbnail tap produces, so its
 * extras are the ones the real launcher sends. They check the played URI and title, the videos of
 * the same list, switching videos by tapping a list item, and the full-screen button's orientation
 * toggle.
 */
package com.ixrofen.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.widget.TextView;

import com.ixrofen.CatalogueServer;
import com.ixrofen.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineVideoViewActivityTest {
    @Rule
    public final CatalogueServer server = new CatalogueServer();

    private OnlineVideoViewActivity open(int list, int video) throws Exception {
        OnlineVideoViewActivity activity = Robolectric
                .buildActivity(OnlineVideoViewActivity.class, server.openVideo(list, video)).setup().get();
        // The list has no children until it is measured and laid out. Without this step,
        // getChildAt returns null.
        CatalogueServer.layout(activity.rvVideoList);
        return activity;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void playsTheTappedVideoAndListsItsList() throws Exception {
        OnlineVideoViewActivity activity = open(1, 0);

        assertEquals(server.url + "/video/s1.mp4", shadowOf(activity.videoView).getVideoURIString());
        assertEquals("Only song", text(activity.tvVideoTitle));
        assertEquals(1, activity.rvVideoList.getChildCount());
        assertEquals("Only song", text(activity.rvVideoList.getChildAt(0).findViewById(R.id.tvVideoTitle)));
    }

    @Test
    public void listTapSwitchesVideo() throws Exception {
        OnlineVideoViewActivity activity = open(0, 0);

        // Item 1 of Cartoons is c2 ("Second cartoon"), so the expected URI is the VideoURL
        // template with ID replaced by c2.
        activity.rvVideoList.getChildAt(1).findViewById(R.id.llvideo).performClick();

        assertEquals(server.url + "/video/c2.mp4", shadowOf(activity.videoView).getVideoURIString());
        assertEquals("Second cartoon", text(activity.tvVideoTitle));
    }

    @Test
    public void fullScreenButtonTogglesLandscape() throws Exception {
        OnlineVideoViewActivity activity = open(0, 0);

        // Two clicks check that the button toggles back to portrait rather than only setting
        // landscape.
        activity.mediaController.fullScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        activity.mediaController.fullScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
