package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view, with the
 * designer properties the screen sets on it (sizes: -1 automatic, -2 fill parent, else pixels).
 */
public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        // App Inventor's AndroidViewComponent hands the width to its container and reads values of
        // -1000 and below as percents of the screen; this stub writes the value straight into the
        // view's layout params, so such values reach Android unchanged.
        params.width = width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
        getView().setLayoutParams(params);
    }

    // Containers are vertical: fill parent takes the height the others leave (weight 1).
    public void Height(int height) {
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        boolean weighted = height == -2 && params instanceof LinearLayout.LayoutParams;
        params.height = height == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : weighted ? 0 : height == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = weighted ? 1 : 0;
        }
        getView().setLayoutParams(params);
    }

    public void MarginLeft(int margin) {
        margins().leftMargin = margin;
        getView().requestLayout();
    }

    public void MarginRight(int margin) {
        margins().rightMargin = margin;
        getView().requestLayout();
    }

    public void MarginTop(int margin) {
        margins().topMargin = margin;
        getView().requestLayout();
    }

    public void MarginBottom(int margin) {
        margins().bottomMargin = margin;
        getView().requestLayout();
    }

    private ViewGroup.MarginLayoutParams margins() {
        return (ViewGroup.MarginLayoutParams) getView().getLayoutParams();
    }

    public void PaddingLeft(int padding) {
        View view = getView();
        view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public void PaddingRight(int padding) {
        View view = getView();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public void PaddingTop(int padding) {
        View view = getView();
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void PaddingBottom(int padding) {
        View view = getView();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }
}
