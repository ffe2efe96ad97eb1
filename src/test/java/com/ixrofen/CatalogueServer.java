/*
 * A JUnit rule that starts a JDK HttpServer on a free loopback port before each test and stops it
 * after the test. It also holds helpers that drive Robolectric. waitFor repeatedly idles the main
 * looper. startLauncher builds MainActivity, waits for the catalogue and runs the delayed adapter
 * setup. openVideo taps a thumbnail and captures the intent it starts. CU.JsonURL and CU.data are
 * static, so before() points CU.JsonURL at this server again for every test.
 */
package com.ixrofen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixrofen.Activity.MainActivity;
import com.ixrofen.AppCode.CU;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Serves a catalogue of two lists (two videos, one video) on 127.0.0.1 at /catalogue.json, points
 * CU.JsonURL at it and records every path asked for. Any other path is answered 404 with the same
 * body, so a failed request that were taken for a success would show. A test holds it as a Rule.
 */
public class CatalogueServer extends ExternalResource {
    /**
     * Base URL with the chosen port, set in before(); tests build their expected URLs from it.
     */
    public String url;
    /**
     * Copy-on-write because the server thread appends while the test thread reads.
     */
    public final List<String> paths = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        // VideoURL and ImageURL use ID as the ReplaceWord, so video c1 maps to url/video/c1.mp4
        // and to thumbnail url/img/c1/c1.jpg.
        byte[] json = ("{\"VideoURL\":\"" + url + "/video/ID.mp4\",\"ImageURL\":\"" + url + "/img/ID/ID.jpg\","
                + "\"ReplaceWord\":\"ID\",\"lstVideoListDetail\":["
                + "{\"ListName\":\"Cartoons\",\"lstVideoDetail\":[{\"VideoId\":\"c1\",\"Title\":\"First cartoon\"},"
                + "{\"VideoId\":\"c2\",\"Title\":\"Second cartoon\"}]},"
                + "{\"ListName\":\"Songs\",\"lstVideoDetail\":[{\"VideoId\":\"s1\",\"Title\":\"Only song\"}]}]}")
                .getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            // The body length is given up front, so the response carries a fixed Content-Length.
            exchange.sendResponseHeaders(path.equals("/catalogue.json") ? 200 : 404, json.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(json);
            }
        });
        server.start();
        CU.JsonURL = url + "/catalogue.json";
    }

    @Override
    protected void after() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Runs the main looper, where AsyncHttpClient and Glide post their answers, until done. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 seconds. The 20 ms sleep between rounds gives background threads time
        // to post their results before the looper is idled again.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }

    /** Starts the launcher as Android does, lets the catalogue load and lays its lists out. */
    public MainActivity startLauncher() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the download, then advances the looper clock by LoadDelay so that the posted
        // Runnable setting the adapter runs.
        waitFor(() -> CU.data.VideoURL.startsWith(url));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.LoadDelay));
        // Rows exist only after layout, so videoList and the tests can reach them only after this
        // call.
        layout(activity.findViewById(R.id.rvListofVideoList));
        return activity;
    }

    /** The horizontal list of one row of the launcher. */
    public static RecyclerView videoList(MainActivity activity, int list) {
        RecyclerView lists = activity.findViewById(R.id.rvListofVideoList);
        return lists.getChildAt(list).findViewById(R.id.rvVideoList);
    }

    /** Taps a thumbnail on the launcher and gives back the intent that it starts. */
    public Intent openVideo(int list, int video) throws InterruptedException {
        MainActivity activity = startLauncher();
        // Relies on the row having been laid out by startLauncher; imgVideo is the thumbnail view
        // that takes the tap.
        videoList(activity, list).getChildAt(video).findViewById(R.id.imgVideo).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void layout(View view) {
        // Exact 480x800 size, so only the children that fit in that area are created.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
