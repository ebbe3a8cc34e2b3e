/*
 * Runnable that marks live playback as ended on the delegate's controller while holding the
 * CommandLock class monitor; with no controller it does nothing.
 */
package unnamed;

public final class SynchronizedLiveEndNotifier implements Runnable {
    public final SabrPlaybackDelegate delegate;

    public SynchronizedLiveEndNotifier(SabrPlaybackDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (CommandLock.class) {
            if (this.delegate.playbackController != null) {
                this.delegate.playbackController.setLiveIsEnded();
            }
        }
    }
}
