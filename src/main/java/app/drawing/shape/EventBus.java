/*
 * Process-wide reflective event dispatch. Each posted event goes to every registered object,
 * calling each of its public EventSubscribe methods whose first parameter type accepts the event.
 */
package app.drawing.shape;

import java.lang.reflect.Method;
import java.util.*;

public final class EventBus {
  private static final List<Object> SUBSCRIBERS = new ArrayList<>();

  public static void register(Object subscriber) {
    // Registering an object twice delivers each event to it twice. Each unregister call removes
    // one entry.
    SUBSCRIBERS.add(subscriber);
  }

  public static void unregister(Object subscriber) {
    SUBSCRIBERS.remove(subscriber);
  }

  public static void post(Object event) throws ReflectiveOperationException {
    for (Object subscriber : SUBSCRIBERS) {
      for (Method method : subscriber.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventSubscribe.class) && method.getParameterTypes()[0].isInstance(event)) {
          // An exception from invoke leaves post, so later subscribers miss that event.
          method.invoke(subscriber, event);
        }
      }
    }
  }
}
