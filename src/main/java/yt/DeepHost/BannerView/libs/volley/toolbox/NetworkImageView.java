package yt.DeepHost.BannerView.libs.volley.toolbox;

import android.content.Context;

/**
 * Volley's NetworkImageView: an ImageView that loads its URL through an ImageLoader once laid out.
 */
public class NetworkImageView extends com.android.volley.toolbox.NetworkImageView {
    public NetworkImageView(Context context) {
        super(context);
    }
}
