/*
 * Image network fetcher for Fresco that opens each URL with HttpURLConnection on a pool of three
 * threads, adding a Referer header to every request. fetch queues fetchSync and links cancellation
 * to the producer context. fetchSync resolves redirects through downloadFrom, then hands the open
 * stream to the callback and closes it afterwards. downloadFrom calls itself once per redirect it
 * follows, so the redirect budget shrinks by one with each hop.
 */
package com.belriza.commonservicemodule.utils;

import android.net.Uri;

import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;
import com.facebook.imagepipeline.producers.NetworkFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class FaceBookConnection extends HttpUrlConnectionNetworkFetcher{
    private static final int MAX_REDIRECTS = 5;
    private static final int NUM_NETWORK_THREADS = 3;
    /**
     * Shared by all fetches from this instance; with three threads, a fourth concurrent request
     * waits in the queue.
     */
    private final ExecutorService mExecutorService = Executors.newFixedThreadPool(3);

    /**
     * The parent's fetchSync is package-private in another package, so fetch hands each request to
     * this class's own fetchSync on its three threads; a cancelled request that has not started
     * reports its cancellation.
     */
    @Override
    public void fetch(final HttpUrlConnectionNetworkFetchState fetchState, final NetworkFetcher.Callback callback) {
        final Future<?> future = mExecutorService.submit(() -> fetchSync(fetchState, callback));
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                // cancel(false) never interrupts a fetch that is already running; onCancellation
                // is called only when cancel returns true.
                if (future.cancel(false)) {
                    callback.onCancellation();
                }
            }
        });
    }

    /**
     * Calls onResponse, or onFailure for any IOException. The stream and connection are released
     * in finally, so the callback must finish reading the stream before onResponse returns.
     */
    void fetchSync(FetchState fetchState, NetworkFetcher.Callback callback) {
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        try {
            Uri uri = fetchState.getUri();
            connection = this.downloadFrom(uri, 5);
            if (connection != null) {
                inputStream = connection.getInputStream();
                callback.onResponse(inputStream, -1);
            }
        } catch (IOException e) {
            callback.onFailure(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }

            if (connection != null) {
                connection.disconnect();
            }

        }

    }

    /**
     * Returns an open connection on a 2xx code; in every other case it disconnects and throws.
     * Starting from 5, five scheme-changing redirects can be followed, and a sixth redirect
     * arrives with maxRedirects 0 and fails as too many redirects.
     */
    private HttpURLConnection downloadFrom(Uri uri, int maxRedirects) throws IOException {
        HttpURLConnection connection = openConnectionTo(uri);
        int statusCode = connection.getResponseCode();
        if (isHttpSuccess(statusCode)) {
            return connection;
        } else if (isHttpRedirect(statusCode)) {
            String nextUriString = connection.getHeaderField("Location");
            connection.disconnect();
            Uri nextUri = nextUriString == null ? null : Uri.parse(nextUriString);
            String originalScheme = uri.getScheme();
            // Only a redirect to a different scheme is followed here; a null Location or a
            // same-scheme target falls to the error branch.
            if (maxRedirects > 0 && nextUri != null && !nextUri.getScheme().equals(originalScheme)) {
                return this.downloadFrom(nextUri, maxRedirects - 1);
            } else {
                String message = maxRedirects == 0 ? error("URL %s follows too many redirects", new Object[]{uri.toString()}) : error("URL %s returned %d without a valid redirect", new Object[]{uri.toString(), Integer.valueOf(statusCode)});
                throw new IOException(message);
            }
        } else {
            connection.disconnect();
            // Covers any code that is neither 2xx nor a listed redirect, for example 404 or 304.
            throw new IOException(String.format("Image URL %s returned HTTP code %d", uri.toString(), statusCode));
        }
    }

    private static String error(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    static HttpURLConnection openConnectionTo(Uri uri) throws IOException {
        URL url = new URL(uri.toString());
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        // Set on every connection, including each redirect hop, since downloadFrom opens every URL
        // through here.
        conn.setRequestProperty("Referer","http://app.example");
        return conn;
    }

    private static boolean isHttpRedirect(int statusCode) {
        switch(statusCode) {
            case 300:
            case 301:
            case 302:
            case 303:
            case 307:
            case 308:
                return true;
            default:
                return false;
        }
    }

    private static boolean isHttpSuccess(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }
}
