package unnamed;

/**
 * The listener a {@link GestureState} is built with and keeps. No code in the tree calls it, so it
 * declares no callbacks.
 */
public interface GestureCallbacks {}
