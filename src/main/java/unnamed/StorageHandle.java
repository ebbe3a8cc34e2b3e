package unnamed;

/**
 * Holds the storage session used for notification payloads.
 */
public final class StorageHandle {
    /**
     * PayloadConsumer runs its updates through this session.
     */
    public final SessionSource storage;

    public StorageHandle(SessionSource storage) {
        this.storage = storage;
    }
}
