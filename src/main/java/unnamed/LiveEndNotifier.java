/*
 * Runnable telling the delegate's playback controller that the live stream has ended; with no
 * controller it does nothing, and it takes no lock.
 */
package unnamed;

public final class LiveEndNotifier implements Runnable {
    public final SabrPlaybackDelegate delegate;

    public LiveEndNotifier(SabrPlaybackDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.delegate.playbackController != null) {
            this.delegate.playbackController.setLiveIsEnded();
        }
    }
}
