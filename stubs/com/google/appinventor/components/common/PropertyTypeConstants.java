/*
 * Only six of App Inventor's many editor names.
 */
package com.google.appinventor.components.common;

/** Stand-in for App Inventor's PropertyTypeConstants: the designer's property editor names. */
public class PropertyTypeConstants {
    public static final String PROPERTY_TYPE_ASSET = "asset";
    public static final String PROPERTY_TYPE_BOOLEAN = "boolean";
    public static final String PROPERTY_TYPE_COLOR = "color";
    public static final String PROPERTY_TYPE_FLOAT = "float";
    public static final String PROPERTY_TYPE_INTEGER = "integer";
    public static final String PROPERTY_TYPE_STRING = "string";
}
