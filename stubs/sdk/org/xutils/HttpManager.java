// Stand-in for xUtils3 (org.xutils:xutils), which no registry serves. Only what the app calls:
// x.http().get(RequestParams, CommonCallback<File>) downloads the URL to the params' save path
// for real, over HttpURLConnection, and answers on the main thread.
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class HttpManager {
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "xutils-http");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    HttpManager() {
    }

    /**
     * GETs params' URI into its save file path (replacing the file once the body is complete) and
     * hands the callback that File; so ResultType must be File. HTTP statuses of 300 and up fail.
     */
    @SuppressWarnings("unchecked")
    public <T> Callback.Cancelable get(final RequestParams params, final Callback.CommonCallback<T> callback) {
        final Task task = new Task();
        executor.execute(() -> {
            File file = null;
            Throwable error = null;
            try {
                file = download(params, task);
            } catch (Throwable t) {
                error = task.isCancelled() ? new Callback.CancelledException("cancelled by user") : t;
            }
            final File result = file;
            final Throwable failure = error;
            main.post(() -> {
                try {
                    if (failure instanceof Callback.CancelledException) {
                        callback.onCancelled((Callback.CancelledException) failure);
                    } else if (failure != null) {
                        callback.onError(failure, false);
                    } else {
                        try {
                            callback.onSuccess((T) result);
                        } catch (Throwable t) {
                            callback.onError(t, true);
                        }
                    }
                } finally {
                    callback.onFinished();
                }
            });
        });
        return task;
    }

    private static File download(RequestParams params, Task task) throws IOException {
        if (params.getSaveFilePath() == null) throw new IllegalArgumentException("no save file path");
        HttpURLConnection conn = (HttpURLConnection) new URL(params.getUri()).openConnection();
        try {
            if (conn instanceof HttpsURLConnection && params.getSslSocketFactory() != null) {
                ((HttpsURLConnection) conn).setSSLSocketFactory(params.getSslSocketFactory());
            }
            // Both timeouts are fixed at 15 seconds here, whatever the params ask for, while
            // xUtils takes them from the params.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            int code = conn.getResponseCode();
            if (code >= 300) throw new IOException("HTTP " + code + " for " + params.getUri());
            File target = new File(params.getSaveFilePath());
            File parent = target.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("can't create " + parent);
            }
            File temp = new File(target.getPath() + ".tmp");
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (task.isCancelled()) throw new Callback.CancelledException("cancelled by user");
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                temp.delete();
                throw e;
            }
            if ((target.exists() && !target.delete()) || !temp.renameTo(target)) {
                temp.delete();
                throw new IOException("can't write " + target);
            }
            return target;
        } finally {
            conn.disconnect();
        }
    }

    private static final class Task implements Callback.Cancelable {
        private volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
