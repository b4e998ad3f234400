package com.google.appinventor.components.runtime;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for App Inventor's EventDispatcher: keeps, for each dispatcher, the component names
 * whose blocks handle an event, and hands each raised event to them.
 */
public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new HashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        Map<String, Set<String>> events = registry.get(dispatcher);
        if (events == null) {
            events = new HashMap<>();
            registry.put(dispatcher, events);
        }
        Set<String> names = events.get(eventName);
        if (names == null) {
            names = new HashSet<>();
            events.put(eventName, names);
        }
        names.add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        Map<String, Set<String>> events = registry.get(dispatcher);
        if (events != null && events.get(eventName) != null) {
            events.get(eventName).remove(componentName);
        }
    }

    // Each registered name gets the event; the form checks that the name is bound to this component.
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Log.i("EventDispatcher", "Event " + component.getClass().getSimpleName() + "." + eventName);
        HandlesEventDispatching dispatcher = component.getDispatchDelegate();
        boolean handled = false;
        Map<String, Set<String>> events = registry.get(dispatcher);
        // App Inventor's dispatcher first asks the delegate's canDispatchEvent and drops the event
        // if it answers no; this stub skips that check and offers the event to every registered
        // name.
        if (events != null && events.get(eventName) != null) {
            for (String name : new HashSet<>(events.get(eventName))) {
                if (dispatcher.dispatchEvent(component, name, eventName, args)) {
                    handled = true;
                }
            }
        }
        dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
