/*
 * Ties an ElementsRetainedState to a command as a ProtoExtensionHolder. dispose closes the
 * retained state, and releaseDisposableIfDone does nothing, so the state stays open until dispose
 * is called.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;

public final class RetainedStateDisposable extends ProtoExtensionHolder {
    public final ElementsRetainedState retainedState;

    public RetainedStateDisposable(Command command, ElementsRetainedState elementsRetainedState) {
        super(command);
        this.retainedState = elementsRetainedState;
    }

    @Override
    public final void dispose() {
        this.retainedState.close();
    }

    @Override
    public final void releaseDisposableIfDone() {
    }
}
