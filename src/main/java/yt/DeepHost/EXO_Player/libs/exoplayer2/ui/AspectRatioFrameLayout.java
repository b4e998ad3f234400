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
}
