package unnamed;

import com.google.common.collect.ImmutableSet;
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
}
