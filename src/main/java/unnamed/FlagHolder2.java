package unnamed;

/**
 * Thread-safe flag holder.
 */
public final class FlagHolder2 {
    /**
     * Volatile, so a write on one thread is seen by readers on other threads without locking.
     */
    public volatile boolean flag;
}
