package unnamed;

/** Implementation of EventLogger5 that ignores all events. */
final class NoOpEventLogger implements EventLogger5 {

    /**
     * Discards the call; nothing is stored or counted.
     */
    @Override
    public final void logParamDropped(String eventName, String paramName) {}

    public NoOpEventLogger() {}
}
