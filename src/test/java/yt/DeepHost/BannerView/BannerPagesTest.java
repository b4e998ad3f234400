/*
 * Tests the three banner page holders under Robolectric: image pages loaded from a URL or an
 * asset, text pages, and pages built from a CustomData item with an image, a title and an icon.
 * Each test builds a page with a holder's createView, lays it out on the Form through show, then
 * walks the view tree with all to find the image or text views it checks. Network images come from
 * a local HttpServer that answers every path with the same 7 x 5 PNG, but holds each reply on the
 * shared release latch. A test can therefore see the loading icon first, then count the latch down
 * and let await pump the main looper until the served bitmap arrives.
 */
package yt.DeepHost.BannerView;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yt.DeepHost.BannerView.libs.CircleImageView;
import yt.DeepHost.BannerView.libs.volley.toolbox.NetworkImageView;

@RunWith(RobolectricTestRunner.class)
public class BannerPagesTest {
    /**
     * This icon is 96 px wide and the served PNG is 7 px wide, so width(...) tells the tests which
     * of the two an image view is showing.
     */
    static final String ICON = "yt.DeepHost.EXO_Player/ic_volume.png"; // 96 x 96
    /**
     * A single countDown releases every held reply for the rest of the test. Before that, each
     * request waits up to 5 s.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private Form form;
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        form = Robolectric.buildActivity(Form.class).setup().get();
        new BannerView(form);
        // A 7 x 5 PNG, each reply held until released
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which url reads back. A backlog of 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            try {
                // The wait is capped, so a test that never counts down still gets a reply. An
                // interrupt is swallowed and the reply is sent at once.
                release.await(5, SECONDS);
            } catch (InterruptedException e) {
            }
            // The declared length equals the PNG's byte count, so the client reads exactly one
            // image.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    // Lays the page out on the form
    private View show(View page) {
        // The fixed 400 x 300 params give the page a real size. Idling 100 ms runs the layout and
        // other work posted to the main thread.
        form.addContentView(page, new ViewGroup.LayoutParams(400, 300));
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        return page;
    }

    // Runs the main looper until done holds, at most ~5 s
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 10 ms so background loading threads can progress, then idles 10 ms so
        // their main-thread callbacks are delivered. On timeout the loop just ends and the
        // caller's assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, MILLISECONDS);
        }
    }

    private static int width(ImageView image) {
        // A null drawable counts as width 0. Any non-null drawable is cast to BitmapDrawable, so
        // another drawable type would throw ClassCastException.
        Bitmap bitmap = image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    /**
     * This is a depth-first, pre-order search that includes view itself. get(0) is therefore the
     * outermost match, and later matches follow in child order.
     */
    private static <V extends View> List<V> all(View view, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    @Test
    public void imagePageFromUrl() throws Exception {
        CustomViewHolder1 holder = new CustomViewHolder1(20, 5, 0, 8, 0xffffffff, ICON, ICON);
        NetworkImageView image = all(show(holder.createView(form, 0, url("/a.png"))), NetworkImageView.class).get(0);
        // The latch is still closed, so the request is held and the loading icon shows: width 96.
        assertEquals(96, width(image)); // the loading icon
        release.countDown();
        // Once the server replies, the decoded 7 x 5 bitmap replaces the loading icon.
        await(() -> width(image) == 7);
        assertEquals(7, width(image));

        // A refused connection shows the offline icon; a missing loading icon shows none
        int port;
        // Binding and then closing a socket yields a local port with nothing listening, so the
        // request is refused at once instead of timing out.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        holder = new CustomViewHolder1(20, 5, 0, 8, 0xffffffff, "", ICON);
        NetworkImageView offline = all(show(holder.createView(form, 1, "http://127.0.0.1:" + port + "/a.png")),
                NetworkImageView.class).get(0);
        // The offline icon only appears after the request fails, so the test waits for width 96.
        await(() -> width(offline) == 96);
        assertEquals(96, width(offline));
    }

    @Test
    public void imagePageFromAsset() {
        CustomViewHolder1 holder = new CustomViewHolder1(20, 5, 0, 8, 0xffffffff, "", "");
        // A page string that is an asset path is shown directly (96 px). A path with no asset
        // leaves the view without a drawable, which gives width 0.
        assertEquals(96, width(all(show(holder.createView(form, 0, ICON)), NetworkImageView.class).get(0)));
        assertEquals(0, width(all(show(holder.createView(form, 1, "missing.png")), NetworkImageView.class).get(0)));
    }

    @Test
    public void textPage() {
        CustomViewHolder2 holder = new CustomViewHolder2(20, 5, 4, 8, 0xff00ff00, 18, 0xff0000ff,
                Typeface.DEFAULT, Typeface.BOLD, 2);
        View page = show(holder.createView(form, 0, "A banner text"));
        TextView text = all(page, TextView.class).get(0);
        float density = form.getResources().getDisplayMetrics().density;
        // The text size 18 is in sp, so it is read back as 18 * scaledDensity px, within 0.01.
        assertEquals(18 * form.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
        assertEquals("A banner text", text.getText().toString());
        assertEquals(0xff0000ff, text.getCurrentTextColor());
        assertEquals(2, text.getMaxLines());
        assertEquals(TextUtils.TruncateAt.END, text.getEllipsize());
        // The card: its margins and colour
        View card = ((ViewGroup) page).getChildAt(0);
        // A margin of 8 dp becomes (int) (8 * density) px; at density 1 that is 8.
        assertEquals((int) (8 * density), ((RelativeLayout.LayoutParams) card.getLayoutParams()).leftMargin);
        assertEquals(0xff00ff00, ((GradientDrawable) card.getBackground()).getColor().getDefaultColor());
    }

    private CustomViewHolder3 holder3(boolean circle_icon, boolean icon_visible) {
        // Only circle_icon and icon_visible vary between the pages; both icon arguments are ICON.
        return new CustomViewHolder3(20, 5, 0, 8, 0xffffffff, circle_icon, 2, 0xffff0000, 45, 0, 10, icon_visible,
                16, 0xffffffff, 0x80000000, Typeface.DEFAULT, Typeface.BOLD, 1, ICON, ICON);
    }

    @Test
    public void customDataPages() throws Exception {
        // The latch is opened before any request, so every reply is sent at once.
        release.countDown();
        CustomData item = new CustomData(url("/image.png"), "Title", url("/icon.png"));

        View page = show(holder3(true, true).createView(form, 0, item));
        CircleImageView circle = all(page, CircleImageView.class).get(0);
        NetworkImageView image = all(page, NetworkImageView.class).get(0);
        // The icon and the main image load in parallel from the same server, so both end up 7 px
        // wide.
        await(() -> width(circle) == 7 && width(image) == 7);
        assertEquals(7, width(circle));
        assertEquals(7, width(image));
        assertEquals("Title", all(page, TextView.class).get(0).getText().toString());

        // A square icon: a second NetworkImageView in the title strip
        page = show(holder3(false, true).createView(form, 1, item));
        // In tree order, index 0 is the main image and index 1 is the square icon in the title
        // strip.
        List<NetworkImageView> images = all(page, NetworkImageView.class);
        assertEquals(0, all(page, CircleImageView.class).size());
        await(() -> width(images.get(0)) == 7 && width(images.get(1)) == 7);
        assertEquals(7, width(images.get(1)));

        // No icon: the strip holds only the title
        page = show(holder3(true, false).createView(form, 2, item));
        assertEquals(1, ((ViewGroup) all(page, TextView.class).get(0).getParent()).getChildCount());
        // The main image is the only ImageView left on the page.
        assertEquals(1, all(page, ImageView.class).size());
    }
}
