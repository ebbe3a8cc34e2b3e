/*
 * Defers a task through the peer: when run, it hands the wrapped runnable to runWhenReady instead
 * of running it directly.
 */
package unnamed;

public final class PeerRunnable implements Runnable {
    public final MainActivityPeer peer;
    public final Runnable task;

    public PeerRunnable(MainActivityPeer mainActivityPeer, Runnable runnable) {
        this.peer = mainActivityPeer;
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.peer.runWhenReady(this.task);
    }
}
