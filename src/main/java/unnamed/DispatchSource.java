package unnamed;

/**
 * Marker for the source of a delayed event dispatch that a DispatchHandle carries back to the
 * delay queue. DelayedEventRecord implements it.
 */
public interface DispatchSource {
}
