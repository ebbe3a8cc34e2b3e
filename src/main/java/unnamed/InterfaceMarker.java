package unnamed;

/**
 * Marker annotation; it declares no members.
 */
public @interface InterfaceMarker {
}
