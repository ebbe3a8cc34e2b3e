/*
 * Runnable that, when run, asks its PendingDeletionHandler to undo the pending deletion of the one
 * ChannelSettings it was built with.
 */
package unnamed;

public final class CancelDeletionRunnable implements Runnable {
    public final PendingDeletionHandler owner;
    public final ChannelSettings pendingRequest;

    public CancelDeletionRunnable(PendingDeletionHandler handler, ChannelSettings settings) {
        owner = handler;
        pendingRequest = settings;
    }

    @Override
    public void run() {
        owner.undoDeletion(pendingRequest);
    }
}
