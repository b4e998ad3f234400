package yt.DeepHost.BannerView.libs;

import android.content.Context;

/**
 * hdodenhof's CircleImageView: an ImageView drawn as a circle with a border.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    /**
     * Only the Context constructor is offered, for views built in code.
     */
    public CircleImageView(Context context) {
        super(context);
    }
}
