/*
 * Returns true only for WatchNextResponseEvent instances. A null input throws
 * NullPointerException, and a non-WatchNextEvent throws ClassCastException.
 */
package unnamed;

public final class WatchNextResponsePredicate implements bvmb {
    @Override
    public final boolean test(final Object response) {
        response.getClass();
        final WatchNextEvent b = (WatchNextEvent) response;
        final boolean result = b instanceof WatchNextResponseEvent;
        Boolean bi = Boolean.valueOf(result);
        bi.getClass();
        return result;
    }
}
