/*
 * Reads trackingParams from a Tracking request, substituting TrackingMessage's default instance
 * when the field is null.
 */
package unnamed;

public final class InnertubeContextExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object obj) {
        TrackingMessage trackingMessage = ((Tracking) obj).trackingParams;
        return trackingMessage == null ? TrackingMessage.DEFAULT_INSTANCE : trackingMessage;
    }
}
