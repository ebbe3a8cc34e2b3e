/*
 * Posted work that calls onReady on the ready listener held by the owner's adRendererProvider,
 * unless the snapshot's heartbeat was cancelled first.
 */
package unnamed;

public final class DeferredReadyRunnable
implements Runnable {
    public final InterstitialPlaybackObserver owner;
    public final HeartbeatSnapshot playback;

    public DeferredReadyRunnable(InterstitialPlaybackObserver coordinator, HeartbeatSnapshot snapshot) {
        this.owner = coordinator;
        this.playback = snapshot;
    }

    @Override
    public final void run() {
        // The cancelled flag is read through the snapshot's provider when run() executes, so a
        // cancel after posting suppresses the call.
        boolean bl = ((CancelledStateProvider)((HeartbeatSnapshotValue)this.playback).cancelledProvider).holder.cancelled;
        Boolean.valueOf(bl).getClass();
        if (!bl) {
            InjectProvider object = ((DelegatingProvider)this.owner.adRendererProvider).delegate;
            if (object != null) {
                ((ReadyListener)object.get()).onReady();
                return;
            }
            // Reached when the delegating provider has no delegate set.
            throw new IllegalStateException();
        }
    }
}
