/*
 * Holds the app's shared static state and network helpers. data is the single VideoURLData that
 * the adapters read. It starts as an empty object and is replaced wholesale when the asynchronous
 * download of JsonURL started by GetMoreApplicationLink succeeds and Gson parses the body. Any
 * code that kept a reference to the old data or its lists before then keeps the old values.
 * isInternetAvailable checks connectivity by resolving a host name on a worker thread within a
 * short time limit.
 */
package com.ixrofen.AppCode;

import android.util.Log;

import com.ixrofen.Modal.VideoURLData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CU {
    public static String TAG = "CU";
    public static String JsonURL = "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID";


    public static InetAddress address = null;

    public static VideoURLData data = new VideoURLData();

    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;

    public static String publicId = "";
    /**
     * publicId is joined in during class initialisation, so changing publicId later does not
     * change these ids.
     */
    public static String BannerAdsId = publicId + "YOUR_BANNER_PLACEMENT_ID";
    public static String InterstitialAdsId = publicId + "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String NativeAdsId = "";


    // Resolves a host name with a 500 ms timeout to check connectivity.
    public static boolean isInternetAvailable() {
        InetAddress address = null;
        // A new single-thread executor is made per call, and it is shut down in finally so its
        // thread is not kept waiting for more work.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<InetAddress> inetAddressFuture = executor.submit(new Callable<InetAddress>() {
                @Override
                public InetAddress call() {
                    try {
                        return InetAddress.getByName("google.com");
                    } catch (UnknownHostException e) {
                        return null;
                    }
                }
            });
            // Waits at most 500 ms. On timeout, interruption or failure, address stays null and
            // the method returns false. A lookup that fails with UnknownHostException returns null
            // and also leads to false.
            address = inetAddressFuture.get(500, TimeUnit.MILLISECONDS);
            inetAddressFuture.cancel(true);
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
        } catch (TimeoutException e) {
        } finally {
            // The lookup may still be running after a timeout; its thread ends when it returns.
            executor.shutdown();
        }
        // True only when the lookup produced an address in time.
        return address != null && !address.equals("");
    }


    public static void GetMoreApplicationLink() {
        AsyncHttpClient client = new AsyncHttpClient();
        // Returns at once and the response arrives later in GetResponseHanler, so CU.data has not
        // been updated yet when this method returns.
        client.get(JsonURL, new GetResponseHanler());
    }

    public static class GetResponseHanler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();

            try {
                Log.e(TAG, "onStart");
            } catch (Exception ex) {

            }
        }

        @Override
        public void onFinish() {
            try {
                super.onFinish();
                Log.e(TAG, "onFinish");
            } catch (Exception e) {

            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            Log.e(TAG, "RESPONSE => " + new String(responseBody));
            // Replaces the whole data object rather than filling the existing one, so adapters
            // built earlier keep the previous lists. If the body is empty, Gson returns null and
            // the next line then fails.
            data = new Gson().fromJson(new String(responseBody), new TypeToken<VideoURLData>() {
            }.getType());
            Log.e(TAG,"VideoURLData =>"+ CU.data.lstVideoListDetail.size());
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Log.e(TAG, "onFailure");
            Log.e(TAG, "error => " + error);
            Log.e(TAG, "statusCode => " + statusCode);
            error.printStackTrace();

        }
    }
}
