package unnamed;

/**
 * Marker for the subtitle track events (enable, disable, update) handed to
 * {@link ArtworkEventSink#onTrackEvent}.
 */
public interface TrackEvent {
}
