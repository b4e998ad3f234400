/*
 * Drives EXO_Player's on-screen controls on the running Player screen. start writes a WAV of the
 * given length, streams it into the arrangement from the local media server and waits for
 * VideoPlay. After that, tests find buttons by tag in the PlayerControlView, click them, and check
 * the player, the views, the window flags and the event log that events() reads. Clicks go through
 * performClick, while the time bar, volume bar and brightness bar get a down/up touch pair. Time
 * only advances through play and waitFor, which pump the loopers. The Custom* setters switch a
 * button to raising its event only, and the last part of several tests checks that nothing else
 * changes.
 */
package yt.DeepHost.EXO_Player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import yt.DeepHost.EXO_Player.libs.exoplayer2.layout.exo_player;
import yt.DeepHost.EXO_Player.libs.exoplayer2.ui.PlayerControlView;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest extends ExoTestSupport {
    private static final String ASSETS = "yt.DeepHost.EXO_Player/";

    private void start(int seconds) throws Exception {
        wav("v.wav", seconds);
        // wav must run first because the server reads the file when the player requests it.
        exo.Stream_Player(arrangement, server.mediaAddress("v.wav"));
        waitFor("VideoPlay");
    }

    private PlayerControlView controls() {
        return exo.exoPlayer.playerView().getControlView();
    }

    private View tag(String tag) {
        return controls().findViewWithTag(tag);
    }

    private boolean shows(String tag, String asset) {
        // Compares pixels with sameAs against the bitmap that extensionPath gives for the asset.
        // The button's drawable must be a BitmapDrawable.
        return ((BitmapDrawable) ((ImageButton) tag(tag)).getDrawable()).getBitmap().sameAs(exo.liveTest.extensionPath(asset));
    }

    private static void touch(View view, float x, float y) {
        // Down and up at the same point and time make a tap at (x, y) with no drag, which is
        // enough for the bars to seek or set a level.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int count(String event) {
        // Counts occurrences in the whole log since the test began, so clicks made earlier in the
        // test are included.
        return Collections.frequency(events(), event);
    }

    @Test
    public void buttonsPlaySeekAndRaiseTheirEvents_timeBarSeeks_tapToggles() throws Exception {
        // A 30 s clip keeps the 10 s forward jump well inside the media.
        start(30);
        play(1500);
        // After 1.5 s of player clock the timer shows whole seconds: 00:01 of 00:30.
        assertEquals("00:01 / 00:30", controls().timer.getText().toString());
        tag("btnPlayPause").performClick();
        assertFalse(player().getPlayWhenReady());
        // Playback is paused first so the position stays still between the jumps: at + 10000 after
        // forward, then minus 5000 after rewind, gives at + 5000.
        long at = player().getCurrentPosition();
        tag("btnForward").performClick();
        assertEquals(at + 10000, player().getCurrentPosition());
        tag("btnRewind").performClick();
        assertEquals(at + 5000, player().getCurrentPosition());
        tag("btnPlayPause").performClick();
        assertTrue(player().getPlayWhenReady());
        // After the end: the Play icon, and a tap plays again from the start.
        player().seekTo(29900);
        waitFor("VideoComplete");
        assertTrue(shows("btnPlayPause", "exo_ic_play_circle_filled.png"));
        tag("btnPlayPause").performClick();
        play(500);
        assertTrue(player().isPlaying());
        // A position under 1 s after 500 ms of play shows the tap restarted from 0 rather than
        // resuming at the end.
        assertTrue(player().getCurrentPosition() < 1000);
        tag("btnBackIcon").performClick();
        // Only icon clicks and VideoClose are kept. The first click paused a playing player, so it
        // raised the Pause event; both later plays (resume and replay after completion) raised
        // VideoPlayIconClick.
        assertEquals(Arrays.asList("VideoPauseIconClick", "VideoForwardIconClick", "VideoRewindIconClick",
                "VideoPlayIconClick", "VideoPlayIconClick", "VideoClose"), events().stream()
                .filter(e -> e.endsWith("IconClick") || e.equals("VideoClose")).collect(Collectors.toList()));

        // A tap at half the time bar's width on a 30 s clip seeks to 15000 ms. y = 1 keeps the tap
        // inside the bar.
        touch(controls().timeBar, controls().timeBar.getWidth() / 2f, 1);
        assertEquals(15000, player().getCurrentPosition());

        // Each click on the player view toggles the control panel between GONE and VISIBLE.
        exo.exoPlayer.playerView().performClick();
        assertEquals(View.GONE, controls().controls.getVisibility());
        exo.exoPlayer.playerView().performClick();
        assertEquals(View.VISIBLE, controls().controls.getVisibility());
    }

    @Test
    public void settingsChoosesQuality_speedChoosesSpeed() throws Exception {
        start(2);
        // The HD file is written after playback starts; qualities are added to the live player.
        wav("hd.wav", 2);
        exo.addStreamQuality("SD", server.mediaAddress("v.wav"));
        exo.addStreamQuality("HD", server.mediaAddress("hd.wav"));
        tag("btnSettingsIcon").performClick();
        // The chooser lists the qualities in the order they were added, so item 1 is HD and
        // switches the media to hd.wav.
        assertArrayEquals(new CharSequence[] {"SD", "HD"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(exo.exoPlayer.isQualityChanged);
        assertTrue(player().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/hd.wav"));

        tag("btnSpeedIcon").performClick();
        // Item 4 of the speed dialog sets a playback speed of 1.5.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals(1.5f, player().getPlaybackParameters().speed, 0);

        // With a custom settings button the app shows its own chooser: only the event.
        exo.CustomSettingButton(true);
        // The reset clears the latest dialog, so a null afterwards proves the click opened none.
        // The count of 2 covers both settings clicks.
        ShadowAlertDialog.reset();
        tag("btnSettingsIcon").performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, count("VideoSettingsIconClick"));
    }

    @Test
    public void zoomTogglesZoomAndFit_fullscreenFillsWindowInLandscape() throws Exception {
        start(2);
        assertTrue(shows("btnZoomIcon", "exo_ic_zoom_in.png"));
        tag("btnZoomIcon").performClick();
        // In the content frame, resize mode 4 is zoom and mode 0 is fit, and the icon follows the
        // state.
        assertEquals(4, exo_player.exo_content_frame.getResizeMode());
        assertTrue(shows("btnZoomIcon", "exo_ic_zoom_out.png"));
        tag("btnZoomIcon").performClick();
        assertEquals(0, exo_player.exo_content_frame.getResizeMode());

        // The arrangement's first child is the player layout. Its first child is the view that
        // fullscreen moves onto the window's decor view.
        ViewGroup playerLayout = (ViewGroup) ((ViewGroup) arrangement.getView()).getChildAt(0);
        View layout = playerLayout.getChildAt(0);
        // ScreenType reads 1 in the arrangement and 0 in fullscreen.
        assertEquals(1, exo.ScreenType());
        tag("btnFullScreenIcon").performClick();
        assertEquals(0, exo.ScreenType());
        assertSame(form.getWindow().getDecorView(), layout.getParent());
        assertTrue((form.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, form.getRequestedOrientation());
        assertEquals(1, exo.orientation);
        assertTrue(shows("btnFullScreenIcon", "exo_controls_fullscreen_exit.png"));

        // Exiting through the method puts the view back under playerLayout and resets orientation
        // to 0.
        exo.exitWindowFullscreen();
        assertEquals(1, exo.ScreenType());
        assertSame(playerLayout, layout.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, form.getRequestedOrientation());
        assertEquals(0, exo.orientation);
        assertTrue(shows("btnFullScreenIcon", "exo_controls_fullscreen_enter.png"));
        // Playback continues after the view has been moved twice.
        play(100);
        assertTrue(player().isPlaying());
        // The sublist starts at the first zoom click, so the events from start are left out.
        // Entering fullscreen raises onFullScreen and OrientationChanged before the icon's own
        // click event.
        assertEquals(Arrays.asList("VideoZoomIconClick", "VideoZoomIconClick", "onFullScreen", "OrientationChanged",
                "VideoFullscreenIconClick", "onExitFullScreen", "OrientationChanged"), events().subList(events().indexOf("VideoZoomIconClick"), events().size()));

        // Custom buttons: only the events.
        exo.CustomZoomButton(true);
        exo.CustomFullscreenButton(true);
        tag("btnZoomIcon").performClick();
        tag("btnFullScreenIcon").performClick();
        // With custom buttons, resize mode and screen type stay as they were. The counts include
        // the earlier clicks: 2 + 1 zoom and 1 + 1 fullscreen.
        assertEquals(0, exo_player.exo_content_frame.getResizeMode());
        assertEquals(1, exo.ScreenType());
        assertEquals(3, count("VideoZoomIconClick"));
        assertEquals(2, count("VideoFullscreenIconClick"));
    }

    @Test
    public void volumeAndBrightnessBars_writeSettingsPermission() throws Exception {
        // With brightness control hidden before start, ShowBrightnessControl builds no bar.
        exo.BrightnessControlVisible(false);
        start(2);
        exo.ShowBrightnessControl();
        assertNull(controls().brightnessBar);
        exo.BrightnessControlVisible(true);

        exo.ShowVolumeControl();
        exo.ShowBrightnessControl();
        // A 10 ms step runs the work posted by the Show* calls.
        play(10);
        View volume = controls().volumeBar;
        assertEquals(View.VISIBLE, ((View) volume.getParent()).getVisibility());
        AudioManager audio = (AudioManager) form.getSystemService(Context.AUDIO_SERVICE);
        // The top of the bar (y = 0) sets the music stream to its maximum, and the bottom (y =
        // height) sets it to 0.
        touch(volume, 1, 0);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        touch(volume, 1, volume.getHeight());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Without write-settings access the window still follows and the app is asked for it.
        AppOpsManager ops = (AppOpsManager) form.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED removes the app's access to system settings.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), form.getPackageName(), AppOpsManager.MODE_ERRORED);
        touch(controls().brightnessBar, 1, 0);
        // Without access, the window brightness still goes to full (1f) and the app raises a
        // single request event.
        assertEquals(1f, form.getWindow().getAttributes().screenBrightness, 0);
        assertEquals(1, count("onVideoRequestWriteSettings"));
        exo.WriteSettingsPermission();
        // WriteSettingsPermission starts the settings screen for a result, with a package URI
        // built from package_name.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        assertEquals("package:" + exo.package_name, asked.getDataString());
        // Its result puts the player in fullscreen.
        shadowOf(form).receiveResult(asked, 0, null);
        assertEquals(0, exo.ScreenType());

        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), form.getPackageName(), AppOpsManager.MODE_ALLOWED);
        touch(controls().brightnessBar, 1, 0);
        // With access granted, the top of the bar writes system brightness 255, and no second
        // request event is raised.
        assertEquals(255, Settings.System.getInt(form.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(1, count("onVideoRequestWriteSettings"));
    }

    @Test
    public void appearanceFollowsProperties_liveIcons_keepScreen() throws Exception {
        // These properties are set before start and applied when the controls are built.
        exo.TitleVisible(true);
        exo.TitleText("News");
        exo.TitleTextSize(20);
        exo.TextColor(Color.YELLOW);
        exo.TimerVisible(false);
        exo.RewindText(15);
        exo.SpeedIconVisible(false);
        exo.ControlHeight(50);
        exo.ControlBackground(Color.BLUE);
        exo.ControlAlpha(0.5f);
        exo.CustomBackIcon(ASSETS + "ic_volume.png");
        start(2);
        TextView title = controls().title;
        assertEquals("News", title.getText().toString());
        assertEquals(20f, title.getTextSize(), 0);
        assertEquals(Color.YELLOW, title.getCurrentTextColor());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, controls().timer.getVisibility());
        // The rewind button is a group whose second child is the label showing the RewindText
        // value.
        assertEquals("15", ((TextView) ((ViewGroup) tag("btnRewind")).getChildAt(1)).getText().toString());
        assertEquals(View.GONE, tag("btnSpeedIcon").getVisibility());
        View bottomBar = (View) controls().timer.getParent();
        assertEquals(50, bottomBar.getLayoutParams().height);
        // ControlAlpha 0.5 on BLUE 0xFF0000FF: 0.5 * 255 = 127.5, truncated to 0x7F, gives
        // 0x7F0000FF.
        assertEquals(0x7F0000FF, ((ColorDrawable) bottomBar.getBackground()).getColor());
        assertTrue(shows("btnBackIcon", "ic_volume.png"));

        // On the live player: ItemVisibility through the *IconVisible setters, and the icons.
        exo.SpeedIconVisible(true);
        exo.BackIconVisible(false);
        assertEquals(View.VISIBLE, tag("btnSpeedIcon").getVisibility());
        assertEquals(View.GONE, tag("btnBackIcon").getVisibility());
        exo.ChangeSpeedIcon(ASSETS + "ic_brightness.png");
        exo.ChangeSettingsIcon(ASSETS + "ic_brightness.png");
        exo.ChangeZoomIcon(ASSETS + "ic_brightness.png");
        exo.ChangeFullscreenIcon(ASSETS + "ic_brightness.png");
        for (String tag : new String[] {"btnSpeedIcon", "btnSettingsIcon", "btnZoomIcon", "btnFullScreenIcon"}) {
            assertTrue(tag, shows(tag, "ic_brightness.png"));
        }
        // FullscreenIcon also replaces the fullscreen button's current icon.
        exo.FullscreenIcon(ASSETS + "ic_volume.png");
        assertTrue(shows("btnFullScreenIcon", "ic_volume.png"));

        // Keep_Screen sets and clears FLAG_KEEP_SCREEN_ON on the form's window.
        exo.Keep_Screen(true);
        assertTrue((form.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        exo.Keep_Screen(false);
        assertEquals(0, form.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
