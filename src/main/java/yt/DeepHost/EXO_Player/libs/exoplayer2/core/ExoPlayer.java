/*
 * Drives one ExoPlayer instance inside a main_layout and answers its control view through
 * ControlListener. Each entry point (Stream_Player, Video_Player, YouTube_Player) first calls
 * start, which builds the layout, adds it to the given LinearLayout and creates the player. Only
 * after that does it call play with a URI. The control and playback methods use the player and
 * layout fields, so they throw NullPointerException before an entry point has run. Fullscreen
 * state is kept in screen_type together with the saved parent and orientation, so start and exit
 * must alternate. Playback states and button presses are passed on to the PlayerListener.
 */
package yt.DeepHost.EXO_Player.libs.exoplayer2.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import yt.DeepHost.EXO_Player.libs.exoplayer2.layout.Config;
import yt.DeepHost.EXO_Player.libs.exoplayer2.layout.main_layout;
import yt.DeepHost.EXO_Player.libs.exoplayer2.listener.ControlListener;
import yt.DeepHost.EXO_Player.libs.exoplayer2.listener.PlayerListener;
import yt.DeepHost.EXO_Player.libs.exoplayer2.ui.AspectRatioFrameLayout;
import yt.DeepHost.EXO_Player.libs.exoplayer2.ui.PlayerView;

/**
 * Plays a stream, a file or a YouTube video on ExoPlayer inside a main_layout, and answers its
 * control view.
 */
public class ExoPlayer implements ControlListener {
    private final Context context;
    private final Config config;
    private final Activity activity;
    private final PlayerListener playerListener;
    private main_layout layout;
    /**
     * Starts at 1 and is replaced by config.screen_type in the constructor. After that it is 0
     * while fullscreen and 1 otherwise.
     */
    public int screen_type = 1;
    /**
     * The snapshot changeQuality takes before switching streams. This class only sets these three
     * fields.
     */
    public boolean isQualityChanged = false;
    public long getPosition = 0;
    public long getDuration = 0;
    // Where YouTube's video info is asked for an id; its streamingData.formats give each stream's itag and url.
    public static String youtube_info = "https://www.youtube.com/get_video_info?video_id=";
    // The stream qualities the settings chooser offers, and their URLs.
    public final List<String> quality_names = new ArrayList<>();
    /**
     * Kept parallel to quality_names: index i in both lists is the same quality.
     */
    private final List<String> quality_urls = new ArrayList<>();
    /**
     * Null until start runs.
     */
    private com.google.android.exoplayer2.ExoPlayer player;

    public ExoPlayer(Context context, Config config, Activity activity, PlayerListener playerListener) {
        this.context = context;
        this.config = config;
        this.activity = activity;
        this.playerListener = playerListener;
        // Config is kept by reference, so later changes to its fields (such as resize_mode by
        // onZoomClick) are shared with whoever else holds it.
        this.screen_type = config.screen_type;
    }

    public void Stream_Player(LinearLayout player_layout, String URL, boolean control_view) {
        start(player_layout, control_view);
        play(Uri.parse(URL));
    }

    public void Video_Player(LinearLayout player_layout, String filepath, boolean control_view) {
        start(player_layout, control_view);
        play(Uri.fromFile(new File(filepath)));
    }

    // The video info is read on a background thread; the chosen stream plays on the main thread.
    public void YouTube_Player(LinearLayout player_layout, int quality, String VIDEO_ID, boolean control_view) {
        start(player_layout, control_view);
        new Thread(() -> {
            String found = null;
            // Scanner with the "\A" delimiter reads the whole response as one token. An empty body
            // makes next() throw, which lands in the catch.
            try (InputStream in = new URL(youtube_info + Uri.encode(VIDEO_ID)).openStream()) {
                JSONArray formats = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                        .getJSONObject("streamingData").getJSONArray("formats");
                // The loop does not stop at a match, so the last format with the wanted itag wins.
                // For example, with itags 18, 22, 22 and quality 22, the url of the third entry is
                // used.
                for (int i = 0; i < formats.length(); i++) {
                    if (formats.getJSONObject(i).getInt("itag") == quality) {
                        found = formats.getJSONObject(i).getString("url");
                    }
                }
            } catch (Exception e) {
                // no answer: nothing found
            }
            // Copied into a variable that is effectively final so the UI lambda can read it.
            String url = found;
            activity.runOnUiThread(() -> {
                if (url == null) {
                    // Nothing will play, so the spinner that start may have shown is hidden.
                    layout.progress_bar.setVisibility(View.GONE);
                    Toast.makeText(context, "Video Not Found", Toast.LENGTH_SHORT).show();
                } else {
                    play(Uri.parse(url));
                }
            });
        }).start();
    }

    // Fills the layout with a main_layout whose PlayerView shows a new player.
    private void start(LinearLayout player_layout, boolean control_view) {
        layout = new main_layout(context, config, this);
        player_layout.addView(layout);
        player = new com.google.android.exoplayer2.ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The spinner shows only in STATE_BUFFERING; READY, IDLE and ENDED hide it.
                layout.progress_bar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                if (state == Player.STATE_BUFFERING) {
                    playerListener.onVideoLoading();
                } else if (state == Player.STATE_ENDED) {
                    playerListener.onVideoComplete();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Only the change to playing is reported; pausing sends no callback here.
                if (isPlaying) {
                    playerListener.onVideoPlay();
                }
            }
        });
        layout.player.setPlayer(player);
        // With control_view false the PlayerView shows no controller.
        layout.player.setUseController(control_view);
    }

    // HLS, DASH, SmoothStreaming or progressive, by the URI's form.
    private void play(Uri uri) {
        // Replaces the current item on the same player, so a quality change starts the new stream
        // from its beginning.
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        player.play();
    }

    public PlayerView playerView() {
        return layout.player;
    }

    public Config getConfig() {
        return config;
    }

    public int getOrientation() {
        // Answers 1 for landscape and 0 for any other orientation, including an undefined one.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
    }

    // Stops the video and frees the player.
    public void Stop() {
        // After release this player instance cannot play again; a new entry-point call builds a
        // new one.
        player.release();
    }

    public void Pause() {
        player.pause();
    }

    public void Resume() {
        player.play();
    }

    public void addStreamQuality(String name, String URL) {
        quality_names.add(name);
        quality_urls.add(URL);
    }

    public void clearStreamQuality() {
        quality_names.clear();
        quality_urls.clear();
    }

    // Plays the chosen quality; EXO_Player.onVideoPlay seeks it back to where the last one was.
    public void changeQuality(int index) {
        // Read before play replaces the item. getDuration may be C.TIME_UNSET for a stream of
        // unknown length.
        getPosition = player.getCurrentPosition();
        getDuration = player.getDuration();
        isQualityChanged = true;
        // index must be a valid position in quality_urls, such as the dialog's which, or get
        // throws IndexOutOfBoundsException.
        play(Uri.parse(quality_urls.get(index)));
    }

    public void ShowVolumeControl() {
        // The volume and brightness overlays appear only when the config enables them.
        if (config.volume_control) {
            playerView().getControlView().showVolumeControl();
        }
    }

    public void ShowBrightnessControl() {
        if (config.brightness_control) {
            playerView().getControlView().showBrightnessControl();
        }
    }

    // Outside fullscreen: the layout's parent, the activity's requested orientation and its
    // orientation (1 landscape, 0 portrait).
    private ViewGroup normal_parent;
    private int normal_orientation, normal_screen;

    // The player leaves its arrangement for the whole window, hides the system bars and turns
    // landscape; screen_type is 0 while it is fullscreen and 1 otherwise.
    public void startWindowFullscreen() {
        // Entering twice would overwrite the saved parent and orientation with fullscreen values,
        // so the call is ignored.
        if (screen_type == 0) {
            return;
        }
        normal_parent = (ViewGroup) layout.getParent();
        normal_parent.removeView(layout);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Saved before the orientation is forced, so exit can restore both.
        normal_orientation = activity.getRequestedOrientation();
        normal_screen = getOrientation();
        // Sensor landscape lets the device choose either landscape rotation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        screen_type = 0;
        playerView().getControlView().setFullscreenIcon(true);
        playerListener.onFullscreen();
        // The orientation event fires only if the screen really turns. For example, normal_screen
        // 0 gives onOrientationChanged(1), while an already landscape screen gives no call.
        if (normal_screen != 1) {
            playerListener.onOrientationChanged(1);
        }
    }

    // Puts the player back in its arrangement, shows the system bars and turns back.
    public void exitWindowFullscreen() {
        // Only a fullscreen player can exit.
        if (screen_type != 0) {
            return;
        }
        ((ViewGroup) layout.getParent()).removeView(layout);
        // start added the layout to a LinearLayout, so LinearLayout params fit the parent it
        // returns to.
        normal_parent.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        activity.setRequestedOrientation(normal_orientation);
        screen_type = 1;
        playerView().getControlView().setFullscreenIcon(false);
        playerListener.onExitFullscreen();
        // Reports the turn back only when entering reported one: normal_screen 0 gives
        // onOrientationChanged(0).
        if (normal_screen != 1) {
            playerListener.onOrientationChanged(normal_screen);
        }
    }

    // After the end, the video plays again from the start.
    @Override
    public void onPlayClick() {
        // In STATE_ENDED, play alone does not restart, so the position is first reset to 0.
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0);
        }
        player.play();
        playerListener.onVideoPlayIconClick();
    }

    @Override
    public void onPauseClick() {
        player.pause();
        playerListener.onVideoPauseIconClick();
    }

    // Seeks by the given time, kept within the video.
    private void seekBy(long ms) {
        // The target is clamped at 0 below and, when the duration is known, at the duration above.
        // For example, at 5000 ms a 10 s rewind gives max(0, -5000) = 0. At 55000 ms of 60000, a
        // 10 s forward gives min(65000, 60000) = 60000. With C.TIME_UNSET there is no upper bound.
        long duration = player.getDuration(), to = Math.max(0, player.getCurrentPosition() + ms);
        player.seekTo(duration == C.TIME_UNSET ? to : Math.min(to, duration));
    }

    @Override
    public void onRewindClick() {
        // rewind_text is in seconds. The 1000L factor makes the product a long, so large values do
        // not overflow int.
        seekBy(-1000L * config.rewind_text);
        playerListener.onVideoRewindIconClick();
    }

    @Override
    public void onForwardClick() {
        seekBy(1000L * config.forward_text);
        playerListener.onVideoForwardIconClick();
    }

    @Override
    public void onBackClick() {
        playerListener.onVideoClose();
    }

    // Offers the stream qualities added with addStreamQuality.
    @Override
    public void onSettingsClick() {
        // With a custom settings button or no qualities added, no dialog opens; the listener is
        // told in every case.
        if (!config.custom_setting_button && !quality_names.isEmpty()) {
            new AlertDialog.Builder(activity).setTitle("Quality")
                    .setItems(quality_names.toArray(new String[0]), (dialog, which) -> changeQuality(which)).show();
        }
        playerListener.onVideoSettingsIconClick();
    }

    @Override
    public void onSpeedClick() {
        // The chosen label is parsed as the speed, so "1.25" sets 1.25f.
        String[] speeds = {"0.5", "0.75", "1", "1.25", "1.5", "2"};
        new AlertDialog.Builder(activity).setTitle("Speed")
                .setItems(speeds, (dialog, which) -> player.setPlaybackSpeed(Float.parseFloat(speeds[which]))).show();
    }

    // Zoom and fit in turn.
    @Override
    public void onZoomClick() {
        if (!config.custom_zoom_button) {
            // Any mode other than ZOOM switches to ZOOM, and ZOOM switches to FIT. For example,
            // FILL becomes ZOOM, then FIT. The result is written back into config.
            config.resize_mode = config.resize_mode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    ? AspectRatioFrameLayout.RESIZE_MODE_FIT : AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
            playerView().setResizeMode(config.resize_mode);
            playerView().getControlView().setZoomIcon(config.resize_mode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        }
        playerListener.onVideoZoomIconClick();
    }

    @Override
    public void onFullscreenClick() {
        // A custom fullscreen button leaves the layout alone, but the click is still reported.
        if (!config.custom_fullscreen_button) {
            if (screen_type == 0) {
                exitWindowFullscreen();
            } else {
                startWindowFullscreen();
            }
        }
        playerListener.onVideoFullscreenIconClick();
    }

    @Override
    public void onRequestWriteSettings() {
        playerListener.onRequestWriteSettings();
    }
}
