package unnamed;

/**
 * Wraps one AppComponent so it can be injected as its own type.
 */
public final class EventSourceHolder {
    public final AppComponent eventSource;

    public EventSourceHolder(AppComponent eventSource) {
        this.eventSource = eventSource;
    }
}
