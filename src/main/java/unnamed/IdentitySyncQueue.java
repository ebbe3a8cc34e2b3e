package unnamed;

/**
 * A queue of identity requests, one account at a time (IdentityQueueFactory creates an
 * IdentityRequestQueue; the sign-in presenter keeps it and starts it).
 */
public interface IdentitySyncQueue {
    /** Starts the request for the first queued token. */
    void processNext();

    /** The name SignInResponseListener starts the queue by. */
    default void start() {
        processNext();
    }
}
