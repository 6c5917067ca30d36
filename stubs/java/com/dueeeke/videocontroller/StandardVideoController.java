// Stand-in for the dueeeke video player (com.dueeeke.videoplayer / videocontroller), not served by Maven Central: only the members this app calls.
package com.dueeeke.videocontroller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.util.WindowUtil;

/**
 * Controls drawn over an IjkVideoView: the cover picture until playback starts, a centre play
 * button, a loading spinner, a top bar (back, title) and a bottom bar (position, speed, full
 * screen), and a lock in full screen. The views carry the app's ids "iv_play", "iv_replay",
 * "back", "lock", "fullscreen" and "change_speed" (when the app defines them), so subclasses can
 * tell clicks apart in {@link #onClick}.
 */
public class StandardVideoController extends FrameLayout implements View.OnClickListener {

    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f, 0.75f};

    /** The full-screen button. */
    protected TextView c;
    /** The bottom bar. */
    protected LinearLayout d;

    protected IjkVideoView mediaPlayer;
    private final ImageView thumb;
    private final ImageView playButton;
    private final ImageView replayButton;
    private final ProgressBar loading;
    private final LinearLayout topContainer;
    private final ImageView backButton;
    private final TextView titleView;
    private final TextView positionView;
    private final TextView speedButton;
    private final TextView lockButton;
    private VideoBackListener backListener;
    private boolean locked;
    private int speedIndex;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = WindowUtil.dp2px(context, 8);

        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        playButton = centreButton(context, android.R.drawable.ic_media_play, "iv_play");
        replayButton = centreButton(context, android.R.drawable.ic_menu_rotate, "iv_replay");

        topContainer = new LinearLayout(context);
        topContainer.setGravity(Gravity.CENTER_VERTICAL);
        topContainer.setPadding(padding, padding, padding, padding);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setId(viewId("back"));
        backButton.setOnClickListener(this);
        topContainer.addView(backButton);
        titleView = text(context, null, null);
        topContainer.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        // This bottom bar has no seek bar, unlike the library's controller, which lets the user
        // drag to a new position.
        d = new LinearLayout(context);
        d.setGravity(Gravity.CENTER_VERTICAL);
        d.setPadding(padding, padding, padding, padding);
        positionView = text(context, "00:00", null);
        d.addView(positionView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        speedButton = text(context, "1.0x", "change_speed");
        d.addView(speedButton);
        c = text(context, "全屏", "fullscreen");
        c.setPadding(padding, 0, 0, 0);
        d.addView(c);
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        lockButton = text(context, "锁定", "lock");
        lockButton.setPadding(padding, padding, padding, padding);
        addView(lockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        setPlayState(IjkVideoView.STATE_IDLE);
        setPlayerState(IjkVideoView.PLAYER_NORMAL);
    }

    /** The app's id of that name, or a fresh one when the app has none. */
    private int viewId(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private ImageView centreButton(Context context, int icon, String idName) {
        ImageView button = new ImageView(context);
        button.setImageResource(icon);
        button.setId(viewId(idName));
        button.setOnClickListener(this);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return button;
    }

    private TextView text(Context context, String text, String idName) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        if (idName != null) {
            view.setId(viewId(idName));
            view.setOnClickListener(this);
        }
        return view;
    }

    /** Called by the player it is set on. */
    public void setMediaPlayer(IjkVideoView player) {
        mediaPlayer = player;
    }

    /** The cover picture shown until playback starts. */
    public ImageView getThumb() {
        return thumb;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** What the back button does outside full screen (in full screen it leaves full screen). */
    public void setVideoBackListener(VideoBackListener listener) {
        backListener = listener;
        updateBars();
    }

    @Override
    public void onClick(View v) {
        if (v == c || v == backButton) {
            if (v == backButton && (mediaPlayer == null || !mediaPlayer.isFullScreen())) {
                if (backListener != null) backListener.onBack();
            } else {
                doStartStopFullScreen();
            }
        } else if (v == lockButton) {
            a();
        } else if (v == playButton || v == replayButton) {
            doPauseResume();
        } else if (v == speedButton) {
            c();
        }
    }

    /** Locks or unlocks the controls in full screen: while locked only the lock shows. */
    protected void a() {
        locked = !locked;
        lockButton.setText(locked ? "解锁" : "锁定");
        updateBars();
    }

    /** Moves to the next playback speed. */
    protected void c() {
        speedIndex = (speedIndex + 1) % SPEEDS.length;
        speedButton.setText(SPEEDS[speedIndex] + "x");
        if (mediaPlayer != null) mediaPlayer.setSpeed(SPEEDS[speedIndex]);
    }

    /** Pauses while playing, otherwise starts or continues. */
    protected void doPauseResume() {
        if (mediaPlayer == null) return;
        if (mediaPlayer.isPlaying()) mediaPlayer.pause();
        else mediaPlayer.start();
    }

    private void doStartStopFullScreen() {
        if (mediaPlayer == null) return;
        Activity activity = WindowUtil.scanForActivity(getContext());
        if (mediaPlayer.isFullScreen()) {
            if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mediaPlayer.stopFullScreen();
        } else {
            if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mediaPlayer.startFullScreen();
        }
    }

    /** Back while locked stays on the player; true means handled. */
    public boolean onBackPressed() {
        return locked && mediaPlayer != null && mediaPlayer.isFullScreen();
    }

    /** Shows the views that belong to a play state. */
    public void setPlayState(int playState) {
        thumb.setVisibility(playState == IjkVideoView.STATE_IDLE || playState == IjkVideoView.STATE_PREPARING
                || playState == IjkVideoView.STATE_ERROR ? VISIBLE : GONE);
        loading.setVisibility(playState == IjkVideoView.STATE_PREPARING ? VISIBLE : GONE);
        playButton.setImageResource(playState == IjkVideoView.STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playButton.setVisibility(playState == IjkVideoView.STATE_PREPARING || locked ? GONE : VISIBLE);
        replayButton.setVisibility(playState == IjkVideoView.STATE_ERROR && !locked ? VISIBLE : GONE);
        if (playState == IjkVideoView.STATE_ERROR) playButton.setVisibility(GONE);
        // The time text changes only when the play state changes; the library's controller
        // refreshes its progress continuously while playing.
        positionView.setText(formatTime(mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition()));
    }

    /** Shows the views that belong to normal or full-screen mode (11). */
    public void setPlayerState(int playerState) {
        boolean fullScreen = playerState == IjkVideoView.PLAYER_FULL_SCREEN;
        c.setText(fullScreen ? "退出全屏" : "全屏");
        if (!fullScreen) locked = false;
        lockButton.setText(locked ? "解锁" : "锁定");
        lockButton.setVisibility(fullScreen ? VISIBLE : GONE);
        updateBars();
    }

    /**
     * Here the bars stay shown whenever the controls are unlocked; the library's controller also
     * hides them after a few seconds without touch and shows them again on a tap.
     */
    private void updateBars() {
        boolean fullScreen = mediaPlayer != null && mediaPlayer.isFullScreen();
        topContainer.setVisibility(locked ? GONE : VISIBLE);
        backButton.setVisibility(fullScreen || backListener != null ? VISIBLE : GONE);
        d.setVisibility(locked ? GONE : VISIBLE);
        playButton.setVisibility(locked ? GONE : playButton.getVisibility());
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** What back does outside full screen. */
    public interface VideoBackListener {
        void onBack();
    }
}
