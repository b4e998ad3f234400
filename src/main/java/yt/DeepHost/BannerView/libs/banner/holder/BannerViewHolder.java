package yt.DeepHost.BannerView.libs.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds the page of a banner for one item of its data.
 */
public interface BannerViewHolder<T> {
    /**
     * T is the type of the data items; each call gets one of them.
     */
    View createView(Context context, int position, T data);
}
