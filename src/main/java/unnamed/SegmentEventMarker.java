package unnamed;

/** Marker parameter type for a {@link SegmentEvent} constructor. */
public final class SegmentEventMarker {}
