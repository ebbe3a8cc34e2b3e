/*
 * Cancels the director's pending future or resets playback, depending on the session state.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PendingPlaybackCanceller implements Runnable {
    public final MdxDirector director;

    public PendingPlaybackCanceller(MdxDirector director) {
        this.director = director;
    }

    @Override
    public final void run() {
        MdxDirector director = this.director;
        // In state 2 the pending future is taken and cleared under futureLock, so only one run can
        // obtain it; cancel(false) then runs outside the lock and does not interrupt a running
        // task. Any other state resets playback with 0.
        if (director.session.getState() == 2) {
            ListenableFuture listenableFuture;
            synchronized (director.futureLock) {
                listenableFuture = director.pendingFuture;
                baso ignored = bate.a;
                director.pendingFuture = null;
            }
            if (listenableFuture != null) {
                listenableFuture.cancel(false);
            }
            return;
        }
        baso ignored = bate.a;
        director.resetPlayback(0);
    }
}
