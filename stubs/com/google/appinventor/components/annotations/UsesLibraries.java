package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for App Inventor's UsesLibraries annotation: the jars an extension bundles. */
@Retention(RetentionPolicy.RUNTIME)
public @interface UsesLibraries {
    String libraries();
}
