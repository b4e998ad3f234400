package yt.DeepHost.EXO_Player;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

import valvadex.ai_bsandipbarman.Live_tvnew.Player;
import youtube.VideoInfoServer;
import yt.DeepHost.EXO_Player.libs.exoplayer2.core.ExoPlayer;

/**
 * Base of the EXO_Player tests: the Player screen with its EXO_Player and arrangement, media made
 * in a temp folder and served from 127.0.0.1 by the YouTube stand-in, and the events raised.
 */
public abstract class ExoTestSupport {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected Form form;
    protected EXO_Player exo;
    protected AndroidViewComponent arrangement;
    protected VideoInfoServer server;

    // The Player screen's EXO_Player1 and VerticalArrangement1.
    @Before
    public void startForm() throws IOException {
        Player screen = Robolectric.buildActivity(Player.class).setup().get();
        form = screen;
        exo = screen.EXO_Player1;
        arrangement = screen.VerticalArrangement1;
        // Cleared after the screen is built, so events() only sees what this test raises.
        ShadowLog.clear();
        server = new VideoInfoServer(tmp.getRoot());
        // A static field, so it is set again in every test to point the player at this test's
        // server.
        ExoPlayer.youtube_info = server.infoAddress();
    }

    @After
    public void stopPlayer() {
        // Stopped before the server, so no fetch is left running against it.
        exo.VideoStop();
        server.stop();
    }

    protected com.google.android.exoplayer2.Player player() {
        return exo.exoPlayer.playerView().getPlayer();
    }

    // EXO_Player's events so far, in order.
    protected static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventDispatcher")) {
            // Only log lines with this prefix are EXO_Player events; the prefix is stripped to
            // leave the event name.
            if (item.msg.startsWith("Event EXO_Player.")) {
                events.add(item.msg.substring("Event EXO_Player.".length()));
            }
        }
        return events;
    }

    // Moves the clock 10 ms on the main looper, then lets the players' own threads catch up with it.
    private static void step() {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // postSync waits until that looper has run everything posted before it, so player
            // threads keep pace with the main clock. Only live threads are used.
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                ((ShadowPausedLooper) Shadow.extract(looper)).postSync(() -> { });
            }
        }
    }

    // Runs the loopers in 10 ms steps until done, for at most 20 s.
    protected static void waitUntil(BooleanSupplier done) {
        // A wall-clock limit; the assert below turns a timeout into a failure.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            step();
        }
        assertTrue(done.getAsBoolean());
    }

    protected static void waitFor(String event) {
        waitUntil(() -> events().contains(event));
    }

    // Runs the main looper for ms of the player's clock.
    protected static void play(int ms) {
        // Whole 10 ms steps only: play(1500) takes 150 steps, play(15) one, and anything under 10
        // none.
        for (int i = 0; i < ms / 10; i++) {
            step();
        }
    }

    // An 8 kHz mono mu-law WAV of the given seconds. No decoder here takes mu-law, so the player's
    // clock (not an audio track eating the samples) sets the pace, as for a video.
    protected File wav(String path, int seconds) throws IOException {
        // At 8000 one-byte samples a second, 2 s gives 16000 data bytes, a 16044-byte file, and
        // 16036 in the RIFF size field.
        int size = seconds * 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        // A 44-byte header; the RIFF size counts everything after its own 8 bytes, so it is 36
        // plus the data.
        wav.put(ascii("RIFF")).putInt(36 + size).put(ascii("WAVEfmt ")).putInt(16).putShort((short) 7)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put(ascii("data")).putInt(size);
        return write(path, wav.array());
    }

    // An HLS media playlist over two 1 s packed-audio segments of ADTS frames (AAC LC, 44.1 kHz, mono); its URL.
    protected String hls(String dir) throws IOException {
        // 43 frames of 16 bytes, each starting with the same 7 header bytes and the rest zero. At
        // 1024 samples a frame and 44.1 kHz, 44100 / 1024 ≈ 43 frames make about 1 s.
        byte[] segment = new byte[43 * 16];
        for (int i = 0; i < segment.length; i += 16) {
            System.arraycopy(new byte[] {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x02, 0x1F, (byte) 0xFC}, 0, segment, i, 7);
        }
        write(dir + "/seg0.aac", segment);
        write(dir + "/seg1.aac", segment);
        write(dir + "/index.m3u8", ascii("#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXTINF:1.0,\nseg0.aac\n#EXTINF:1.0,\nseg1.aac\n#EXT-X-ENDLIST\n"));
        return server.mediaAddress(dir + "/index.m3u8");
    }

    private File write(String path, byte[] data) throws IOException {
        File file = new File(tmp.getRoot(), path);
        // Creates folders for nested paths such as "abc_12/18.wav".
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), data).toFile();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}
