package unnamed;

/**
 * Told of an event.
 */
public interface TraceListener {
    void onEvent();
}
