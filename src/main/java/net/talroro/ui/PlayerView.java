/*
 * Wraps the MediaPlayer lifecycle in a view. setUp stores the label-to-path sources and calls
 * play, which may ask first through a dialog; startPlayback then builds a fresh player and
 * prepares it asynchronously. onPrepared, onCompletion and onError each redraw the overlay through
 * setControlsVisibility, the single place that decides what shows. While the video plays, a Timer
 * posts position updates every 300 ms, and hideControls hides the bars three seconds after they
 * appear. The helper listeners read the package-private fields directly, and the host must call
 * release when it goes away.
 */
package net.talroro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hd.video.player.pro.almighty.R;

import java.util.LinkedHashMap;
import java.util.Timer;

/**
 * The player view: plays one of its sources through MediaPlayer on a SurfaceView, under a title
 * bar, a control bar, a lock, a hint and a banner.
 */
public class PlayerView extends FrameLayout implements View.OnClickListener, SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * The placement name that the constructor passes to the banner ad builder.
     */
    private static final String BANNER_PLACEMENT = "player_banner";

    /**
     * Battery level in percent from the last battery broadcast.
     */
    static int batteryLevel;

    /**
     * Told when the play button pauses or resumes, and asked for the next or previous video.
     */
    public static PlayerControlCallback controlCallback;

    /**
     * setControlsVisibility registers this receiver each time it shows the title bar.
     */
    BatteryReceiver batteryReceiver = new BatteryReceiver(this);
    /**
     * Labels mapped to paths, in the order the source popup lists them.
     */
    LinkedHashMap<String, String> sources;
    /**
     * Position, in the key order of sources, of the source now selected. SourceLabels.getLabel
     * turns it back into the label that keys the path.
     */
    int currentSourceIndex;
    TextView sourceLabel;
    /**
     * Replaced by a new popup each time showSources runs.
     */
    PopupWindow sourcePopup;
    View hintView;
    View bannerView;
    View titleBar;
    View controlBar;
    TextView playButton;
    ProgressBar progressView;
    /**
     * HideControlsRunnable keeps progressView on screen only in mode 3; nothing sets it here, so
     * the loading progress hides with the controls.
     */
    int screenMode;
    /**
     * While true, setControlsVisibility forces the bars and the play button hidden. The lock
     * button's ToggleLockClickListener is the only listener wired to it.
     */
    boolean locked;
    /**
     * Null before the first startPlayback and after any releasePlayer. onClick treats null as
     * "nothing loaded" and retries through play.
     */
    MediaPlayer mediaPlayer;
    private TextView titleText;
    private TextView batteryText;
    private TextView currentText;
    private TextView totalText;
    private ProgressBar positionBar;
    private TextView lockButton;
    private TextView replayView;
    private TextView errorView;
    private View coverView;
    private SurfaceHolder surfaceHolder;
    /**
     * True only between onPrepared and the next releasePlayer. Every read of position or playing
     * state in this class checks it first.
     */
    private boolean prepared;
    /**
     * Milliseconds to seek to once the source is prepared. setUp resets it to 0, and switchSource
     * sets it so that a new source starts at the given point.
     */
    private int startPosition;
    /**
     * Non-null only while the position updates run. startTimer stops the old timer first, so at
     * most one exists.
     */
    private Timer timer;
    /**
     * A single shared instance, so removeCallbacks can cancel a pending hide before it is posted
     * again.
     */
    private HideControlsRunnable hideControls = new HideControlsRunnable(this);

    /**
     * The context must be the Activity the banner is loaded for.
     */
    public PlayerView(Context context) {
        super(context);
        inflate(context, R.layout.player_view, this);
        ((SurfaceView) findViewById(R.id.player_surface)).getHolder().addCallback(this);
        titleBar = findViewById(R.id.player_title_bar);
        titleText = findViewById(R.id.player_title);
        batteryText = findViewById(R.id.player_battery);
        controlBar = findViewById(R.id.player_control_bar);
        currentText = findViewById(R.id.player_current);
        positionBar = findViewById(R.id.player_position);
        totalText = findViewById(R.id.player_total);
        sourceLabel = findViewById(R.id.player_source);
        playButton = findViewById(R.id.player_play);
        progressView = findViewById(R.id.player_progress);
        replayView = findViewById(R.id.player_replay);
        errorView = findViewById(R.id.player_error);
        coverView = findViewById(R.id.player_cover);
        lockButton = findViewById(R.id.player_lock);
        hintView = findViewById(R.id.player_hint);
        bannerView = findViewById(R.id.player_banner);
        // The view itself is a click target; onClick tells it apart from the buttons by identity.
        setOnClickListener(this);
        playButton.setOnClickListener(this);
        replayView.setOnClickListener(this);
        sourceLabel.setOnClickListener(this);
        lockButton.setOnClickListener(new ToggleLockClickListener(this));
        findViewById(R.id.player_next).setOnClickListener(new NextClickListener(this));
        findViewById(R.id.player_previous).setOnClickListener(new PreviousClickListener(this));
        hintView.setOnClickListener(new DismissHintClickListener(this));
        findViewById(R.id.player_banner_close).setOnClickListener(new HideBannerClickListener(this));
        // PanelCallback receives the outcome of the banner load.
        AdLoader.getInstance(context).load((Activity) context, new AdViewBuilder(context, BANNER_PLACEMENT).setContainer(findViewById(R.id.player_banner_ad)).setViewBinder(new AdViewBinder(context).setLayoutId(R.layout.ci).setTitleId(R.id.fi).setDescriptionId(R.id.fl).setIconId(R.id.fm).setRatingId(R.id.fu).setCallToActionId(R.id.fe).setPrivacyIconId(R.id.ff).setSponsoredId(R.id.fg)).build(), new PanelCallback(this));
    }

    /**
     * Plays the first source from its start, titled title. The hint shows until it is dismissed
     * once.
     */
    public void setUp(LinkedHashMap<String, String> sources, String title) {
        this.sources = sources;
        // Resetting the index and position means that repeated setUp calls, as next and previous
        // make, do not carry over the old index or position.
        currentSourceIndex = 0;
        startPosition = 0;
        titleText.setText(title);
        sourceLabel.setText(SourceLabels.getLabel(sources, 0));
        // The hint shows only while Preferences still reports it as pending.
        hintView.setVisibility(Preferences.getInstance().isHintPending() ? VISIBLE : GONE);
        play();
    }

    /**
     * Stops playback for good; the host calls it when it goes away.
     */
    public void release() {
        // Removing the pending hide keeps it from firing after the host is gone. releasePlayer
        // then stops the timer and frees the MediaPlayer.
        removeCallbacks(hideControls);
        releasePlayer();
    }

    /**
     * Asks first when the source is not a local file and the network is not Wi-Fi, unless that
     * was confirmed before.
     */
    private void play() {
        // The map is keyed by label, so the path is looked up through the label at
        // currentSourceIndex.
        String path = sources.get(SourceLabels.getLabel(sources, currentSourceIndex));
        NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network, the value counts as not Wi-Fi.
        boolean wifi = network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
        // A path starting with "/" counts as a local file and never prompts: "/sdcard/a.mp4" plays
        // at once, while a URL-style path on mobile data asks first, unless it was confirmed
        // earlier.
        if (!path.startsWith("/") && !wifi && !PlaybackState.playConfirmed) {
            new AlertDialog.Builder(getContext()).setMessage("No Wi-Fi: play over the mobile network?").setPositiveButton("Play", new ConfirmDialogOkListener(this)).setNegativeButton("Cancel", new CancelDialogListener(this)).setOnCancelListener(new DismissOnCancelListener(this)).show();
        } else {
            startPlayback();
        }
    }

    /**
     * Prepares the current source in a new MediaPlayer; onPrepared starts it at startPosition.
     */
    void startPlayback() {
        // Any earlier player is freed first, so switching sources or retrying never leaves two
        // players alive.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        // When the surface does not exist yet, surfaceCreated attaches it later.
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        // Loading state: both bars, the loading progress and the black cover show, while the play
        // button, replay and error stay hidden.
        setControlsVisibility(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
        try {
            mediaPlayer.setDataSource(sources.get(SourceLabels.getLabel(sources, currentSourceIndex)));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError(mediaPlayer, 0, 0);
        }
    }

    /**
     * The user declined the dialog: nothing plays until the play button is tapped.
     */
    void cancelPlayback() {
        // mediaPlayer stays null, so the next play tap goes back through play and the dialog may
        // ask again.
        releasePlayer();
        setControlsVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
    }

    /**
     * Logs an event named "player_" followed by the number, for example player_3 for 3.
     */
    void onEvent(int event) {
        EventLogger.logEvent("player_" + event);
    }

    /**
     * Goes through play, not startPlayback, so the Wi-Fi check also applies to the new source.
     */
    void switchSource(int index, int position) {
        currentSourceIndex = index;
        startPosition = position;
        play();
    }

    /**
     * 0 until the current source is prepared.
     */
    int getCurrentPositionWhenPlaying() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Reads only the static batteryLevel, so it shows whatever value was stored last.
     */
    void updateBatteryLevel() {
        batteryText.setText(batteryLevel + "%");
    }

    /**
     * Runs on the timer's thread, so the views are updated on the main thread.
     */
    void onTimerTick() {
        post(this::showPosition);
    }

    /**
     * Does nothing before preparation. The bar's maximum is the duration in milliseconds set in
     * onPrepared, so the progress uses the same unit.
     */
    private void showPosition() {
        if (prepared) {
            int position = mediaPlayer.getCurrentPosition();
            positionBar.setProgress(position);
            currentText.setText(VideoScanner.formatDuration(position));
        }
    }

    /**
     * Sets, in order, the title bar, the control bar, the play button, the loading progress, the
     * replay text, the error text and the black cover. While locked, the bars and the play button
     * stay hidden and only the lock shows. Showing the title bar reads the battery level and hides
     * the controls again after three seconds.
     */
    void setControlsVisibility(int title, int control, int play, int progress, int replay, int error, int cover) {
        if (locked) {
            title = INVISIBLE;
            control = INVISIBLE;
            play = INVISIBLE;
        }
        titleBar.setVisibility(title);
        controlBar.setVisibility(control);
        playButton.setVisibility(play);
        progressView.setVisibility(progress);
        replayView.setVisibility(replay);
        errorView.setVisibility(error);
        coverView.setVisibility(cover);
        // The label follows the player's actual state, so every call refreshes it.
        playButton.setText(prepared && mediaPlayer.isPlaying() ? "Pause" : "Play");
        lockButton.setBackgroundResource(locked ? R.drawable.player_lock_on : R.drawable.player_lock_off);
        if (title == VISIBLE) {
            // The battery broadcast is sticky, so registering delivers the current level straight
            // away.
            getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // Removing the pending hide first means the most recent show decides: taps at 0 s and
            // 2 s hide the controls at 5 s, not at 3 s.
            removeCallbacks(hideControls);
            postDelayed(hideControls, 3000);
        }
    }

    @Override
    public void onClick(View view) {
        // The view itself and the source label are checked before the player's state, so they work
        // even with nothing loaded. A play tap while a source is still preparing matches no branch
        // and is ignored.
        if (view == this) {
            // A tap on the video shows the controls and leaves the other views as they are.
            setControlsVisibility(VISIBLE, VISIBLE, VISIBLE, progressView.getVisibility(), replayView.getVisibility(), errorView.getVisibility(), coverView.getVisibility());
        } else if (view == sourceLabel) {
            showSources();
        } else if (mediaPlayer == null) {
            // Nothing is loaded after a declined dialog or an error: try the source again.
            play();
        } else if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopTimer();
            setControlsVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
            // Null when no host has registered a callback.
            if (controlCallback != null) {
                controlCallback.onPause();
            }
        } else if (prepared) {
            // After the end, start plays the video again from its beginning.
            mediaPlayer.start();
            // The timer restarts so the position updates resume.
            startTimer();
            setControlsVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
            if (controlCallback != null) {
                controlCallback.onPlay();
            }
        }
    }

    /**
     * One row per source, the current one highlighted; each row's tag is its index.
     */
    private void showSources() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#cc000000"));
        int i = 0;
        for (String label : sources.keySet()) {
            TextView row = new TextView(getContext());
            row.setText(label);
            row.setPadding(32, 16, 32, 16);
            // The tag holds the row's index as an Integer, in the same key order that
            // currentSourceIndex uses.
            row.setTag(i);
            // The current source's row gets the highlight color and the other rows are white.
            row.setTextColor(Color.parseColor(i == currentSourceIndex ? "#fff85959" : "#ffffff"));
            // The listener also receives the layout of the rows.
            row.setOnClickListener(new EpisodeSelectListener(this, layout));
            layout.addView(row);
            i++;
        }
        // The popup is built anew on each tap, sized to its rows and focusable.
        sourcePopup = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        sourcePopup.showAsDropDown(sourceLabel);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set before the redraw below, so the Play/Pause label and showPosition treat the player
        // as usable.
        prepared = true;
        // Seeking before start lets a switched source begin at startPosition; after setUp the
        // position is 0.
        mp.seekTo(startPosition);
        mp.start();
        // The maximum and the position are both in milliseconds: a 90 s video gives a maximum of
        // 90000.
        positionBar.setMax(mp.getDuration());
        totalText.setText(VideoScanner.formatDuration(mp.getDuration()));
        startTimer();
        setControlsVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The timer stops first, and one last showPosition then draws the final position, which
        // the last 300 ms tick may have missed.
        stopTimer();
        showPosition();
        // At the end, replay shows and the play button hides.
        setControlsVisibility(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        releasePlayer();
        setControlsVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder can arrive before or after the player exists; whichever comes second attaches
        // the two.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the holder makes startPlayback skip setDisplay until a new surface is created.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    /**
     * Ticks at once and then every 300 ms on the Timer's own thread; onTimerTick moves the work
     * back to the main thread.
     */
    private void startTimer() {
        stopTimer();
        timer = new Timer();
        timer.schedule(new PositionTimerTask(this), 0, 300);
    }

    /**
     * A cancelled Timer cannot schedule again, so the field is cleared and startTimer builds a new
     * one.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The timer stops and prepared is cleared before release, so a tick already posted to the main
     * thread finds prepared false and does not touch the released player.
     */
    private void releasePlayer() {
        stopTimer();
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
