package yt.DeepHost.EXO_Player.libs.exoplayer2.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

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
    public int screen_type = 1;
    public boolean isQualityChanged = false;
    public long getPosition = 0;
    public long getDuration = 0;
    // Where YouTube's video info is asked for an id; its streamingData.formats give each stream's itag and url.
    public static String youtube_info = "https://www.youtube.com/get_video_info?video_id=";
    // The stream qualities the settings chooser offers, and their URLs.
    public final List<String> quality_names = new ArrayList<>();
    private final List<String> quality_urls = new ArrayList<>();
    private com.google.android.exoplayer2.ExoPlayer player;

    public ExoPlayer(Context context, Config config, Activity activity, PlayerListener playerListener) {
        this.context = context;
        this.config = config;
        this.activity = activity;
        this.playerListener = playerListener;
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
            try (InputStream in = new URL(youtube_info + Uri.encode(VIDEO_ID)).openStream()) {
                JSONArray formats = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                        .getJSONObject("streamingData").getJSONArray("formats");
                for (int i = 0; i < formats.length(); i++) {
                    if (formats.getJSONObject(i).getInt("itag") == quality) {
                        found = formats.getJSONObject(i).getString("url");
                    }
                }
            } catch (Exception e) {
                // no answer: nothing found
            }
            String url = found;
            activity.runOnUiThread(() -> {
                if (url == null) {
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
                layout.progress_bar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                if (state == Player.STATE_BUFFERING) {
                    playerListener.onVideoLoading();
                } else if (state == Player.STATE_ENDED) {
                    playerListener.onVideoComplete();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    playerListener.onVideoPlay();
                }
            }
        });
        layout.player.setPlayer(player);
        layout.player.setUseController(control_view);
    }

    // HLS, DASH, SmoothStreaming or progressive, by the URI's form.
    private void play(Uri uri) {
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
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
    }

    // Stops the video and frees the player.
    public void Stop() {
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
        getPosition = player.getCurrentPosition();
        getDuration = player.getDuration();
        isQualityChanged = true;
        play(Uri.parse(quality_urls.get(index)));
    }

    public void ShowVolumeControl() {
    }

    public void ShowBrightnessControl() {
    }

    public void startWindowFullscreen() {
    }

    public void exitWindowFullscreen() {
    }

    @Override
    public void onPlayClick() {
    }

    @Override
    public void onPauseClick() {
    }

    @Override
    public void onRewindClick() {
    }

    @Override
    public void onForwardClick() {
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onSettingsClick() {
    }

    @Override
    public void onSpeedClick() {
    }

    @Override
    public void onZoomClick() {
    }

    @Override
    public void onFullscreenClick() {
    }

    @Override
    public void onRequestWriteSettings() {
    }
}
