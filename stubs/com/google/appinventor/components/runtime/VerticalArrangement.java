package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** Stand-in for App Inventor's VerticalArrangement: a vertical LinearLayout holding components. */
public class VerticalArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;
    private int horizontal_gravity = Gravity.LEFT;
    private int vertical_gravity = Gravity.TOP;

    public VerticalArrangement(ComponentContainer container) {
        super(container);
        layout = new LinearLayout(container.$context());
        layout.setOrientation(LinearLayout.VERTICAL);
        container.$add(this);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    // Components start at their automatic (wrap content) size.
    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    // 1 left, 3 center, 2 right.
    public void AlignHorizontal(int alignment) {
        // Any value other than 2 or 3 falls back to left here, while App Inventor's
        // VerticalArrangement reports an unknown alignment as an error.
        horizontal_gravity = alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
        layout.setGravity(horizontal_gravity | vertical_gravity);
    }

    // 1 top, 2 center, 3 bottom.
    public void AlignVertical(int alignment) {
        vertical_gravity = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
        layout.setGravity(horizontal_gravity | vertical_gravity);
    }
}
