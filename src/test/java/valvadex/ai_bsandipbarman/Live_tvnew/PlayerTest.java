/*
 * Tests the Player screen under Robolectric. start() launches it with a start value and runs the
 * main looper. Each test then drives it through lifecycle calls, back presses, dialog buttons or
 * dispatched events, and checks views, the ExoPlayer state or the event log. Events are seen
 * through the log lines written under the EventDispatcher tag, which raised() searches. The DAI
 * tests play a silent WAV file written to a temporary folder, so their playback needs no network.
 */
package valvadex.ai_bsandipbarman.Live_tvnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.WebViewer;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import yt.DeepHost.EXO_Player.libs.exoplayer2.layout.Config;

/** The Player screen's jobs, each through Player's own blocks on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static final int BLUE = 0xFF03A9F4; // the designer colour &HFF03A9F4

    /**
     * Gives each test a fresh folder for the WAV file, which is removed afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ActivityController<Player> controller;
    private Player screen;

    private void start(String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player.class).putExtra(Form.START_VALUE, value);
        // setup() takes the activity through create, start and resume to a visible window; the
        // idle after it runs what those steps posted.
        controller = Robolectric.buildActivity(Player.class, intent).setup();
        screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A DAI start value: a local 10 s silent WAV whose URL carries the DAI address in its query.
    private String startDai() throws Exception {
        // 10 s of 16-bit mono samples at 8000 Hz is 8000 × 2 × 10 = 160000 bytes. The buffer's
        // zero bytes are silence.
        int size = 10 * 16000;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte RIFF/WAVE header comes first. It holds the RIFF size (36 plus the data),
        // then a 16-byte fmt chunk: PCM format 1, 1 channel, 8000 Hz, 16000 bytes per second,
        // 2-byte frames and 16 bits. The data chunk's size follows.
        wav.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(size);
        File file = tmp.newFile("live.wav");
        Files.write(file.toPath(), wav.array());
        // The query is appended to the file URI; daiStartPlaysInExoPlayer1 checks that the player
        // keeps this whole string as its media URI.
        String value = Uri.fromFile(file) + "?stream=https://dai.google.com/linear/live";
        start(value);
        // Returns only after the VideoPlay event, so each caller starts from a playing video.
        waitUntil(() -> raised("EXO_Player.VideoPlay"));
        return value;
    }

    private com.google.android.exoplayer2.Player video() {
        return screen.EXO_Player1.exoPlayer.playerView().getPlayer();
    }

    // Runs the main looper in 10 ms steps until done, for at most 20 s.
    private static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        // The 20 s limit is wall-clock time, not looper time. The final assert fails the test if
        // the condition never became true.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean raised(String event) {
        // Compares whole messages, so the log must hold exactly "Event " followed by the component
        // and event names.
        return ShadowLog.getLogsForTag("EventDispatcher").stream().anyMatch(item -> item.msg.equals("Event " + event));
    }

    private void click(int button) {
        // Clicks a button of the most recent dialog, then runs what the click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void daiStartPlaysInExoPlayer1() throws Exception {
        String value = startDai();
        // The current media item must carry the whole start value, query included.
        assertEquals(value, video().getCurrentMediaItem().localConfiguration.uri.toString());
        View view = screen.EXO_Player1.exoPlayer.playerView();
        // Walks up the parents to prove that the player view sits inside VerticalArrangement1.
        while (view != null && view != screen.VerticalArrangement1.getView()) {
            view = (View) view.getParent();
        }
        assertSame(screen.VerticalArrangement1.getView(), view);
        Config config = screen.EXO_Player1.exoPlayer.getConfig();
        // The component's config has brightness control and the settings icon turned off, and each
        // coloured part of the player uses the same blue.
        assertFalse(config.brightness_control);
        assertFalse(config.settings_icon_visible);
        for (int colour : new int[] {config.brightness_color, config.playedPaint, config.progress_color,
                config.scrubberPaint, config.volume_color}) {
            assertEquals(BLUE, colour);
        }
        // Both ads loaded: the banner floats, and no block failed.
        assertTrue(screen.MaxBanner1.getView().getParent() instanceof FrameLayout);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The screen handles turning itself: the same Player keeps playing.
        Configuration landscape = new Configuration(screen.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange returns the same activity only when the screen handles the change
        // itself instead of being recreated.
        assertSame(screen, controller.configurationChange(landscape).get());
        assertTrue(video().isPlaying());
    }

    @Test
    public void otherStartShowsWebPageOnceLoaded() {
        start("https://example.org/");
        WebView web = (WebView) screen.WebViewer1.getView();
        View progress = screen.CircularProgress1.getView();
        assertEquals("https://example.org/", shadowOf(web).getLastLoadedUrl());
        assertNull(screen.EXO_Player1.exoPlayer);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.org/");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void backAsksToExit_yesStopsAndClosesAfterInterstitial() throws Exception {
        startDai();
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Want To Exit ?", shadowOf(dialog).getMessage().toString());
        assertFalse(screen.isFinishing());
        click(AlertDialog.BUTTON_NEGATIVE); // Cancel: the video goes on, the screen stays
        // After Cancel the player is not idle, meaning it was not stopped.
        assertNotEquals(com.google.android.exoplayer2.Player.STATE_IDLE, video().getPlaybackState());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE); // Yes
        // Yes stops the player, brings it back to idle, shows and closes the interstitial, and
        // only then finishes the screen.
        assertEquals(com.google.android.exoplayer2.Player.STATE_IDLE, video().getPlaybackState());
        assertTrue(raised("MaxInterstitial.AdHidden"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void videoCloseStopsAndClosesAfterInterstitial() throws Exception {
        startDai();
        screen.EXO_Player1.onVideoClose(); // the player's back icon
        // The back icon leads to the same end as Yes in the exit dialog.
        assertEquals(com.google.android.exoplayer2.Player.STATE_IDLE, video().getPlaybackState());
        assertTrue(raised("MaxInterstitial.AdHidden"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appPauseAndResumePauseAndResumeTheVideo() throws Exception {
        startDai();
        // Pausing the activity must clear playWhenReady, and resuming it must set it again.
        controller.pause();
        assertFalse(video().getPlayWhenReady());
        controller.resume();
        assertTrue(video().getPlayWhenReady());
    }

    @Test
    public void bannerLoadedFloatsOverArrangement() {
        start("https://example.org/");
        View banner = screen.MaxBanner1.getView();
        ViewGroup frame = (ViewGroup) banner.getParent();
        // The banner's frame is the parent of the arrangement too, so the banner floats over it
        // instead of taking part in its layout.
        assertSame(frame, screen.VerticalArrangement1.getView().getParent());
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // These are pixel margins set on the banner's frame layout params.
        assertEquals(450, at.leftMargin);
        assertEquals(900, at.topMargin);
    }

    // The designer properties reach the screen coerced by their types; a colour's IntNum is its ARGB int.
    @Test
    public void designerPropertiesCoerced() {
        start("https://example.org/");
        // The screen's orientation, title, hidden action bar, fullscreen flag and status bar
        // colour all come from its designer properties.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertEquals("Player", screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(0xFF2196F3, screen.getWindow().getStatusBarColor());
        ProgressBar progress = (ProgressBar) screen.CircularProgress1.getView();
        assertEquals(BLUE, progress.getIndeterminateTintList().getDefaultColor());
        // The arrangement fills its parent's width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.VerticalArrangement1.getView().getLayoutParams().width);
    }

    // A handler runs only for the component bound to its name, not for another of the same kind.
    @Test
    public void eventsReachOnlyTheBoundComponent() {
        start("https://example.org/");
        // A second WebViewer finishing a page must not hide CircularProgress1, as the handler
        // bound to WebViewer1 would.
        WebView other = (WebView) new WebViewer(screen.VerticalArrangement1).getView();
        shadowOf(other).getWebViewClient().onPageFinished(other, "https://example.org/");
        assertEquals(View.VISIBLE, screen.CircularProgress1.getView().getVisibility());
    }

    // A failing block ends in the runtime error dialog, titled with the error's kind.
    @Test
    public void blockErrorShowsRuntimeErrorDialog() {
        start("https://example.org/");
        // A Package as the choice is what the blocks take for an unbound variable: AfterChoosing signals an error.
        EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", String.class.getPackage());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's title and message name the error's kind and the unbound variable.
        assertEquals("Unbound Variable", shadowOf(dialog).getTitle().toString());
        assertEquals("The variable $choice is not bound in the current context", shadowOf(dialog).getMessage().toString());
        // The error dialog leaves the screen open.
        assertFalse(screen.isFinishing());
    }
}
