/*
 * Checks how EXO_Player loads, plays and controls media through its public blocks and the
 * ExoTestSupport helpers. Each test writes WAV or HLS media into the temp folder and hands its
 * HTTP address, a file path or a YouTube id to one of the player blocks. It then waits on the
 * logged events VideoLoading, VideoPlay and VideoComplete, and advances the player clock with play
 * before reading position, state, toasts or views. Later steps act on the player the earlier steps
 * built: a second Stream_Player replaces it, the pause/resume/stop calls act on it, and a quality
 * switch reloads it at the saved position.
 */
package yt.DeepHost.EXO_Player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.appinventor.components.runtime.VerticalArrangement;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends ExoTestSupport {
    /**
     * The file is written before its address is returned, so the server can serve it.
     */
    private String wavUrl(String path, int seconds) throws Exception {
        wav(path, seconds);
        return server.mediaAddress(path);
    }

    /**
     * The current item's URI tells which served file is playing.
     */
    private String uri() {
        return player().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void streamPlaysHlsPlaylist() throws Exception {
        // The playlist has two 1 s segments and an end tag, so playback completes. An HlsManifest
        // shows the HLS source was used.
        exo.Stream_Player(arrangement, hls("live"));
        waitFor("VideoComplete");
        assertTrue(player().getCurrentManifest() instanceof HlsManifest);
    }

    @Test
    public void streamPlaysProgressiveFile_emptyUrlToasts_nullDoesNothing() throws Exception {
        // A null URL builds nothing and shows no toast; an empty URL shows a toast instead.
        exo.Stream_Player(arrangement, null);
        assertNull(exo.exoPlayer);
        assertNull(ShadowToast.getTextOfLatestToast());
        exo.Stream_Player(arrangement, "");
        assertNull(exo.exoPlayer);
        assertEquals("File Path Empty", ShadowToast.getTextOfLatestToast());

        exo.Stream_Player(arrangement, wavUrl("a.wav", 2));
        waitFor("VideoPlay");
        assertTrue(player().isPlaying());
        Player first = player();
        exo.Stream_Player(arrangement, wavUrl("b.wav", 2));
        play(100);
        // A second stream on the same arrangement leaves one child view, and the first player goes
        // idle.
        assertEquals(1, ((ViewGroup) arrangement.getView()).getChildCount());
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
        // A player built in another arrangement replaces the shown one too.
        Player second = player();
        // Even a player built in a fresh arrangement stops the one currently shown.
        exo.Stream_Player(new VerticalArrangement(form), wavUrl("c.wav", 2));
        play(100);
        assertEquals(Player.STATE_IDLE, second.getPlaybackState());
    }

    @Test
    public void videoPlayerPlaysFile() throws Exception {
        exo.Video_Player(arrangement, wav("b.wav", 1).getPath());
        waitFor("VideoComplete");
        // A plain file path plays through a file: URI.
        assertEquals("file", player().getCurrentMediaItem().localConfiguration.uri.getScheme());
    }

    @Test
    public void youTubePlaysTheStreamOfItsQuality() throws Exception {
        // Two numbered files are written under the id's folder; Mp4_720p() leads to 22.wav, not
        // 18.wav.
        wav("abc_12/18.wav", 1);
        wav("abc_12/22.wav", 2);
        exo.YouTube_Player(arrangement, exo.Mp4_720p(), "abc_12");
        waitFor("VideoPlay");
        assertTrue(uri().endsWith("/abc_12/22.wav"));

        // An id the service doesn't know: a toast, and the spinner stops.
        exo.YouTube_Player(arrangement, exo.Mp4_360p(), "unknown");
        // An unknown id raises no event, so the test waits for the toast itself.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Video Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, arrangement.getView().findViewWithTag("progress_bar").getVisibility());
    }

    @Test
    public void stopPauseResume() throws Exception {
        exo.Stream_Player(arrangement, wavUrl("a.wav", 5));
        waitFor("VideoPlay");
        exo.VideoPause();
        play(100);
        // After pause, the position read at 100 ms is unchanged 500 ms later.
        long position = exo.VideoCurrentPosition();
        play(500);
        assertFalse(player().isPlaying());
        assertEquals(position, exo.VideoCurrentPosition());
        exo.VideoResume();
        play(500);
        assertTrue(player().isPlaying());
        assertTrue(exo.VideoCurrentPosition() > position);
        exo.VideoStop();
        // After VideoStop, player() still returns the player, now idle.
        assertEquals(Player.STATE_IDLE, player().getPlaybackState());
        assertFalse(player().isPlaying());
    }

    @Test
    public void seekTo() throws Exception {
        exo.Stream_Player(arrangement, wavUrl("a.wav", 5));
        waitFor("VideoPlay");
        exo.SeekTo(3000);
        play(100);
        // The check is >= because up to 100 ms of playback follows the seek.
        assertTrue(exo.VideoCurrentPosition() >= 3000);
    }

    @Test
    public void loopRepeatsInsteadOfCompleting() throws Exception {
        // Loop is set before start and becomes REPEAT_MODE_ALL, so 2.5 s of a 1 s clip never
        // completes.
        exo.Loop(true);
        exo.Stream_Player(arrangement, wavUrl("a.wav", 1));
        waitFor("VideoPlay");
        assertEquals(Player.REPEAT_MODE_ALL, player().getRepeatMode());
        play(2500);
        assertFalse(events().contains("VideoComplete"));
        assertTrue(player().isPlaying());
    }

    @Test
    public void positionAndDuration() throws Exception {
        // Before any player exists, both values are 0.
        assertEquals(0, exo.VideoCurrentPosition());
        assertEquals(0, exo.VideoDuration());
        exo.Stream_Player(arrangement, wavUrl("a.wav", 2));
        waitFor("VideoPlay");
        play(1000);
        assertEquals(2000, exo.VideoDuration());
        long position = exo.VideoCurrentPosition();
        // After 1000 ms of clock, the position is allowed 200 ms either way.
        assertTrue(position + "", position >= 800 && position <= 1200);
    }

    @Test
    public void loadingPlayCompleteEvents() throws Exception {
        exo.Stream_Player(arrangement, wavUrl("a.wav", 1));
        View progress = arrangement.getView().findViewWithTag("progress_bar");
        // VideoLoading is logged during Stream_Player itself, and the spinner stays visible until
        // VideoPlay.
        assertEquals(Arrays.asList("VideoLoading"), events());
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor("VideoPlay");
        assertEquals(View.GONE, progress.getVisibility());
        waitFor("VideoComplete");
        assertEquals(Arrays.asList("VideoLoading", "VideoPlay", "VideoComplete"), events());
    }

    @Test
    public void aspectRatioOnLivePlayer() throws Exception {
        exo.Stream_Player(arrangement, wavUrl("a.wav", 2));
        waitFor("VideoPlay");
        // A 16:9 video in a square frame.
        exo.exoPlayer.playerView().onVideoSizeChanged(new com.google.android.exoplayer2.video.VideoSize(1280, 720));
        View frame = arrangement.getView().findViewWithTag("exo_content_frame1");
        String[] modes = {"FIT", "FIXED_WIDTH", "FIXED_HEIGHT", "MODE_FILL", "MODE_ZOOM"};
        // For 16:9 in a 400 x 400 frame: FIT and FIXED_WIDTH give height 400 * 9 / 16 = 225.
        // FIXED_HEIGHT and ZOOM give width 400 * 16 / 9 ≈ 711. FILL keeps 400 x 400.
        String[] sizes = {"400x225", "400x225", "711x400", "400x400", "711x400"};
        for (int i = 0; i < modes.length; i++) {
            exo.Aspect_Ratio(modes[i]);
            // Each mode's index in modes equals the resize_mode it sets, 0 to 4.
            assertEquals(i, exo.exoPlayer.getConfig().resize_mode);
            frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            assertEquals(modes[i], sizes[i], frame.getMeasuredWidth() + "x" + frame.getMeasuredHeight());
        }
    }

    @Test
    public void qualitySwitchResumesAtPosition() throws Exception {
        exo.Stream_Player(arrangement, wavUrl("low.wav", 4));
        exo.addStreamQuality("720p", wavUrl("high.wav", 4));
        waitFor("VideoPlay");
        play(1500);
        // changeQuality(0) picks the first quality added, 720p (high.wav), after 1.5 s of play.
        exo.exoPlayer.changeQuality(0);
        // getPosition holds the position saved at the switch. isQualityChanged stays true until
        // the test's wait sees it cleared.
        long position = exo.exoPlayer.getPosition;
        assertTrue(position >= 1000 && exo.exoPlayer.isQualityChanged);
        waitUntil(() -> !exo.exoPlayer.isQualityChanged);
        play(100);
        assertTrue(uri().endsWith("/high.wav"));
        // The new media resumes at or after the saved position.
        assertTrue(exo.VideoCurrentPosition() >= position);
    }
}
