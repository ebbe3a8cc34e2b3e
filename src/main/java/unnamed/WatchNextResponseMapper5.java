/*
 * Null-checks the event and casts it to WatchNextResponseEvent. Any other WatchNextEvent throws
 * ClassCastException.
 */
package unnamed;

public final class WatchNextResponseMapper5 implements Scheduler3 {
    @Override
    public final Object apply(final Object response) {
        response.getClass();
        final WatchNextResponseEvent real = (WatchNextResponseEvent) ((WatchNextEvent) response);
        return real;
    }
}
