package unnamed;

/**
 * Wraps one BindTarget so it can be injected as its own type.
 */
public final class EventSourceHolder {
    public final BindTarget eventSource;

    public EventSourceHolder(BindTarget eventSource) {
        this.eventSource = eventSource;
    }
}
