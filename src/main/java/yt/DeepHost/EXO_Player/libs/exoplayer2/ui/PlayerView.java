package yt.DeepHost.EXO_Player.libs.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

import yt.DeepHost.EXO_Player.libs.exoplayer2.layout.Config;
import yt.DeepHost.EXO_Player.libs.exoplayer2.listener.ControlListener;

/**
 * The video surface, shutter, subtitles and the control view on top, built from
 * exo_player.player_view.
 */
public class PlayerView extends FrameLayout {
    private Player player;
    private PlayerControlView controlView;

    public PlayerView(Context context, Config config, ControlListener controlListener) {
        super(context);
        controlView = new PlayerControlView(context, config, controlListener);
    }

    public void setPlayer(Player player) {
        this.player = player;
        controlView.setPlayer(player);
    }

    public Player getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
    }

    public void setResizeMode(int resizeMode) {
    }

    public PlayerControlView getControlView() {
        return controlView;
    }
}
