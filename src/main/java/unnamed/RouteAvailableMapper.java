/*
 * Maps a RouteAvailability to true only for AVAILABLE; every other value, and null, gives false.
 */
package unnamed;

public final class RouteAvailableMapper
implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        RouteAvailability availability = (RouteAvailability) object;
        int flags = CastIconAwarenessController.DEFAULT_FLAGS;
        return availability == RouteAvailability.AVAILABLE;
    }
}
