package yt.DeepHost.BannerView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

/**
 * The banner extension component: it keeps the container whose form the page holders read their
 * media assets from.
 */
@SimpleObject(external = true)
@DesignerComponent(version = 1, category = ComponentCategory.EXTENSION, nonVisible = true)
public class BannerView extends AndroidNonvisibleComponent {
    /**
     * Static, so the last BannerView built supplies the form for every icon ViewUtil loads. It
     * stays null until one is built.
     */
    public static ComponentContainer container;

    public BannerView(ComponentContainer container) {
        super(container.$form());
        BannerView.container = container;
    }
}
