package unnamed;

/**
 * Never coalesces. add() returns false so every request runs itself, and hasPending is always
 * false.
 */
final class NoOpRequestCache implements RequestCache {

    @Override
    public final void remove(QueuedRequest request) {}

    @Override
    public final void complete(QueuedRequest request, RequestOutcome response) {}

    @Override
    public final boolean hasPending(QueuedRequest request) {
        return false;
    }

    @Override
    public final boolean add(QueuedRequest request, CronetRequestCallback callback) {
        return false;
    }

    public NoOpRequestCache() {}
}
