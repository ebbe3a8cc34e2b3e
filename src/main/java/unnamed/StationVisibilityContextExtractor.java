/*
 * Reads trackingParams from a StationTracking request, returning ResponseContext's default
 * instance when the field is null.
 */
package unnamed;

public final class StationVisibilityContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        ResponseContext trackingMessage = ((StationTracking) obj).trackingParams;
        return trackingMessage == null ? ResponseContext.DEFAULT_INSTANCE : trackingMessage;
    }
}
