/*
 * PendingStateNotifier schedules this runnable for a delayed state callback. When it runs, it
 * posts the stored event to the owner's listener through the handler reached via the adapter's
 * target, and does nothing if the owner has no listener.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda5;

// Done with delay: actually fire the callback
public final class DelayedCallbackTask implements Runnable {
    public final PendingStateNotifier owner;
    public final int state;
    public final HeaderInfo2 event;

    public DelayedCallbackTask(PendingStateNotifier owner, int state, HeaderInfo2 event) {
        this.owner = owner;
        this.state = state;
        this.event = event;
    }

    @Override
    public final void run() {
        // The owner's pendingCallback is not cleared here, so the owner ignores further
        // transitions until onStopped or an immediate state-6 delivery resets it.
        LogCategory category = LogCategory.ABR;
        PendingStateNotifier pendingState = this.owner;
        RenderListener2 listener = pendingState.listener;
        if (listener != null) {
            HeaderInfo2 event = this.event;
            RenderAdapter adapter = (RenderAdapter) listener;
            ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda5) adapter.target)
                    .a.handler.post(() -> adapter.dispatch(event));
        }
    }
}
