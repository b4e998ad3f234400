/*
 * Builds one banner page as a rounded card in which a full-size network image is overlaid by a
 * title strip along its bottom edge. Each page's CustomData supplies the image URL, the icon URL
 * and the title text, and every picture is loaded through ViewUtil with the same loading and
 * offline icons. Inside the card, a FrameLayout stacks its children in the order they are added:
 * first the image, then a full-size layout that pushes the strip to the bottom-start corner.
 * Within the strip, an optional icon, either round with a border or square, comes before the
 * title.
 */
package yt.DeepHost.BannerView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import yt.DeepHost.BannerView.libs.CircleImageView;
import yt.DeepHost.BannerView.libs.banner.holder.BannerViewHolder;
import yt.DeepHost.BannerView.libs.cardview.MyCardView;
import yt.DeepHost.BannerView.libs.volley.ViewUtil;
import yt.DeepHost.BannerView.libs.volley.toolbox.NetworkImageView;

public class CustomViewHolder3 implements BannerViewHolder<CustomData> {
    /**
     * Card geometry is in dp. createView converts it, along with every other dp field, to pixels
     * with design_size on each call.
     */
    public int card_radius = 20;
    public int card_elevation = 5;
    public int card_padding = 0;
    public int card_margin = 8;
    public int card_color = 0xffffffff;

    public int title_size = 16;
    public int title_color = 0xffffffff;
    /**
     * ARGB fill for the title strip; 0 is fully transparent, which leaves the image visible behind
     * the title.
     */
    public int title_background = 0;
    public Typeface title_font = Typeface.DEFAULT;
    public int title_line = 1;
    public int title_style = Typeface.BOLD;

    /**
     * Chooses between a bordered CircleImageView and a plain square NetworkImageView for the icon.
     * icon_border and icon_border_color affect only the circular one.
     */
    public boolean circle_icon = true;
    public int icon_border = 2;
    public int icon_border_color = 0xffff0000;
    /**
     * The icon is a square of icon_size dp and has margins on its left and right sides only.
     */
    public int icon_size = 45;
    public int icon_margin_left = 0;
    public int icon_margin_right = 10;
    /**
     * When this is false, no icon view is created and data.getIcon() is never read, so the title
     * starts at the strip's left padding.
     */
    public boolean icon_visible = true;

    /**
     * Passed unchanged to every ViewUtil call, for both the main image and the icon.
     */
    public String loading_icon = "";
    public String offline_icon = "";

    public CustomViewHolder3(int card_radius, int card_elevation, int card_padding, int card_margin, int card_color,
                             boolean circle_icon, int icon_border, int icon_border_color, int icon_size, int icon_margin_left, int icon_margin_right, boolean icon_visible,
                             int title_size, int title_color, int title_background, Typeface title_font, int title_style, int title_line,
                             String loading_icon, String offline_icon) {
        this.card_radius = card_radius;
        this.card_elevation = card_elevation;
        this.card_padding = card_padding;
        this.card_margin = card_margin;
        this.card_color = card_color;

        this.circle_icon = circle_icon;
        this.icon_border = icon_border;
        this.icon_border_color = icon_border_color;
        this.icon_size = icon_size;
        this.icon_margin_left = icon_margin_left;
        this.icon_margin_right = icon_margin_right;
        this.icon_visible = icon_visible;

        this.title_size = title_size;
        this.title_color = title_color;
        this.title_background = title_background;
        this.title_font = title_font;
        this.title_style = title_style;
        this.title_line = title_line;

        this.loading_icon = loading_icon;
        this.offline_icon = offline_icon;
    }

    @Override
    public View createView(Context context, int position, CustomData data) {
        design_size size = new design_size(context);
        //Card View
        MyCardView card_view = new MyCardView(context);

        RelativeLayout.LayoutParams cardview_params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // The margin is set on the card's own layout params, outside the rounded edge, while the
        // padding goes on the inner layout around the image.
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


        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // This layout fills the frame but uses bottom-start gravity, so its only child, the title
        // strip, sits against the image's bottom edge.
        LinearLayout title_layout = new LinearLayout(context);
        title_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        title_layout.setOrientation(LinearLayout.VERTICAL);
        title_layout.setGravity(Gravity.START | Gravity.BOTTOM);

        LinearLayout title_background = new LinearLayout(context);
        title_background.setOrientation(LinearLayout.HORIZONTAL);
        title_background.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // The this qualifier is required here because the local LinearLayout named
        // title_background shadows the color field of the same name.
        title_background.setBackgroundColor(this.title_background);
        // The strip has 10dp of padding on the left, top and bottom and none on the right; at
        // density 2.0 that is 20 pixels on each of those sides.
        title_background.setPadding(size.getPixels(10), size.getPixels(10),0,size.getPixels(10));
        title_background.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        title_layout.addView(title_background);

        if(icon_visible){
            if(circle_icon){
                CircleImageView icon_view = new CircleImageView(context);
                LinearLayout.LayoutParams icon_params = new LinearLayout.LayoutParams(
                        size.getPixels(icon_size), size.getPixels(icon_size));
                icon_params.setMargins(size.getPixels(icon_margin_left), 0, size.getPixels(icon_margin_right), 0);
                icon_view.setLayoutParams(icon_params);
                icon_view.setBorderWidth(size.getPixels(icon_border));
                icon_view.setBorderColor(icon_border_color);
                ViewUtil.setCircleImageURL(context, icon_view, data.getIcon(), loading_icon, offline_icon);
                title_background.addView(icon_view);
            }else{
                NetworkImageView icon_view = new NetworkImageView(context);
                LinearLayout.LayoutParams icon_params = new LinearLayout.LayoutParams(
                        size.getPixels(icon_size), size.getPixels(icon_size));

                icon_params.setMargins(size.getPixels(icon_margin_left), 0, size.getPixels(icon_margin_right), 0);
                icon_view.setLayoutParams(icon_params);
                ViewUtil.setImageURL(context, icon_view, data.getIcon(), loading_icon, offline_icon);
                title_background.addView(icon_view);
            }
        }

        //title
        TextView title = new TextView(context);
        // A weight of 1 in the horizontal strip gives the title the width left over beside the
        // icon. maxLines with END ellipsize then cuts any longer title.
        title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        title.setText("Title 1");
        title.setTextColor(title_color);
        title.setTypeface(title_font, title_style);
        title.setTextSize(title_size);
        title.setMaxLines(title_line);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setText(data.getTitle());
        title_background.addView(title);

        // Image View
        NetworkImageView image = new NetworkImageView(context);
        ViewGroup.LayoutParams image_params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        image.setLayoutParams(image_params);
        ViewUtil.setImageURL(context, image, data.getImage(), loading_icon, offline_icon);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);


        layout.addView(frame);

        // The frame draws its children in the order they are added, so the image must be added
        // before title_layout or it would cover the strip.
        frame.addView(image);
        frame.addView(title_layout);

        card_view.setCardView(layout);

        return card_view;
    }
}
