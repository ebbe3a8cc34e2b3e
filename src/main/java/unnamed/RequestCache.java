package unnamed;

/**
 * Tracks requests that wait on an in-flight request with the same cache key.
 */
public interface RequestCache {
    /**
     * Implementation that tracks nothing.
     */
    RequestCache NO_OP = new NoOpRequestCache();

    /**
     * Releases the requests waiting on the key of the given request.
     * @param key the request whose waiting requests are released.
     */
    void remove(TrafficRequest key);

    /**
     * Passes a response to the requests waiting on the key of the given request.
     * @param key the request that completed.
     * @param value the outcome of the request.
     */
    void complete(TrafficRequest key, TrafficResponse value);

    /**
     * Returns whether requests are waiting on the key of the given request.
     * @param key the request to be checked.
     * @return true if and only if at least one request is waiting.
     */
    boolean hasPending(TrafficRequest key);

    /**
     * Queues the request behind an in-flight request with the same key, or marks the key as in flight.
     * @param key the request to be added.
     * @param value the target for the request's response.
     * @return true if and only if the request was queued behind an in-flight request.
     */
    boolean add(TrafficRequest key, CronetRequestCallback value);
}
