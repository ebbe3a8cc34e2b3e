package unnamed;

/**
 * Set as the splash animator's completion listener by the main activity: when the splash ends it
 * shows the content that was waiting for it.
 */
public final class ShowPendingContentRunnable implements Runnable {
    public final MainActivityPeer peer;

    public ShowPendingContentRunnable(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void run() {
        this.peer.showPendingContent();
    }
}
