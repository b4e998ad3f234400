package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/** Stand-in for the FloatComponent component: lays one component's view over another's. */
public class FloatComponent extends AndroidNonvisibleComponent {
    public FloatComponent(ComponentContainer container) {
        super(container.$form());
    }

    // A frame takes the view's place; the view fills it and the overlay sits at (x, y) pixels
    // from its top left corner. The screen passes 0 for n, which nothing here needs.
    public void OverlapView(AndroidViewComponent view, AndroidViewComponent overlay, List<?> position, int n) {
        View base = view.getView();
        View top = overlay.getView();
        ViewGroup parent = (ViewGroup) base.getParent();
        int index = parent.indexOfChild(base);
        FrameLayout frame = new FrameLayout(form);
        parent.removeView(base);
        parent.addView(frame, index, base.getLayoutParams());
        frame.addView(base, new FrameLayout.LayoutParams(-1, -1));
        ViewGroup.LayoutParams size = top.getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.width, size.height);
        params.leftMargin = ((Number) position.get(0)).intValue();
        params.topMargin = ((Number) position.get(1)).intValue();
        ((ViewGroup) top.getParent()).removeView(top);
        frame.addView(top, params);
    }
}
