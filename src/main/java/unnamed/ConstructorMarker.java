package unnamed;

/** Marker type for the public constructor of the generated transfer event. */
public final class ConstructorMarker {}
