package unnamed;

/** Marker annotation. */
public @interface zo {
}
