package com.google.appinventor.components.runtime.util;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.google.appinventor.components.runtime.Form;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for App Inventor's MediaUtil: reads a media asset of the app. */
public class MediaUtil {
    public static BitmapDrawable getBitmapDrawable(Form form, String mediaPath) throws IOException {
        // Reads app assets only; App Inventor's also opens files and URLs.
        try (InputStream stream = form.getAssets().open(mediaPath)) {
            return new BitmapDrawable(form.getResources(), BitmapFactory.decodeStream(stream));
        }
    }
}
