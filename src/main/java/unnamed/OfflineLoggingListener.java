package unnamed;

/**
 * This interface defines a listener for offline transfer logging events.
 */
public interface OfflineLoggingListener {
    /**
     * Called with the unbuilt event, so implementations may add fields before it is logged.
     */
    void onTransferRemoved(OfflineEventBuilder transferDetails);

    void onTransferStarted(OfflineEventBuilder transferDetails);

    void onTransferProgressed(OfflineEventBuilder transferDetails);

    void onTransferFinished(OfflineEventBuilder transferDetails);

    void onTransferFailed(OfflineEventBuilder transferDetails);
}
