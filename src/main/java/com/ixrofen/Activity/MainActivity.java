/*
 * Launcher screen that sets up a vertical RecyclerView and starts the catalogue download through
 * CU. After LoadDelay milliseconds it attaches a ListofVideoListAdapter to that RecyclerView.
 */
package com.ixrofen.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixrofen.Adapter.ListofVideoListAdapter;
import com.ixrofen.AppCode.CU;
import com.ixrofen.R;

/**
 * Launcher: downloads the catalogue, then shows its video lists.
 */
public class MainActivity extends Activity {
    /**
     * GetMoreApplicationLink() offers no callback, so the lists are shown after this delay, as a
     * splash screen waits.
     */
    public static final int LoadDelay = 3000;

    RecyclerView rvListofVideoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rvListofVideoList = findViewById(R.id.rvListofVideoList);
        rvListofVideoList.setLayoutManager(new LinearLayoutManager(this));

        CU.GetMoreApplicationLink();
        // The Handler is created on the main thread, so run() executes there and may touch the
        // view. The adapter is built from whatever the download has produced by the time the delay
        // ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rvListofVideoList.setAdapter(new ListofVideoListAdapter(MainActivity.this));
            }
        }, LoadDelay);
    }
}
