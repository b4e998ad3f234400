package yt.DeepHost.EXO_Player.libs.exoplayer2.core;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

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

    public ExoPlayer(Context context, Config config, Activity activity, PlayerListener playerListener) {
        this.context = context;
        this.config = config;
        this.activity = activity;
        this.playerListener = playerListener;
        this.screen_type = config.screen_type;
    }

    public void Stream_Player(LinearLayout player_layout, String URL, boolean control_view) {
    }

    public void Video_Player(LinearLayout player_layout, String filepath, boolean control_view) {
    }

    public void YouTube_Player(LinearLayout player_layout, int quality, String VIDEO_ID, boolean control_view) {
    }

    public PlayerView playerView() {
        return layout.player;
    }

    public Config getConfig() {
        return config;
    }

    public int getOrientation() {
        return 0;
    }

    public void Stop() {
    }

    public void Pause() {
    }

    public void Resume() {
    }

    public void addStreamQuality(String name, String URL) {
    }

    public void clearStreamQuality() {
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
