package unnamed;

/**
 * Declares no methods, so any class can implement it.
 */
public interface Marker {
}
