/*
 * Sizes its content to the video's width-to-height ratio. onMeasure first measures normally, then
 * keeps either the measured width or the measured height. It derives the other side from
 * aspect_ratio and measures again with both sides exact. setAspectRatio and setResizeMode store
 * their value and request a new layout, so the next measure uses them.
 */
package yt.DeepHost.EXO_Player.libs.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A FrameLayout that keeps the video's aspect ratio by its resize mode.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;
    public static final int RESIZE_MODE_FILL = 3;
    public static final int RESIZE_MODE_ZOOM = 4;

    private int resize_mode = RESIZE_MODE_FIT;
    private float aspect_ratio = 0;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public void setResizeMode(int resize_mode) {
        this.resize_mode = resize_mode;
        requestLayout();
    }

    public int getResizeMode() {
        return resize_mode;
    }

    // Width / height of the video; 0 while unknown.
    public void setAspectRatio(float aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A ratio of 0 or less (unknown), FILL, or a side measured as 0 keeps the first measure
        // unchanged; this also keeps the division by height safe.
        if (aspect_ratio <= 0 || resize_mode == RESIZE_MODE_FILL || width == 0 || height == 0) {
            return;
        }
        // FIT shrinks one side into the view, ZOOM grows one side to cover it.
        boolean wider = aspect_ratio > (float) width / height;
        // Example: a 1000x500 view (ratio 2) and a video of ratio 1.78 give wider false. FIT keeps
        // the height and gives width (int)(500*1.78)=890. ZOOM keeps the width and gives height
        // (int)(1000/1.78)=561. FIXED_WIDTH always keeps the width, and FIXED_HEIGHT falls to the
        // else branch and keeps the height.
        if (resize_mode == RESIZE_MODE_FIXED_WIDTH || (resize_mode == RESIZE_MODE_FIT && wider)
                || (resize_mode == RESIZE_MODE_ZOOM && !wider)) {
            height = (int) (width / aspect_ratio);
        } else {
            width = (int) (height * aspect_ratio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
