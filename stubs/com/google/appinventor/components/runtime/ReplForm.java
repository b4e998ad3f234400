package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's ReplForm: the screen of the live-testing companion. */
public class ReplForm extends Form {
}
