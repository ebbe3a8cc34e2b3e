package unnamed;

/**
 * Declares no methods and carries the InterfaceMarker annotation.
 */
@InterfaceMarker
public interface MarkerTaggedInterface {
}
