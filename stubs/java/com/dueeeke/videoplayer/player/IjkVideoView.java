// Stand-in for the dueeeke video player (com.dueeeke.videoplayer / videocontroller), not served by Maven Central: only the members this app calls.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.listener.VideoListener;
import com.dueeeke.videoplayer.util.WindowUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Video player view. A media player is a device, so this stand-in decodes nothing: it keeps the
 * url, the play state and the position (a clock that runs while playing), shows a black player
 * area with its controller on top, reports the listener events, and moves the player area into
 * the window for full screen. The duration of a video is not known to it (0).
 */
public class IjkVideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /** Saved positions per url (savingProgress). */
    private static final Map<String, Long> SAVED_PROGRESS = new HashMap<>();

    private final FrameLayout playerContainer;
    private StandardVideoController controller;
    private PlayerConfig config = new PlayerConfig.Builder().build();
    /**
     * This stub never calls onComplete or onInfo, because its clock has no end and no decoder; the
     * library's player reports completion and player info through them.
     */
    private VideoListener videoListener;
    private OrientationEventListener orientationListener;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private String url;
    private String title;
    private int playState = STATE_IDLE;
    private int playerState = PLAYER_NORMAL;
    private int screenScale;
    private float speed = 1f;
    /**
     * The scale is only stored and never applied, since this stub draws no picture; the library's
     * player passes it to its render view to resize the video.
     */
    private long position;
    private long playStartedAt;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(Color.BLACK);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
        if (controller != null) controller.setTitle(title);
    }

    public void setVideoController(StandardVideoController videoController) {
        if (controller != null) playerContainer.removeView(controller);
        controller = videoController;
        if (controller == null) return;
        if (controller.getParent() instanceof ViewGroup) ((ViewGroup) controller.getParent()).removeView(controller);
        playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setMediaPlayer(this);
        if (title != null) controller.setTitle(title);
        controller.setPlayState(playState);
        controller.setPlayerState(playerState);
    }

    public void setPlayerConfig(PlayerConfig config) {
        this.config = config;
        updateOrientationListener();
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /** Scale type of the picture (0 default, 1 16:9, 2 4:3, 3 fill, 4 original, 5 crop). */
    public void setScreenScale(int screenScale) {
        this.screenScale = screenScale;
    }

    public void setSpeed(float speed) {
        position = getCurrentPosition();
        if (playState == STATE_PLAYING) playStartedAt = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public int getPlayState() {
        return playState;
    }

    public long getCurrentPosition() {
        if (playState != STATE_PLAYING) return position;
        // The position is not read from a decoder. While playing, it is the stored position plus
        // the elapsed uptime times the speed: 2000 ms at 1.5x adds 3000 ms. The library's player
        // asks its media player instead.
        return position + (long) ((SystemClock.uptimeMillis() - playStartedAt) * speed);
    }

    /** Starts playback from idle, or continues a paused one. */
    public void start() {
        if (playState == STATE_IDLE || playState == STATE_ERROR) {
            startPlay();
        } else if (playState == STATE_PAUSED || playState == STATE_PREPARED) {
            play();
        }
    }

    /** Opens the url; playback begins once it is prepared. */
    protected void startPlay() {
        if (config.addToPlayerManager) {
            VideoViewManager manager = VideoViewManager.instance();
            if (manager.getCurrentVideoPlayer() != this) manager.releaseVideoPlayer();
            manager.setCurrentVideoPlayer(this);
        }
        if (!config.disableAudioFocus) requestAudioFocus();
        if (url == null || url.isEmpty()) {
            setPlayState(STATE_ERROR);
            if (videoListener != null) videoListener.onError();
            return;
        }
        position = config.savingProgress && SAVED_PROGRESS.containsKey(url) ? SAVED_PROGRESS.get(url) : 0;
        setPlayState(STATE_PREPARING);
        // Any non-empty url is prepared on the next pass of the main message queue, with nothing
        // opened, so onPrepared and playback follow almost at once. The library's player prepares
        // the stream asynchronously and waits for the real source.
        post(() -> {
            if (playState != STATE_PREPARING) return;
            setPlayState(STATE_PREPARED);
            if (videoListener != null) videoListener.onPrepared();
            play();
        });
    }

    private void play() {
        playStartedAt = SystemClock.uptimeMillis();
        setPlayState(STATE_PLAYING);
        setKeepScreenOn(true);
        if (videoListener != null) videoListener.onVideoStarted();
    }

    public void pause() {
        if (playState != STATE_PLAYING) return;
        position = getCurrentPosition();
        setPlayState(STATE_PAUSED);
        setKeepScreenOn(false);
        saveProgress();
        if (videoListener != null) videoListener.onVideoPaused();
    }

    /** Continues a paused playback (e.g. when the screen comes back). */
    public void resume() {
        if (playState == STATE_PAUSED) play();
    }

    /** Stops playback and frees the player; the view can be started again. */
    public void release() {
        if (playState == STATE_PLAYING) position = getCurrentPosition();
        saveProgress();
        if (isFullScreen()) stopFullScreen();
        VideoViewManager manager = VideoViewManager.instance();
        if (manager.getCurrentVideoPlayer() == this) manager.setCurrentVideoPlayer(null);
        abandonAudioFocus();
        setKeepScreenOn(false);
        position = 0;
        setPlayState(STATE_IDLE);
    }

    private void saveProgress() {
        if (config.savingProgress && url != null && playState != STATE_IDLE) SAVED_PROGRESS.put(url, position);
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) controller.setPlayState(state);
    }

    public boolean isFullScreen() {
        return playerState == PLAYER_FULL_SCREEN;
    }

    /** Moves the player area over the whole window and hides the system bars. */
    public void startFullScreen() {
        Activity activity = WindowUtil.scanForActivity(getContext());
        if (activity == null || isFullScreen()) return;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        removeView(playerContainer);
        decor.addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    /** Puts the player area back into this view and shows the system bars. */
    public void stopFullScreen() {
        Activity activity = WindowUtil.scanForActivity(getContext());
        if (activity == null || !isFullScreen()) return;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decor.removeView(playerContainer);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    private void setPlayerState(int state) {
        playerState = state;
        if (controller != null) controller.setPlayerState(state);
    }

    /** Back: the controller first (a locked screen keeps it), then leaving full screen. */
    public boolean onBackPressed() {
        if (controller != null && controller.onBackPressed()) return true;
        if (isFullScreen()) {
            Activity activity = WindowUtil.scanForActivity(getContext());
            if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            stopFullScreen();
            return true;
        }
        return false;
    }

    /** The device turned to portrait (autoRotate): leaves full screen. */
    protected void onOrientationPortrait(Activity activity) {
        if (!isFullScreen()) return;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        stopFullScreen();
    }

    private void onOrientationLandscape(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
        startFullScreen();
    }

    private void updateOrientationListener() {
        if (orientationListener != null) orientationListener.disable();
        orientationListener = null;
        if (!config.autoRotate || !isAttachedToWindow()) return;
        orientationListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int angle) {
                Activity activity = WindowUtil.scanForActivity(getContext());
                if (activity == null || angle == ORIENTATION_UNKNOWN
                        || (playState != STATE_PLAYING && playState != STATE_PAUSED)) return;
                if (angle >= 340 || angle <= 20) {
                    onOrientationPortrait(activity);
                } else if (angle >= 260 && angle <= 280) {
                    onOrientationLandscape(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (angle >= 80 && angle <= 100) {
                    onOrientationLandscape(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        orientationListener.enable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateOrientationListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (orientationListener != null) orientationListener.disable();
        orientationListener = null;
        super.onDetachedFromWindow();
    }

    private void requestAudioFocus() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null || focusListener != null) return;
        focusListener = change -> {
            if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) pause();
        };
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void abandonAudioFocus() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && focusListener != null) audioManager.abandonAudioFocus(focusListener);
        focusListener = null;
    }
}
