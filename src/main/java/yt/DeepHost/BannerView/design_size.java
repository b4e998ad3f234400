/*
 * Converts dp values to whole pixels using the screen density. getPixels truncates, so 5 dp at
 * density 2.75 gives 13.
 */
package yt.DeepHost.BannerView;

import android.content.Context;
import android.util.DisplayMetrics;

public class design_size {

    private DisplayMetrics display ;
    private float density;

    public design_size(Context context) {

        display = context.getResources().getDisplayMetrics();
        density = display.density ;
    }

    public int getPixels(int dpi_density) {

        return (int) (dpi_density * density);
    }
}
