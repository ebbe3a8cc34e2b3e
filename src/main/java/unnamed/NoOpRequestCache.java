/*
 * Implements a RequestCache that tracks nothing: add always returns false, so every request runs
 * on its own; hasPending is always false; and remove and complete do nothing.
 */
package unnamed;

final class NoOpRequestCache implements RequestCache {

    @Override
    public final void remove(TrafficRequest request) {}

    @Override
    public final void complete(TrafficRequest request, TrafficResponse response) {}

    @Override
    public final boolean hasPending(TrafficRequest request) {
        return false;
    }

    @Override
    public final boolean add(TrafficRequest request, CronetRequestCallback callback) {
        return false;
    }

    public NoOpRequestCache() {}
}
