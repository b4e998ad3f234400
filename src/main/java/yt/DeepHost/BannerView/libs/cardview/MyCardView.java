package yt.DeepHost.BannerView.libs.cardview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A view holding one card: a FrameLayout with rounded corners, a background colour and an
 * elevation, its content clipped to the corners.
 */
public class MyCardView extends RelativeLayout {
    private final FrameLayout card;
    /**
     * The setters share this one drawable, so radius and colour changes show on the card at once.
     */
    private final GradientDrawable background = new GradientDrawable();

    public MyCardView(Context context) {
        super(context);
        card = new FrameLayout(context);
        card.setBackground(background);
        // The outline comes from the GradientDrawable, so children are clipped to its rounded
        // corners and the elevation shadow follows them.
        card.setClipToOutline(true);
        addView(card);
    }

    // The card's params, its margins included
    public void setCardLayoutParams(RelativeLayout.LayoutParams params) {
        card.setLayoutParams(params);
    }

    public void setCardRadius(float radius) {
        background.setCornerRadius(radius);
    }

    public void setCardElevation(float elevation) {
        card.setElevation(elevation);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setCardView(View view) {
        // Each call adds another child rather than replacing the last one.
        card.addView(view);
    }
}
