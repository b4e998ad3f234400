/*
 * Loads page images for the banner through one shared Volley ImageLoader. The loader is built
 * lazily and rebuilt only when the application context changes. setImageURL hands the URL to a
 * NetworkImageView, which shows its default and error drawables itself. setCircleImageURL fetches
 * the bitmap with a listener and sets the drawables on the CircleImageView by hand. Both read
 * their icons through BannerView.container, so a BannerView must have been constructed first.
 */
package yt.DeepHost.BannerView.libs.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.google.appinventor.components.runtime.util.MediaUtil;

import java.io.File;
import java.io.IOException;

import yt.DeepHost.BannerView.BannerView;
import yt.DeepHost.BannerView.libs.CircleImageView;
import yt.DeepHost.BannerView.libs.volley.toolbox.NetworkImageView;

/**
 * Loads page images over HTTP with Volley, showing a loading icon meanwhile and an offline icon
 * when the load fails. The icons are media asset names of BannerView's form.
 */
public class ViewUtil {
    /**
     * The application context the current loader was built for; it is compared by identity on each
     * call.
     */
    private static Context app;
    /**
     * Shared by every caller; null until the first loader call.
     */
    private static ImageLoader image_loader;

    // One queue and loader (with a small memory cache) for the app
    private static ImageLoader loader(Context context) {
        // On the first call, or once the application context differs, a new queue and cache
        // replace the old ones. Otherwise the same loader is reused.
        if (image_loader == null || app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            // Volley.newRequestQueue would also link its pre-Gingerbread HttpClient stack
            RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            // Without start the queue's dispatchers never run, so no request would be served.
            queue.start();
            // With LruCache's default size of one per entry, this holds up to 20 bitmaps and
            // evicts the least recently used.
            final LruCache<String, Bitmap> cache = new LruCache<>(20);
            image_loader = new ImageLoader(queue, new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return image_loader;
    }

    // A missing icon asset gives no icon
    private static Drawable icon(String name) {
        try {
            // Needs BannerView.container to be set, or this throws NullPointerException.
            // Exceptions other than IOException are not caught here.
            return MediaUtil.getBitmapDrawable(BannerView.container.$form(), name);
        } catch (IOException e) {
            return null;
        }
    }

    public static void setImageURL(Context context, NetworkImageView image, String url, String loading_icon, String offline_icon) {
        // A null drawable here leaves the view without a placeholder while loading.
        image.setDefaultImageDrawable(icon(loading_icon));
        image.setErrorImageDrawable(icon(offline_icon));
        image.setImageUrl(url, loader(context));
    }

    public static void setCircleImageURL(Context context, final CircleImageView image, String url, String loading_icon, String offline_icon) {
        image.setImageDrawable(icon(loading_icon));
        final Drawable offline = icon(offline_icon);
        // Volley may answer at once with a null bitmap when the image is not cached. The null
        // check keeps the loading icon until the real bitmap arrives.
        loader(context).get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    image.setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // The offline drawable was resolved before the request, so a failure only swaps it
                // in.
                image.setImageDrawable(offline);
            }
        });
    }
}
