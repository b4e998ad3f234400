package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Component: a block-programmable part of a screen. */
public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
