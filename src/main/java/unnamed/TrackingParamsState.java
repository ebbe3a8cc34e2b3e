package unnamed;

/**
 * Shared holder of the latest params payloads received on the bus. Each event replaces the
 * previous array; both stay null until their first event arrives.
 */
public final class TrackingParamsState {
    public ItemType[] ecatcherParams;
    public ItemType[] feedbackParams;
}
