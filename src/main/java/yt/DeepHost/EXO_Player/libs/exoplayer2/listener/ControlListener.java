package yt.DeepHost.EXO_Player.libs.exoplayer2.listener;

/**
 * What the control view asks of the player core when one of its buttons is pressed.
 */
public interface ControlListener {
    void onPlayClick();

    void onPauseClick();

    void onRewindClick();

    void onForwardClick();

    void onBackClick();

    void onSettingsClick();

    void onSpeedClick();

    void onZoomClick();

    void onFullscreenClick();

    /**
     * The player core passes this straight on to its PlayerListener and changes nothing itself.
     */
    void onRequestWriteSettings();
}
