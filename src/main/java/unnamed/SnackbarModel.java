/*
 * Text state that adds two cleanup hooks for subclasses.
 */
package unnamed;

public abstract class SnackbarModel extends TextState {
    public abstract void detachCallbacks();

    public abstract void releaseResources();
}
