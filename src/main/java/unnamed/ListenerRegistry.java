package unnamed;

/** Holds the listeners and observers registered for the community tab. */
public final class ListenerRegistry {
    public bajy observers;
    public bajy listeners;

    /** Creates a registry with no listeners or observers. */
    public ListenerRegistry() {
        // Both lists start as one shared empty list; controllers replace them rather than mutate
        // them.
        bajy empty = EmptyLists.EMPTY;
        this.observers = empty;
        this.listeners = empty;
    }
}
