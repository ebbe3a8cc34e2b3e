package unnamed;

/** Dispatches an event to its subscribers: prepare first, then the dispatch task. */
public interface SyncEventDispatcher {
    /** The tag events are dispatched under when their publisher names none. */
    Object DEFAULT_TAG = "";

    void prepare(Object event);

    void dispatch(Runnable task, boolean async);
}
