package unnamed;

/**
 * Player watchdog that DependencyFactory resolves from its provider and stores in
 * ControllerDependencies. No caller in the tree calls a member on it.
 */
public interface Watchdog {
}
