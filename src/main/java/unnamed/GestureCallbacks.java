package unnamed;

/**
 * The listener a {@link GestureState} is built with, told of the scale gestures that state tracks.
 * No code in the tree calls it yet, so it declares no callbacks.
 */
public interface GestureCallbacks {}
