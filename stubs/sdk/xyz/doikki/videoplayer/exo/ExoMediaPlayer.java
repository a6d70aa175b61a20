// Stand-in for DKPlayer's ExoMediaPlayer (xyz.doikki.android.dkplayer:player-exo), the player that
// ExoMediaPlayerFactory creates. ExoPlayer's decoders can't run on this host and a decoder is a
// device that is not rebuilt: this draws nothing and plays no sound. It keeps the player's states
// and clock and reports to DKPlayer's VideoView as a decoder would: prepareAsync checks the
// source on a worker thread (an HTTP(S) URL must answer below 400, a file must exist), buffers for
// BUFFERING_MS, and then reports prepared and starts (first frame rendered), or reports an error.
// Playback advances a clock on the main Looper over a fixed duration (DURATION_MS) at the set
// speed, and completes (or loops) at its end.
package xyz.doikki.videoplayer.exo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public class ExoMediaPlayer extends AbstractPlayer {
    /** Length of every source, in milliseconds. */
    public static final long DURATION_MS = 60_000;
    /** Time the worker takes to buffer a reachable source before it reports prepared (real time). */
    public static final long BUFFERING_MS = 150;
    /** Size reported for every video source. */
    public static final int VIDEO_WIDTH = 1280, VIDEO_HEIGHT = 720;

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, STOPPED, ERROR }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable end = this::reachEnd;
    private State state = State.IDLE;
    private String url;
    private Map<String, String> headers = Collections.emptyMap();
    private boolean assetSource;
    private int generation;
    private long position;
    private long anchor;
    private float speed = 1f;
    private boolean looping;

    /**
     * The context is ignored in this stub, unlike DKPlayer's ExoMediaPlayer, which keeps it to
     * build its ExoPlayer and media sources.
     */
    public ExoMediaPlayer(Context context) {
    }

    /**
     * This stub only clears its own state here, where DKPlayer creates the ExoPlayer instance and
     * attaches its listeners.
     */
    @Override
    public void initPlayer() {
        reset();
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        url = path;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        assetSource = false;
        state = State.INITIALIZED;
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        url = null;
        assetSource = fd != null;
        state = State.INITIALIZED;
    }

    @Override
    public void prepareAsync() {
        if (state != State.INITIALIZED && state != State.STOPPED) return;
        state = State.PREPARING;
        final int gen = ++generation;
        final String source = url;
        final Map<String, String> sourceHeaders = headers;
        final boolean asset = assetSource;
        Thread worker = new Thread(() -> {
            final boolean ok = asset || isReachable(source, sourceHeaders);
            try {
                Thread.sleep(BUFFERING_MS);
            } catch (InterruptedException ignored) { }
            main.post(() -> {
                if (gen != generation || state != State.PREPARING) return;
                if (!ok) {
                    state = State.ERROR;
                    if (mPlayerEventListener != null) mPlayerEventListener.onError();
                    return;
                }
                state = State.PREPARED;
                if (mPlayerEventListener != null) {
                    mPlayerEventListener.onPrepared();
                    mPlayerEventListener.onVideoSizeChanged(VIDEO_WIDTH, VIDEO_HEIGHT);
                }
                if (state != State.PREPARED) return;  // the listener reset or stopped it
                start();
                if (mPlayerEventListener != null) mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
            });
        }, "exo-prepare");
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * An HTTP(S) URL answering below 400, or an existing file; other schemes can't be checked.
     * The ijkplayer stand-in checks its sources here too.
     */
    public static boolean isReachable(String source, Map<String, String> headers) {
        if (source == null || source.isEmpty()) return false;
        try {
            String lower = source.toLowerCase();
            if (lower.startsWith("http://") || lower.startsWith("https://")) {
                HttpURLConnection conn = (HttpURLConnection) new URL(source).openConnection();
                try {
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    for (Map.Entry<String, String> h : headers.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
                    conn.setRequestProperty("Range", "bytes=0-0");
                    return conn.getResponseCode() < 400;
                } finally {
                    conn.disconnect();
                }
            }
            if (lower.startsWith("file:")) return new File(new URI(source)).isFile();
            if (source.startsWith("/")) return new File(source).isFile();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void start() {
        if (state == State.PREPARED || state == State.PAUSED || state == State.COMPLETED) {
            if (state == State.COMPLETED) position = 0;
            state = State.STARTED;
            anchor = SystemClock.uptimeMillis();
            scheduleEnd();
        }
    }

    @Override
    public void pause() {
        if (state == State.STARTED) {
            position = getCurrentPosition();
            state = State.PAUSED;
            main.removeCallbacks(end);
        }
    }

    @Override
    public void stop() {
        if (state == State.STARTED) position = getCurrentPosition();
        main.removeCallbacks(end);
        if (state != State.IDLE) state = State.STOPPED;
    }

    @Override
    public void reset() {
        main.removeCallbacks(end);
        generation++;
        state = State.IDLE;
        url = null;
        assetSource = false;
        position = 0;
    }

    @Override
    public void release() {
        reset();
    }

    @Override
    public boolean isPlaying() {
        return state == State.STARTED;
    }

    @Override
    public void seekTo(long time) {
        position = Math.max(0, Math.min(time, DURATION_MS));
        if (state == State.COMPLETED) state = State.PAUSED;
        if (state == State.STARTED) {
            anchor = SystemClock.uptimeMillis();
            scheduleEnd();
        }
    }

    @Override
    public long getCurrentPosition() {
        if (state != State.STARTED) return position;
        long elapsed = (long) ((SystemClock.uptimeMillis() - anchor) * speed);
        return Math.min(DURATION_MS, position + elapsed);
    }

    @Override
    public long getDuration() {
        return state == State.PREPARED || state == State.STARTED || state == State.PAUSED
                || state == State.COMPLETED ? DURATION_MS : 0;
    }

    /**
     * This stub reports 100 whenever a duration is known and 0 otherwise, unlike DKPlayer, which
     * returns the ExoPlayer's buffered percentage.
     */
    @Override
    public int getBufferedPercentage() {
        return getDuration() > 0 ? 100 : 0;
    }

    /**
     * This stub drops the surface, so nothing is drawn; DKPlayer hands the surface to ExoPlayer as
     * its video output.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    /**
     * This stub drops the holder, unlike DKPlayer, which sets it as the ExoPlayer's video display.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    /**
     * This stub ignores the volume, unlike DKPlayer, which sets the ExoPlayer's volume from these
     * values.
     */
    @Override
    public void setVolume(float v1, float v2) {
    }

    @Override
    public void setLooping(boolean isLooping) {
        looping = isLooping;
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        if (speed <= 0) return;
        if (state == State.STARTED) {
            position = getCurrentPosition();
            anchor = SystemClock.uptimeMillis();
        }
        this.speed = speed;
        if (state == State.STARTED) scheduleEnd();
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }

    private void scheduleEnd() {
        main.removeCallbacks(end);
        main.postDelayed(end, (long) Math.ceil((DURATION_MS - position) / speed));
    }

    private void reachEnd() {
        if (state != State.STARTED) return;
        if (looping) {
            position = 0;
            anchor = SystemClock.uptimeMillis();
            scheduleEnd();
            return;
        }
        position = DURATION_MS;
        state = State.COMPLETED;
        if (mPlayerEventListener != null) mPlayerEventListener.onCompletion();
    }
}
