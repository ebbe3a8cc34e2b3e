/*
 * Maps each PlayerFlags value to its stitched segment events.
 */
package unnamed;

public final class SegmentEventsMapper implements Function2 {

    @Override
    public final Object apply(Object object) {
        return ((PlayerFlags) object).stitchedSegmentEvents();
    }
}
