package unnamed;

/**
 * Declares no methods and carries the Marker annotation.
 */
@Marker
public interface MarkerTaggedInterface {
}
