package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

/** Stand-in for App Inventor's Notifier: a choose dialog that raises AfterChoosing with the choice. */
public class Notifier extends AndroidNonvisibleComponent {
    public Notifier(ComponentContainer container) {
        super(container.$form());
    }

    // An empty button text means no such button; a cancel answers "Cancel".
    public void ShowChooseDialog(String message, String title, String button1Text, String button2Text,
            boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(form).setTitle(title).setMessage(message)
                .setCancelable(cancelable);
        if (!button1Text.isEmpty()) {
            builder.setPositiveButton(button1Text, (dialog, which) -> AfterChoosing(button1Text));
        }
        if (!button2Text.isEmpty()) {
            builder.setNeutralButton(button2Text, (dialog, which) -> AfterChoosing(button2Text));
        }
        if (cancelable) {
            // A cancel raises only AfterChoosing here. App Inventor's Notifier also raises
            // ChoosingCanceled.
            builder.setNegativeButton("Cancel", (dialog, which) -> AfterChoosing("Cancel"));
            builder.setOnCancelListener(dialog -> AfterChoosing("Cancel"));
        }
        builder.show();
    }

    public void AfterChoosing(String choice) {
        EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
    }
}
