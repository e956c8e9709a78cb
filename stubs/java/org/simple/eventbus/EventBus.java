/*
 * Stand-in for AndroidEventBus, which no registry serves. An event reaches each registered
 * subscriber method that has the same tag and a parameter its type fits; MAIN methods are called
 * through the main thread's queue, POST methods at once, ASYNC methods on a new thread.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    /**
     * Keeps each subscriber strongly until unregister; the library holds subscribers through weak
     * references.
     */
    private final Map<Object, List<Method>> mSubscribers = new LinkedHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || mSubscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        mSubscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> e : mSubscribers.entrySet()) {
                for (Method m : e.getValue()) {
                    if (m.getAnnotation(Subscriber.class).tag().equals(tag) && fits(m.getParameterTypes()[0], event)) {
                        targets.add(new Object[]{e.getKey(), m});
                    }
                }
            }
        }
        for (Object[] t : targets) {
            Object subscriber = t[0];
            Method m = (Method) t[1];
            Runnable call = () -> invoke(subscriber, m, event);
            switch (m.getAnnotation(Subscriber.class).mode()) {
                case POST:
                    call.run();
                    break;
                case ASYNC:
                    new Thread(call).start();
                    break;
                default:
                    mMainHandler.post(call);
            }
        }
    }

    private static boolean fits(Class<?> type, Object event) {
        if (!type.isPrimitive()) {
            return type.isInstance(event);
        }
        Class<?> c = event.getClass();
        return (type == boolean.class && c == Boolean.class) || (type == int.class && c == Integer.class)
                || (type == long.class && c == Long.class) || (type == float.class && c == Float.class)
                || (type == double.class && c == Double.class);
    }

    private void invoke(Object subscriber, Method m, Object event) {
        synchronized (this) {
            if (!mSubscribers.containsKey(subscriber)) {
                return;
            }
        }
        try {
            m.invoke(subscriber, event);
        } catch (Exception e) {
            // Rethrows a subscriber's failure on the thread that ran the call; the library's
            // default handler catches and prints it instead.
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }
}
