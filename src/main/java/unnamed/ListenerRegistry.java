package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
/** Holds the listeners and observers registered for the community tab. */
public final class ListenerRegistry {
    public ImmutableSet observers;
    public ImmutableSet listeners;

    /** Creates a registry with no listeners or observers. */
    public ListenerRegistry() {
        // Both lists start as one shared empty list; controllers replace them rather than mutate
        // them.
        ImmutableSet empty = ImmutableSet.of();
        this.observers = empty;
        this.listeners = empty;
    }

    /** Listeners registered by type through register; kept apart from the two sets above. */
    private final Map<Class, Set<Object>> listenersByType = new HashMap<>();

    /** Registers a listener under the given listener type (LargeScoreTeamsTable, UpdatableTextView). */
    public final synchronized void register(Object listener, Class type) {
        Set<Object> registered = listenersByType.get(type);
        if (registered == null) {
            registered = new LinkedHashSet<>();
            listenersByType.put(type, registered);
        }
        registered.add(listener);
    }

    /** Removes a listener registered under the given type. */
    public final synchronized void unregister(Object listener, Class type) {
        Set<Object> registered = listenersByType.get(type);
        if (registered != null) {
            registered.remove(listener);
            if (registered.isEmpty()) {
                listenersByType.remove(type);
            }
        }
    }
}
