package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's HandlesEventDispatching: runs the block handlers of raised events. */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
