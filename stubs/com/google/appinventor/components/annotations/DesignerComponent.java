package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.appinventor.components.common.ComponentCategory;

/** Stand-in for App Inventor's DesignerComponent annotation: how the designer shows a component. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DesignerComponent {
    int version();
    ComponentCategory category();
    String description() default "";
    boolean nonVisible() default false;
    String iconName() default "";
}
