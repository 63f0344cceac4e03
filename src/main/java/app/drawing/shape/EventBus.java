package app.drawing.shape;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Hands each posted event to the @EventSubscribe methods of the registered objects that take it. */
public final class EventBus {
    private static final List<Object> SUBSCRIBERS = new ArrayList<>();

    public static void register(Object subscriber) {
        SUBSCRIBERS.add(subscriber);
    }

    public static void unregister(Object subscriber) {
        SUBSCRIBERS.remove(subscriber);
    }

    public static void post(Object event) throws ReflectiveOperationException {
        for (Object subscriber : new ArrayList<>(SUBSCRIBERS)) {
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventSubscribe.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(subscriber, event);
                }
            }
        }
    }
}
