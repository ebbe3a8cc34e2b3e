package unnamed;

/**
 * Sends the delayed (queued) log events that are waiting to go out. DelayedEventInitializer's
 * flusherProvider supplies it; the sending itself belongs to the implementation.
 */
public abstract class DelayedEventFlusher {
    public abstract void flushEvents();
}
