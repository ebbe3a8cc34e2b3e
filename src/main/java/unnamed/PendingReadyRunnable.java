/*
 * Deferred work that calls onReady on the ready listener behind the owner's adRendererProvider,
 * and is skipped if the snapshot's heartbeat was cancelled in the meantime.
 */
package unnamed;

public final class PendingReadyRunnable
implements Runnable {
    public final InterstitialPlaybackObserver owner;
    public final HeartbeatSnapshot playback;

    public PendingReadyRunnable(InterstitialPlaybackObserver coordinator, HeartbeatSnapshot snapshot) {
        this.owner = coordinator;
        this.playback = snapshot;
    }

    @Override
    public final void run() {
        boolean bl = ((CancelledStateProvider)((HeartbeatSnapshotValue)this.playback).cancelledProvider).holder.cancelled;
        Boolean.valueOf(bl).getClass();
        if (!bl) {
            InjectProvider object = ((DelegatingProvider)this.owner.adRendererProvider).delegate;
            if (object != null) {
                ((ReadyListener)object.get()).onReady();
                return;
            }
            // An unset delegate throws IllegalStateException rather than quietly dropping the
            // notification.
            throw new IllegalStateException();
        }
    }
}
