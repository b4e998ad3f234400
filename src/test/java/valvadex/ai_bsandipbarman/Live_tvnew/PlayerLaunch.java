/*
 * Runs the Player screen under Robolectric with native graphics, in a landscape window of 640x360
 * dp at xxhdpi density, so its views are laid out and drawn as on a device. The start value comes
 * from the start system property, or is empty if it isn't set.
 */
package valvadex.ai_bsandipbarman.Live_tvnew;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.appinventor.components.runtime.Form;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the Player screen with the start value -Dstart=..., runs it for 5 s printing its log (each
 * event raised as "Event Component.Event"), and draws its window to target/player.png:
 * mvn -q test -Dtest=PlayerLaunch -Dstart="https://example.org"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class PlayerLaunch {
    @Test
    public void launch() throws Exception {
        // Sends the log to standard output, so the events the screen raises show while it runs.
        ShadowLog.stream = System.out;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player.class)
                .putExtra(Form.START_VALUE, System.getProperty("start", ""));
        Player screen = Robolectric.buildActivity(Player.class, intent).setup().get();
        // 500 steps of 10 ms advance the main looper by 5 s, running posted and delayed tasks in
        // their order.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        View window = screen.getWindow().getDecorView();
        // Uses the decor view's size after layout. Drawing it into the bitmap needs the native
        // graphics mode set above.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/player.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Player window (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ") in target/player.png");
    }
}
