/*
 * Tests CU against the local catalogue server. A successful load fills CU.data from the JSON. A
 * 404 leaves the existing CU.data object in place and logs onFailure under CU.TAG.
 * isInternetAvailable returns true and leaves none of its worker threads alive.
 */
package com.ixrofen.AppCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixrofen.CatalogueServer;
import com.ixrofen.Modal.VideoURLData;

import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CUTest {
    @Rule
    public final CatalogueServer server = new CatalogueServer();

    @Test
    public void loadFillsDataFromJson() throws Exception {
        CU.GetMoreApplicationLink();
        // The response is handled on the main looper, so waitFor idles it; the startsWith check
        // tells this server's data apart from any earlier data.
        CatalogueServer.waitFor(() -> CU.data.VideoURL.startsWith(server.url));

        assertEquals(server.url + "/video/ID.mp4", CU.data.VideoURL);
        assertEquals(server.url + "/img/ID/ID.jpg", CU.data.ImageURL);
        assertEquals("ID", CU.data.ReplaceWord);
        assertEquals("Cartoons", CU.data.lstVideoListDetail.get(0).ListName);
        assertEquals("c2", CU.data.lstVideoListDetail.get(0).lstVideoDetail.get(1).VideoId);
        assertEquals("Only song", CU.data.lstVideoListDetail.get(1).lstVideoDetail.get(0).Title);
    }

    @Test
    public void failedLoadKeepsData() throws Exception {
        VideoURLData before = CU.data;
        // Overrides the path the rule set. The server answers 404 with a valid catalogue body, so
        // keeping the old data shows that the status code decides failure.
        CU.JsonURL = server.url + "/missing.json";
        CU.GetMoreApplicationLink();
        CatalogueServer.waitFor(() -> ShadowLog.getLogsForTag(CU.TAG).stream().anyMatch(l -> l.msg.equals("onFailure")));

        assertTrue(server.paths.contains("/missing.json"));
        // Requires the very same object, not merely equal contents.
        assertSame(before, CU.data);
    }

    @Test
    public void internetAvailableWhenGoogleResolves() throws Exception {
        // Snapshot of the live threads, so that threads started by the call can be told apart.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        assertTrue(CU.isInternetAvailable());

        // The lookup's thread ends with the call.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // pool- is the default name prefix from Executors' thread factory. join waits up to 2
            // seconds before the test asserts that the thread has ended.
            if (!before.contains(thread) && thread.getName().startsWith("pool-")) {
                thread.join(2000);
                assertFalse(thread.getName(), thread.isAlive());
            }
        }
    }
}
