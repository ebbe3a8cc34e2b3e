/*
 * Runnable that calls getVideoSink on the owning renderer's listener and ignores the returned
 * sink.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final CustomVp9VideoRenderer owner;

    public ReleaseRunnable(CustomVp9VideoRenderer gpuVideoRenderer) {
        this.owner = gpuVideoRenderer;
    }

    @Override
    public final void run() {
        this.owner.listener.getVideoSink();
    }
}
