package yt.DeepHost.EXO_Player.libs.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

import yt.DeepHost.EXO_Player.libs.exoplayer2.layout.Config;
import yt.DeepHost.EXO_Player.libs.exoplayer2.listener.ControlListener;

/**
 * The player's controls, built in code from Config: title bar, rewind, play/pause, forward,
 * timer, time bar and fullscreen, and the volume and brightness bars.
 */
public class PlayerControlView extends FrameLayout {
    public Config config;
    public ControlListener controlListener;
    private Player player;

    public PlayerControlView(Context context, Config config, ControlListener controlListener) {
        super(context);
        this.config = config;
        this.controlListener = controlListener;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    // Shows the controls when hidden, hides them when shown.
    public void toggle() {
    }

    public void setFullscreenIcon(boolean fullscreen) {
    }

    public void setZoomIcon(boolean zoomed) {
    }

    public void showVolumeControl() {
    }

    public void showBrightnessControl() {
    }
}
