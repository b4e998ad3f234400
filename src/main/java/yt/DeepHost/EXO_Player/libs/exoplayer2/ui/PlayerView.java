/*
 * Builds the video view from exo_player's layout: a SurfaceView at the back of the aspect frame, a
 * shutter over it until a frame is drawn, the subtitle view, and a PlayerControlView placed in the
 * controller placeholder's slot. setPlayer hands the player to the controls and the surface and
 * registers this view as a listener. After that, size changes, first frames and cues flow into the
 * frame, the shutter and the subtitles. A tap on the view toggles the controls while the
 * controller is in use.
 */
package yt.DeepHost.EXO_Player.libs.exoplayer2.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;

import yt.DeepHost.EXO_Player.libs.exoplayer2.layout.Config;
import yt.DeepHost.EXO_Player.libs.exoplayer2.layout.exo_player;
import yt.DeepHost.EXO_Player.libs.exoplayer2.listener.ControlListener;

/**
 * The video surface, shutter, subtitles and the control view on top, built from
 * exo_player.player_view.
 */
public class PlayerView extends FrameLayout implements Player.Listener {
    private Player player;
    private final PlayerControlView controlView;
    private final AspectRatioFrameLayout content_frame;
    private final SurfaceView surface;
    private final View shutter;
    private final SubtitleView subtitles;
    private boolean use_controller = true;

    public PlayerView(Context context, Config config, ControlListener controlListener) {
        super(context);
        addView(exo_player.player_view(context));
        content_frame = exo_player.exo_content_frame;
        shutter = exo_player.exo_shutter;
        subtitles = exo_player.exo_subtitles;
        // The surface goes under the shutter, which hides it until the first frame.
        surface = new SurfaceView(context);
        // Index 0 puts the surface beneath the frame's other children, so they draw over the
        // video.
        content_frame.addView(surface, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The control view takes the placeholder's place and size.
        controlView = new PlayerControlView(context, config, controlListener);
        View placeholder = exo_player.exo_controller_placeholder;
        ViewGroup root = (ViewGroup) placeholder.getParent();
        int index = root.indexOfChild(placeholder);
        root.removeView(placeholder);
        // Reusing the placeholder's index and layout params keeps the controls at the same place
        // and stacking order the layout gave it.
        root.addView(controlView, index, placeholder.getLayoutParams());
        setOnClickListener(v -> {
            if (use_controller) {
                controlView.toggle();
            }
        });
    }

    public void setPlayer(Player player) {
        this.player = player;
        controlView.setPlayer(player);
        // Shown for each new player, so it covers the surface until onRenderedFirstFrame hides it.
        shutter.setVisibility(VISIBLE);
        player.setVideoSurfaceView(surface);
        player.addListener(this);
    }

    public Player getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        use_controller = useController;
        // Hiding the controls also stops taps from toggling them, through use_controller.
        controlView.setVisibility(useController ? VISIBLE : GONE);
    }

    public void setResizeMode(int resizeMode) {
        content_frame.setResizeMode(resizeMode);
    }

    public PlayerControlView getControlView() {
        return controlView;
    }

    // A player whose view leaves the window for good is released; one that only moves (fullscreen)
    // is back in the window by then.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Posted so the check runs after the current view change is done. A view moved into a
        // fullscreen container is attached again by then, so its player is kept.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isAttachedToWindow() && player != null) {
                player.release();
            }
        });
    }

    @Override
    public void onVideoSizeChanged(VideoSize size) {
        // The width times the pixel ratio, over the height: 1440x1080 with a pixel ratio of 1.333
        // gives about 1.78. A zero height gives 0, which the frame treats as unknown.
        content_frame.setAspectRatio(size.height == 0 ? 0 : size.width * size.pixelWidthHeightRatio / size.height);
    }

    @Override
    public void onRenderedFirstFrame() {
        shutter.setVisibility(INVISIBLE);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        subtitles.setCues(cueGroup.cues);
    }
}
