/*
 * Builds one banner page as a rounded card holding a single image, which is either fetched from a
 * URL or loaded as an app media asset. The sizes held in the fields are dp values, and createView
 * converts them to pixels through design_size on every call, so the card matches the current
 * screen density.
 */
package yt.DeepHost.BannerView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.appinventor.components.runtime.util.MediaUtil;

import java.io.IOException;

import yt.DeepHost.BannerView.libs.banner.holder.BannerViewHolder;
import yt.DeepHost.BannerView.libs.cardview.MyCardView;
import yt.DeepHost.BannerView.libs.volley.ViewUtil;
import yt.DeepHost.BannerView.libs.volley.toolbox.NetworkImageView;

public class CustomViewHolder1 implements BannerViewHolder<String> {
    /**
     * Card geometry is in dp. The constructor overwrites every default, and createView reads these
     * public fields on each call, so changing them later affects only views built afterward.
     */
    public int card_radius = 20;
    public int card_elevation = 5;
    public int card_padding = 0;
    public int card_margin = 8;
    /**
     * ARGB color; the default is opaque white.
     */
    public int card_color = 0xffffffff;

    /**
     * Both icon names are passed unchanged to ViewUtil.setImageURL with the URL, and they are not
     * used on the asset path.
     */
    public String loading_icon = "";
    public String offline_icon = "";

    public CustomViewHolder1(int card_radius, int card_elevation, int card_padding, int card_margin, int card_color, String loading_icon, String offline_icon) {
        this.card_radius = card_radius;
        this.card_elevation = card_elevation;
        this.card_padding = card_padding;
        this.card_margin = card_margin;
        this.card_color = card_color;

        this.loading_icon = loading_icon;
        this.offline_icon = offline_icon;
    }

    @Override
    public View createView(Context context, int position, String data) {
        design_size size = new design_size(context);

        //Card View
        MyCardView card_view = new MyCardView(context);

        RelativeLayout.LayoutParams cardview_params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // The margin is set on the card's own layout params, outside its rounded edge, while the
        // padding is applied to the inner layout around the image.
        int margin = size.getPixels(card_margin);
        cardview_params.setMargins(margin, margin, margin, margin);
        card_view.setCardLayoutParams(cardview_params);
        card_view.setCardRadius(size.getPixels(card_radius));
        card_view.setCardElevation(size.getPixels(card_elevation));

        int padding = size.getPixels(card_padding);

        card_view.setCardBackgroundColor(card_color);

        // Layout
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setGravity(Gravity.CENTER);

        // Image View
        NetworkImageView image = new NetworkImageView(context);
        ViewGroup.LayoutParams image_params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        image.setLayoutParams(image_params);
        // Any string containing "http" anywhere takes the network path. Everything else is treated
        // as a media asset name and resolved against the form held by BannerView.container.
        if(data.contains("http")){
            ViewUtil.setImageURL(context, image, data, loading_icon, offline_icon);
        }else{
            Drawable drawable = null;
            try {
                drawable = MediaUtil.getBitmapDrawable(BannerView.container.$form(), data);
            } catch (IOException e) {

            }
            image.setDefaultImageDrawable(drawable);
        }
        // CENTER_CROP scales the image until it covers both dimensions of the card and crops the
        // overflow.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(image);

        card_view.setCardView(layout);

        return card_view;
    }
}
