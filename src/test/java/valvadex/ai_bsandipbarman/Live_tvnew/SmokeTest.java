package valvadex.ai_bsandipbarman.Live_tvnew;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        Activity a = Robolectric.buildActivity(com.google.appinventor.components.runtime.Form.class).setup().get();
        assertEquals("valvadex.ai_bsandipbarman.Live_tvnew", a.getPackageName());
    }
}
