package unnamed;

/**
 * Common type of the callbacks that can be removed from an {@link AppStateManager}.
 */
public interface AppStateListener {
}
