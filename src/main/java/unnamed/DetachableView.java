/*
 * Update task subclass that sets state.enabled when constructed and, when closed, tears down
 * whatever attach state it currently holds.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DetachableView extends PipUpdateTask implements AutoCloseable {
    public final SessionHolder4 attachListener = new SessionHolder4(this);
    public AttachState attachState;

    public DetachableView(PictureInPictureHost2 host, Executor executor) {
        super(host, executor);
        state.enabled = true;
    }

    @Override
    public final void close() {
        // close releases the state, unregisters its listener from the view and clears its
        // listeners, then nulls the field so a second close does nothing.
        AttachState state = this.attachState;
        if (state != null) {
            state.release();
            state.view.removeOnAttachStateChangeListener(state.attachStateListener);
            state.listeners.clear();
        }
        this.attachState = null;
    }
}
