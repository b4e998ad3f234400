/*
 * Builds one banner page as a rounded card that shows the page's string as centered text, with
 * card and text styling taken from the constructor values. Card sizes are dp values that
 * design_size converts to pixels on every createView call, and the text sits in a vertical linear
 * layout padded inside the card.
 */
package yt.DeepHost.BannerView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import yt.DeepHost.BannerView.libs.banner.holder.BannerViewHolder;
import yt.DeepHost.BannerView.libs.cardview.MyCardView;

public class CustomViewHolder2 implements BannerViewHolder<String> {
    /**
     * Card geometry is in dp and is converted with design_size when each view is built. These
     * public fields are read on every call, so later changes only affect new views.
     */
    public int card_radius = 20;
    public int card_elevation = 5;
    public int card_padding = 0;
    public int card_margin = 8;
    public int card_color = 0xffffffff;

    /**
     * text_size goes to TextView.setTextSize(float), which treats it as scaled pixels rather than
     * the dp units used by the card fields.
     */
    public int text_size = 18;
    public int text_color = 0xff888888;
    public Typeface text_font = Typeface.DEFAULT;
    public int text_line = 3;
    /**
     * This style is applied together with text_font through setTypeface(Typeface, int), so a bold
     * or italic variant is derived from the chosen font.
     */
    public int text_style = Typeface.BOLD;

    public CustomViewHolder2(int card_radius, int card_elevation, int card_padding, int card_margin, int card_color, int text_size, int text_color, Typeface text_font, int text_style, int text_line) {
        this.card_radius = card_radius;
        this.card_elevation = card_elevation;
        this.card_padding = card_padding;
        this.card_margin = card_margin;
        this.card_color = card_color;

        this.text_size = text_size;
        this.text_color = text_color;
        this.text_font = text_font;
        this.text_style = text_style;
        this.text_line = text_line;
    }

    @Override
    public View createView(Context context, int position, String data) {
        design_size size = new design_size(context);
        //Card View
        MyCardView card_view = new MyCardView(context);

        RelativeLayout.LayoutParams cardview_params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // The margin goes on the card's layout params, outside its rounded edge, while the padding
        // is applied to the inner layout around the text.
        int margin = size.getPixels(card_margin);
        cardview_params.setMargins(margin, margin, margin, margin);
        card_view.setCardLayoutParams(cardview_params);
        card_view.setCardRadius(size.getPixels(card_radius));
        card_view.setCardElevation(size.getPixels(card_elevation));

        int padding = size.getPixels(card_padding);

        card_view.setCardBackgroundColor(card_color);

        // Layout
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setGravity(Gravity.CENTER);


        //title
        TextView title = new TextView(context);
        title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(text_size);
        title.setTextColor(text_color);
        title.setTypeface(text_font, text_style);
        // Text past text_line lines is cut and ends with an ellipsis. For example, with the
        // default of 3, a long caption shows three lines and the third ends in an ellipsis.
        title.setMaxLines(text_line);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setText(data);
        layout.addView(title);

        card_view.setCardView(layout);

        return card_view;
    }
}
