package com.google.appinventor.components.common;

/** Stand-in for App Inventor's ComponentCategory: the designer palette a component sits in. */
public enum ComponentCategory {
    EXTENSION
}
