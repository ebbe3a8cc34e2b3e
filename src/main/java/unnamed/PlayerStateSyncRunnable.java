/*
 * Does the same translation as PlayerStateRunnable, but reads and calls the controller inside the
 * lock, so the call is serialized with other holders of CommandLock.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

/**
 * Forwards a stored PlaybackStatusCode to the manager's fetch controller while holding the CommandLock
 * class monitor.
 */
public final class PlayerStateSyncRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final PlaybackStatusCode state;

    public PlayerStateSyncRunnable(MediaFetchManager manager, PlaybackStatusCode state) {
        this.manager = manager;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaFetchManager manager = this.manager;
        PlaybackStatusCode state = this.state;
        synchronized (CommandLock.class) {
            MediaFetchController mediaFetchController = manager.mediaFetchController;
            int value = state.numericCode;
            // A numericCode of 0 throws a NullPointerException while the lock is held; the monitor
            // is released as the exception leaves the block.
            if (value == 0) {
                throw null;
            }
            // The stored code is offset by one, so a numericCode of 1 is delivered as 0.
            mediaFetchController.onPlayerState(value - 1);
        }
    }
}
