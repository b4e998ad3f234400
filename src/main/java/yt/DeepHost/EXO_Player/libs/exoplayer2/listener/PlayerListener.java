package yt.DeepHost.EXO_Player.libs.exoplayer2.listener;

/**
 * What the player reports to the component that built it: clicks on its controls, its playback
 * states, fullscreen and orientation changes.
 */
public interface PlayerListener {
    /**
     * The *IconClick methods report taps on the controls; the others report playback, fullscreen
     * and orientation changes.
     */
    void onVideoPlayIconClick();

    void onVideoPauseIconClick();

    void onVideoRewindIconClick();

    void onVideoForwardIconClick();

    void onVideoClose();

    void onVideoSettingsIconClick();

    void onVideoFullscreenIconClick();

    void onVideoZoomIconClick();

    void onVideoLoading();

    void onVideoPlay();

    void onVideoComplete();

    void onFullscreen();

    void onExitFullscreen();

    void onOrientationChanged(int orientation);

    void onRequestWriteSettings();
}
