package unnamed;

/**
 * The events MediaEventDispatcher takes in and forwards to its listeners.
 */
public interface MediaEventSink {
    void onError(Exception exception);

    void onCount(int mediaType);

    @Deprecated
    void onDuration(long timeUs);
}
