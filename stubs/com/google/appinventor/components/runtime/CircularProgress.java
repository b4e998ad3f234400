package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

/** Stand-in for the CircularProgress component: a spinning (indeterminate) progress circle, shown from the start. */
public class CircularProgress extends AndroidViewComponent {
    private final ProgressBar progress;

    public CircularProgress(ComponentContainer container) {
        super(container);
        progress = new ProgressBar(container.$context());
        progress.setIndeterminate(true);
        container.$add(this);
    }

    @Override
    public View getView() {
        return progress;
    }

    public void Color(int color) {
        progress.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
