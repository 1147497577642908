package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for App Inventor's EventDispatcher: keeps, for each event name, the forms registered
 * for it with a component name, and offers each event that a component raises to them in turn.
 */
public final class EventDispatcher {
  private record Registration(HandlesEventDispatching form, String componentName) {}

  private static final Map<String, Set<Registration>> registrations = new HashMap<>();

  private EventDispatcher() {}

  public static void registerEventForDelegation(HandlesEventDispatching form,
                                                String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>())
                 .add(new Registration(form, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form,
                                                  String componentName, String eventName) {
    Set<Registration> forEvent = registrations.get(eventName);
    if (forEvent != null)
      forEvent.remove(new Registration(form, componentName));
  }

  /** The name that a form binds the handler of this component's event under. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to each registration for its name, stopping at the first form that handles
   * it. A form may unregister while it is offered the event, so the offers go over a copy.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    Set<Registration> forEvent = registrations.get(eventName);
    if (forEvent != null)
      for (Registration registration : new ArrayList<>(forEvent))
        if (registration.form().dispatchEvent(component, registration.componentName(),
                                              eventName, args))
          return true;
    return false;
  }
}
