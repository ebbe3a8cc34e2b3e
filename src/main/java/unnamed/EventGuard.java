package unnamed;

/**
 * Interface to inject custom transition guard implementations.
 */
public interface EventGuard {
    /**
     * Returns whether or not the event should be handled.
     *
     * @return true if should be handled.
     */
    boolean check();
}
