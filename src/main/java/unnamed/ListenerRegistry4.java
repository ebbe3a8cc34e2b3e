package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Listeners kept by the listener type they registered under. getListeners returns a copy of the
 * listeners of one type in registration order, so a listener may unregister while the caller
 * walks the copy.
 */
public final class ListenerRegistry4 {
    private final Map<Class, Set<Object>> listenersByType = new HashMap<>();

    public final synchronized void register(Object listener, Class type) {
        Set<Object> listeners = listenersByType.get(type);
        if (listeners == null) {
            listeners = new LinkedHashSet<>();
            listenersByType.put(type, listeners);
        }
        listeners.add(listener);
    }

    public final synchronized void unregister(Object listener, Class type) {
        Set<Object> listeners = listenersByType.get(type);
        if (listeners != null) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                listenersByType.remove(type);
            }
        }
    }

    public final synchronized Collection getListeners(Class type) {
        Set<Object> listeners = listenersByType.get(type);
        return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
    }
}
