package unnamed;

/**
 * Base callback interface for lifecycle listeners.
 */
public interface LifecycleListener {
}
