package unnamed;

public final class StationVisibilityContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        TrackingMessage trackingMessage = ((StationTracking) obj).trackingParams;
        return trackingMessage == null ? TrackingMessage.DEFAULT_INSTANCE : trackingMessage;
    }
}
