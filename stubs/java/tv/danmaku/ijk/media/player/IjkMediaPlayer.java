// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not served by Maven Central: only the members this app calls.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Audio/video player. A media player is a device, so this stand-in decodes nothing: it keeps the
 * data source and the player state, prepares asynchronously (the prepared or error callback comes
 * on the main thread), and keeps the position as a clock that runs while started. It does not
 * know the media's length (0), so it never completes by itself.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    private static final int IDLE = 0;
    private static final int INITIALIZED = 1;
    private static final int PREPARING = 2;
    private static final int PREPARED = 3;
    private static final int STARTED = 4;
    private static final int PAUSED = 5;
    private static final int STOPPED = 6;
    private static final int RELEASED = 7;

    /** ijkplayer's error code for an unreadable source. */
    private static final int MEDIA_ERROR_UNKNOWN = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private int audioStreamType;
    private String dataSource;
    private long position;
    private long startedAt;
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;

    public void setAudioStreamType(int streamType) {
        audioStreamType = streamType;
    }

    public String getDataSource() {
        return dataSource;
    }

    /** Sets the url or path to play; a new source replaces the old one. */
    public void setDataSource(String path) throws IOException {
        checkNotReleased();
        handler.removeCallbacksAndMessages(null);
        dataSource = path;
        position = 0;
        state = INITIALIZED;
    }

    /** Prepares the source; the prepared (or, for no source, the error) listener follows. */
    public void prepareAsync() {
        checkNotReleased();
        if (state != INITIALIZED && state != STOPPED) throw new IllegalStateException("prepareAsync in state " + state);
        state = PREPARING;
        handler.post(() -> {
            if (state != PREPARING) return;
            if (TextUtils.isEmpty(dataSource)) {
                state = IDLE;
                if (onErrorListener != null) onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
                return;
            }
            state = PREPARED;
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
    }

    public void start() {
        if (state == PREPARED || state == PAUSED) {
            startedAt = SystemClock.uptimeMillis();
            state = STARTED;
        }
    }

    public void pause() {
        if (state == STARTED) {
            position = getCurrentPosition();
            state = PAUSED;
        }
    }

    public void stop() {
        if (state == STARTED || state == PAUSED || state == PREPARED || state == PREPARING) {
            handler.removeCallbacksAndMessages(null);
            position = 0;
            state = STOPPED;
        }
    }

    /** Back to idle: no source, position 0. */
    public void reset() {
        checkNotReleased();
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
        position = 0;
        state = IDLE;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onErrorListener = null;
        onCompletionListener = null;
        state = RELEASED;
    }

    /**
     * Here the position moves at once and no seek callback follows, while ijkplayer seeks
     * asynchronously in its native player and signals the end of the seek through its
     * seek-complete listener.
     */
    public void seekTo(long msec) {
        position = Math.max(0, msec);
        if (state == STARTED) startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        if (state != STARTED) return position;
        // Here the position is the time passed on the uptime clock since start, so it keeps
        // growing whatever the media holds, while ijkplayer reports its native player's playback
        // position.
        return position + SystemClock.uptimeMillis() - startedAt;
    }

    /** True while a source is loaded (prepared, playing or paused). */
    public boolean isPlayable() {
        return state == PREPARED || state == STARTED || state == PAUSED;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    /** Called when the media ends (never, as this stand-in does not know its length). */
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    private void checkNotReleased() {
        if (state == RELEASED) throw new IllegalStateException("player released");
    }
}
