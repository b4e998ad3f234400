package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for App Inventor's DesignerProperty annotation: a property's editor and default. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DesignerProperty {
    String editorType();
    String defaultValue() default "";
    String[] editorArgs() default {};
}
