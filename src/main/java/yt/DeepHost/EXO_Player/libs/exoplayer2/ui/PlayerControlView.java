/*
 * Builds an overlay of playback controls from Config and keeps it in step with a player. Clicks on
 * the buttons go to the ControlListener, while update() refreshes the play/pause icon, the timer
 * and the time bar. update() runs at construction, after each batch of player events once
 * setPlayer has added its listener, and every second through the main-thread handler while the
 * player plays. The controls frame holds every bar and button, so toggle() and show() hide or
 * reveal them together. The volume and brightness bars are built on first request and reused
 * afterwards.
 */
package yt.DeepHost.EXO_Player.libs.exoplayer2.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

import java.util.Locale;

import yt.DeepHost.BannerView.design_size;
import yt.DeepHost.EXO_Player.libs.exoplayer2.layout.Config;
import yt.DeepHost.EXO_Player.libs.exoplayer2.listener.ControlListener;

/**
 * The player's controls, built in code from Config: title bar, rewind, play/pause, forward,
 * timer, time bar and fullscreen, and the volume and brightness bars.
 */
public class PlayerControlView extends FrameLayout {
    /**
     * icon() reads this on every call, so setFullscreenIcon, setZoomIcon and update() pick their
     * bitmaps from the current config.
     */
    public Config config;
    public ControlListener controlListener;
    /**
     * Null until setPlayer; pauses() and update() check for null, and the time bar's seek is
     * skipped while it is null.
     */
    private Player player;
    private final design_size size;
    /**
     * Bound to the main looper, so the timed refresh runs on the UI thread that owns these views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so update() can cancel the pending refresh with removeCallbacks
     * before it posts another.
     */
    private final Runnable updater = this::update;
    // Everything toggle() shows and hides.
    public final FrameLayout controls;
    public final TextView title, timer;
    public final BarView timeBar;
    /**
     * Null until showVolumeControl or showBrightnessControl first builds the bar.
     */
    public BarView volumeBar, brightnessBar;
    private final ImageButton playPause, zoom, fullscreen;
    /**
     * The state last drawn on playPause: true for the pause icon, false for the play icon, null
     * before the first update().
     */
    private Boolean showsPause;

    public PlayerControlView(Context context, Config config, ControlListener controlListener) {
        super(context);
        this.config = config;
        this.controlListener = controlListener;
        size = new design_size(context);
        // The bars' colour with control_alpha as its alpha, so the icons on them stay opaque.
        int background = ((int) (config.control_alpha * 255) << 24) | (config.control_background & 0xffffff);

        controls = new FrameLayout(context);
        controls.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(controls);

        LinearLayout titleBar = new LinearLayout(context);{
            titleBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, size.getPixels(config.title_height), Gravity.TOP));
            titleBar.setGravity(Gravity.CENTER_VERTICAL);
            titleBar.setBackgroundColor(background);
            // GONE takes the whole bar out of the layout, along with its back, speed, settings and
            // zoom buttons.
            titleBar.setVisibility(config.title_bar_visible ? VISIBLE : GONE);
        }
        titleBar.addView(button("btnBackIcon", config.back_icon_size, config.back_icon_visible,
                icon(config.back_icon, "arrow_back.png"), v -> controlListener.onBackClick()));
        title = text(config.title_text, config.title_text_size);
        // A width of 0 with weight 1 gives the title all the width the icons leave, which pushes
        // the speed, settings and zoom buttons to the right edge.
        title.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        title.setSingleLine();
        // INVISIBLE, unlike GONE, keeps the title's weighted space, so the icons stay at the right
        // even when the title is hidden.
        title.setVisibility(config.title_visible ? VISIBLE : INVISIBLE);
        titleBar.addView(title);
        titleBar.addView(button("btnSpeedIcon", config.speed_icon_size, config.speed_icon_visible,
                icon(config.speed_icon, "exo_controls_speed.png"), v -> controlListener.onSpeedClick()));
        titleBar.addView(button("btnSettingsIcon", config.settings_icon_size, config.settings_icon_visible,
                icon(config.settings_icon, "exo_ic_settings.png"), v -> controlListener.onSettingsClick()));
        // Built without a bitmap; setZoomIcon then picks zoom-in or zoom-out from the starting
        // resize mode.
        zoom = button("btnZoomIcon", config.zoom_icon_size, config.zoom_icon_visible, null, v -> controlListener.onZoomClick());
        setZoomIcon(config.resize_mode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        titleBar.addView(zoom);
        controls.addView(titleBar);

        LinearLayout center = new LinearLayout(context);{
            center.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            center.setGravity(Gravity.CENTER_VERTICAL);
        }
        center.addView(seekButton("btnRewind", config.rewind_icon_size, config.rewind_icon_visible,
                icon(config.rewind_icon, "exo_ic_rewind.png"), config.rewind_text, config.rewind_text_size,
                v -> controlListener.onRewindClick()));
        // Always visible. It checks pauses() at click time, so one button sends either the pause
        // or the play click, and update() draws its icon.
        playPause = button("btnPlayPause", config.play_pause_icon_size, true, null, v -> {
            if (pauses()) {
                controlListener.onPauseClick();
            } else {
                controlListener.onPlayClick();
            }
        });
        center.addView(playPause);
        center.addView(seekButton("btnForward", config.forward_icon_size, config.forward_icon_visible,
                icon(config.forward_icon, "exo_ic_forward.png"), config.forward_text, config.forward_text_size,
                v -> controlListener.onForwardClick()));
        controls.addView(center);

        LinearLayout bottomBar = new LinearLayout(context);{
            bottomBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, size.getPixels(config.control_height), Gravity.BOTTOM));
            bottomBar.setGravity(Gravity.CENTER_VERTICAL);
            bottomBar.setBackgroundColor(background);
            // Padding on the left only, so the timer does not touch the screen edge.
            bottomBar.setPadding(size.getPixels(8), 0, 0, 0);
        }
        timer = text("", config.timer_text_size);
        timer.setVisibility(config.timer_visible ? VISIBLE : GONE);
        bottomBar.addView(timer);
        // Drag to seek: the new position is taken when the finger leaves the bar.
        timeBar = new BarView(context, false, size.getPixels(config.barHeight), config.unPlayedPaint,
                config.bufferedPaint, config.playedPaint, config.scrubberPaint);
        // Weight 1 gives the bar the width between the timer and the fullscreen button. Its view
        // height is touchTargetHeight, while barHeight sets the thickness of the drawn track.
        timeBar.setLayoutParams(new LinearLayout.LayoutParams(0, size.getPixels(config.touchTargetHeight), 1));
        // Seeks only with the final value on release. While the finger moves, the bar's dragging
        // flag makes update()'s timeBar.set a no-op, so the thumb stays under the finger.
        timeBar.onChange = (value, done) -> {
            if (done && player != null) {
                player.seekTo(value);
            }
        };
        bottomBar.addView(timeBar);
        fullscreen = button("btnFullScreenIcon", config.fullscreen_icon_size, true, null, v -> controlListener.onFullscreenClick());
        // A screen_type of 0 selects the exit-fullscreen icon at start; any other value selects
        // the enter icon.
        setFullscreenIcon(config.screen_type == 0);
        bottomBar.addView(fullscreen);
        controls.addView(bottomBar);
        // With no player yet, this draws the play icon and a zero timer.
        update();
    }

    private int px(int dp) {
        return size.getPixels(dp);
    }

    // An icon of the extension's assets, or the app asset named by its Custom*Icon property.
    private Bitmap icon(String custom, String asset) {
        // A null or empty custom name falls back to the bundled asset, so a Config with no custom
        // icons still shows every icon.
        return custom == null || custom.isEmpty() ? config.liveTest.extensionPath(asset) : config.liveTest.appPath(custom);
    }

    private TextView text(String text, int textSize) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(textSize);
        view.setTextColor(config.text_color);
        return view;
    }

    private ImageButton button(String tag, int iconSize, boolean visible, Bitmap bitmap, OnClickListener click) {
        ImageButton button = new ImageButton(getContext());
        button.setTag(tag);
        button.setLayoutParams(new LinearLayout.LayoutParams(px(iconSize), px(iconSize)));
        // A transparent background, so only the icon shows over the bar's colour.
        button.setBackgroundColor(0);
        // A sixth of the size on each side leaves two thirds for the icon; for example, a 48 px
        // button draws its icon in 48 - 2*8 = 32 px.
        button.setPadding(px(iconSize) / 6, px(iconSize) / 6, px(iconSize) / 6, px(iconSize) / 6);
        button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        button.setImageBitmap(bitmap);
        button.setVisibility(visible ? VISIBLE : GONE);
        button.setOnClickListener(click);
        return button;
    }

    // The rewind or forward icon with its seconds written over it.
    private FrameLayout seekButton(String tag, int iconSize, boolean visible, Bitmap bitmap, int seconds, int textSize, OnClickListener click) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setTag(tag);
        frame.setLayoutParams(new LinearLayout.LayoutParams(px(iconSize), px(iconSize)));
        frame.setVisibility(visible ? VISIBLE : GONE);
        frame.setOnClickListener(click);
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(bitmap);
        frame.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only a label: the number from rewind_text or forward_text is shown centred over the
        // icon, and nothing here uses it to seek.
        TextView label = text(String.valueOf(seconds), textSize);
        frame.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    public void setPlayer(Player player) {
        this.player = player;
        // The listener refreshes the controls on every batch of player events, so changes made
        // outside these controls show up at once.
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
                update();
            }
        });
        // Refreshes at once, so a player that is already playing or has a position shows it
        // without waiting for an event.
        update();
    }

    public Player getPlayer() {
        return player;
    }

    private static String time(long ms) {
        // Negative values show as zero, and from one hour on an hours field is added. Example:
        // 3725000 ms is 3725 s, giving "1:02:05"; 65000 ms gives "01:05".
        long s = Math.max(0, ms) / 1000;
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    // The play/pause button pauses while the player is to play and hasn't ended; else it plays.
    private boolean pauses() {
        // An ended player that still has playWhenReady set counts as not pausing, so the button
        // shows and sends play.
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED;
    }

    // The timer, time bar and play/pause icon follow the player; once a second while it plays.
    private void update() {
        // Cancels the pending refresh first, so calls from player events and from the timer never
        // stack into several once-a-second loops.
        handler.removeCallbacks(updater);
        boolean pause = pauses();
        // Boolean.valueOf(pause).equals(null) is false, so the first call always sets an icon;
        // after that, the bitmap is replaced only when the state flips.
        if (!Boolean.valueOf(pause).equals(showsPause)) {
            showsPause = pause;
            playPause.setImageBitmap(pause ? icon(config.pause_icon, "exo_ic_pause_circle_filled.png")
                    : icon(config.play_icon, "exo_ic_play_circle_filled.png"));
        }
        if (player == null) {
            // Without a player the timer reads "00:00", the divider text, then "00:00".
            timer.setText(time(0) + config.timer_divider_text + time(0));
            return;
        }
        // A duration below zero (unknown) is clamped to 0, so the timer shows 00:00 and
        // BarView.set raises the bar's max to 1.
        long duration = Math.max(0, player.getDuration());
        timer.setText(time(player.getCurrentPosition()) + config.timer_divider_text + time(duration));
        // BarView.set ignores these values while the user is dragging the bar.
        timeBar.set(player.getCurrentPosition(), player.getBufferedPosition(), duration);
        if (player.isPlaying()) {
            // Only a playing player schedules the next refresh; when paused or buffering, the
            // controls wait for the next player event.
            handler.postDelayed(updater, 1000);
        }
    }

    // Shows the controls when hidden, hides them when shown.
    public void toggle() {
        // Changes only the inner controls frame, so this view's own visibility, which
        // PlayerView.setUseController sets, is left alone.
        controls.setVisibility(controls.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void setFullscreenIcon(boolean fullscreen) {
        this.fullscreen.setImageBitmap(fullscreen ? icon(config.fullscreen_exit_icon, "exo_controls_fullscreen_exit.png")
                : icon(config.fullscreen_enter_icon, "exo_controls_fullscreen_enter.png"));
    }

    // Zoomed, the icon offers to zoom out; otherwise to zoom in.
    public void setZoomIcon(boolean zoomed) {
        zoom.setImageBitmap(zoomed ? icon(config.zoom_out_icon, "exo_ic_zoom_out.png")
                : icon(config.zoom_in_icon, "exo_ic_zoom_in.png"));
    }

    // The music stream's volume, on a bar at the right edge.
    public void showVolumeControl() {
        // Built once; later calls only show the existing bar with its current value.
        if (volumeBar == null) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            volumeBar = sideBar(Gravity.RIGHT, config.volume_margin_right, config.volume_margin_bottom, config.volume_length,
                    config.volume_icon_size, config.volume_icon_margin, icon(config.volume_icon, "ic_volume.png"),
                    config.volume_background, config.volume_color, config.volume_thumb_color);
            // The bar's range is the stream's own steps from 0 to the maximum, so each thumb
            // position maps to one whole volume step.
            volumeBar.set(audio.getStreamVolume(AudioManager.STREAM_MUSIC), 0, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            // Applied on every change, not only on release. Flags 0 means no system volume panel
            // is shown.
            volumeBar.onChange = (value, done) -> audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) value, 0);
        }
        show(volumeBar);
    }

    // The screen brightness (0-255), on a bar at the left edge: the window follows the drag, and
    // the system setting is written at its end, or write-settings access is asked for.
    public void showBrightnessControl() {
        if (brightnessBar == null) {
            brightnessBar = sideBar(Gravity.LEFT, config.brightness_margin_left, config.brightness_margin_bottom, config.brightness_length,
                    config.brightness_icon_size, config.brightness_icon_margin, icon(config.brightness_icon, "ic_brightness.png"),
                    config.brightness_background, config.brightness_color, config.brightness_thumb_color);
            // Reads 128 when the setting can't be read; the bar's range 0..255 matches the
            // setting's scale.
            brightnessBar.set(Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128), 0, 255);
            brightnessBar.onChange = (value, done) -> {
                // The context must be an Activity. The window's brightness is a fraction, so a
                // value of 128 becomes 128/255, about 0.50.
                WindowManager.LayoutParams attributes = ((Activity) getContext()).getWindow().getAttributes();
                attributes.screenBrightness = value / 255f;
                ((Activity) getContext()).getWindow().setAttributes(attributes);
                if (done) {
                    // Before Android 6 the setting is written directly. From Android 6 on, without
                    // write-settings access, the listener is asked to request it and only this
                    // window keeps the new brightness.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(getContext())) {
                        Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, (int) value);
                    } else {
                        controlListener.onRequestWriteSettings();
                    }
                }
            };
        }
        show(brightnessBar);
    }

    private void show(BarView bar) {
        ((View) bar.getParent()).setVisibility(VISIBLE);
        controls.setVisibility(VISIBLE);
    }

    // A vertical bar with its icon below it, at the bottom corner of the given side.
    private BarView sideBar(int side, int sideMargin, int bottomMargin, int length, int iconSize, int iconMargin, Bitmap bitmap,
            int background, int color, int thumbColor) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        // Pinned to the bottom corner of the given side. Both the left and right margins get
        // sideMargin, and only the one on the gravity side moves the column.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | side);
        params.setMargins(px(sideMargin), 0, px(sideMargin), px(bottomMargin));
        // Vertical and 4 units thick. Its buffered colour is 0, which is transparent, and nothing
        // sets its buffered value anyway.
        BarView bar = new BarView(getContext(), true, px(4), background, 0, color, thumbColor);
        // The bar is as wide as the icon below it and as tall as the given length, so its thumb's
        // touch area lines up with the icon.
        column.addView(bar, new LinearLayout.LayoutParams(px(iconSize), px(length)));
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(bitmap);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(px(iconSize), px(iconSize));
        imageParams.topMargin = px(iconMargin);
        column.addView(image, imageParams);
        controls.addView(column, params);
        return bar;
    }
}
