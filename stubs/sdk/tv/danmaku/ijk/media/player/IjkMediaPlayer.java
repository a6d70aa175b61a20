// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media:ijkplayer-java), which no
// registry serves and whose native decoder can't run here; a decoder is a device that is not
// rebuilt. This plays no sound: it keeps the player's states and clock and fires its callbacks.
// prepareAsync checks the source on a worker thread (an HTTP(S) URL must answer below 400, a
// file path must exist) and then reports prepared, or an error. Playback advances a clock on the
// main Looper over a fixed duration (DURATION_MS) at the set speed and reports completion at its
// end. As with ijkplayer's default "start-on-prepared" option, playback starts once prepared.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;
    public static final int MEDIA_ERROR_UNKNOWN = 1;
    public static final int MEDIA_ERROR_IO = -1004;
    /** Length of every source, in milliseconds. */
    public static final long DURATION_MS = 60_000;

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, STOPPED, ERROR, END }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private State state = State.IDLE;
    private String path;
    private int generation;
    private boolean startOnPrepared = true;
    private boolean startRequested;
    private long position;
    private long anchor;
    private float speed = 1f;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnSeekCompleteListener onSeekComplete;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    /**
     * Only the player-category start-on-prepared option takes effect in this stub; every other
     * option is dropped, unlike ijkplayer, which hands each option to its native player.
     */
    public void setOption(int category, String name, long value) {
        if (category == OPT_CATEGORY_PLAYER && "start-on-prepared".equals(name)) startOnPrepared = value != 0;
    }

    @Override
    public void setDataSource(String path) {
        if (state != State.IDLE) throw new IllegalStateException("setDataSource in state " + state);
        this.path = path;
        state = State.INITIALIZED;
    }

    @Override
    public void prepareAsync() {
        if (state != State.INITIALIZED && state != State.STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = State.PREPARING;
        startRequested = false;
        final int gen = ++generation;
        final String source = path;
        Thread worker = new Thread(() -> {
            final boolean ok = ExoMediaPlayer.isReachable(source, Collections.emptyMap());
            main.post(() -> {
                if (gen != generation || state != State.PREPARING) return;
                if (ok) prepared();
                else error(MEDIA_ERROR_IO);
            });
        }, "ijk-prepare");
        worker.setDaemon(true);
        worker.start();
    }

    private void prepared() {
        state = State.PREPARED;
        if (startOnPrepared || startRequested) start();
        if (onPrepared != null) onPrepared.onPrepared(this);
        // This stub sends one buffering update of 100 once the player is prepared, unlike
        // ijkplayer, which reports buffering progress as the stream loads.
        if (onBufferingUpdate != null && state != State.END) onBufferingUpdate.onBufferingUpdate(this, 100);
    }

    private void error(int extra) {
        main.removeCallbacks(completion);
        state = State.ERROR;
        if (onError == null || !onError.onError(this, MEDIA_ERROR_UNKNOWN, extra)) {
            if (onCompletion != null) onCompletion.onCompletion(this);
        }
    }

    @Override
    public void start() {
        switch (state) {
            case PREPARED:
            case PAUSED:
            case COMPLETED:
                if (state == State.COMPLETED) position = 0;
                state = State.STARTED;
                anchor = SystemClock.uptimeMillis();
                scheduleCompletion();
                break;
            case STARTED:
                break;
            case PREPARING:
                startRequested = true;
                break;
            default:
                throw new IllegalStateException("start in state " + state);
        }
    }

    @Override
    public void pause() {
        if (state == State.STARTED) {
            position = getCurrentPosition();
            state = State.PAUSED;
            main.removeCallbacks(completion);
        }
    }

    @Override
    public void stop() {
        if (state == State.STARTED) position = getCurrentPosition();
        main.removeCallbacks(completion);
        if (state != State.IDLE && state != State.END) state = State.STOPPED;
    }

    @Override
    public void seekTo(long msec) {
        boolean playing = state == State.STARTED;
        position = Math.max(0, Math.min(msec, DURATION_MS));
        if (playing) {
            anchor = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
        if (state == State.PREPARED || state == State.STARTED || state == State.PAUSED || state == State.COMPLETED) {
            if (state == State.COMPLETED) state = State.PAUSED;
            main.post(() -> {
                if (onSeekComplete != null && state != State.END) onSeekComplete.onSeekComplete(this);
            });
        }
    }

    @Override
    public void reset() {
        main.removeCallbacks(completion);
        generation++;
        state = State.IDLE;
        path = null;
        position = 0;
    }

    @Override
    public void release() {
        reset();
        state = State.END;
    }

    @Override
    public boolean isPlaying() {
        return state == State.STARTED;
    }

    @Override
    public long getCurrentPosition() {
        if (state != State.STARTED) return position;
        long elapsed = (long) ((SystemClock.uptimeMillis() - anchor) * speed);
        return Math.min(DURATION_MS, position + elapsed);
    }

    @Override
    public long getDuration() {
        switch (state) {
            case PREPARED: case STARTED: case PAUSED: case COMPLETED: case STOPPED:
                return DURATION_MS;
            default:
                return 0;
        }
    }

    /**
     * The volume is ignored in this stub, unlike ijkplayer, which applies it to its audio output.
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void setSpeed(float speed) {
        if (speed <= 0) return;
        if (state == State.STARTED) {
            position = getCurrentPosition();
            anchor = SystemClock.uptimeMillis();
        }
        this.speed = speed;
        if (state == State.STARTED) scheduleCompletion();
    }

    private void scheduleCompletion() {
        main.removeCallbacks(completion);
        main.postDelayed(completion, (long) Math.ceil((DURATION_MS - position) / speed));
    }

    private void complete() {
        if (state != State.STARTED) return;
        position = DURATION_MS;
        state = State.COMPLETED;
        if (onCompletion != null) onCompletion.onCompletion(this);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    /**
     * This stub stores the listener but never calls it, so info events such as buffering start and
     * end never arrive; ijkplayer reports them through this listener.
     */
    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }
}
