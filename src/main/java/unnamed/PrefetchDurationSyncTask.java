/*
 * Runnable that records an additional prefetch duration on the delegate and, under CommandLock,
 * pushes it to the delegate's playback controller if one exists.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.Time;

public final class PrefetchDurationSyncTask implements Runnable {
    public final SabrPlaybackDelegate player;
    public final long prefetchDuration;

    public PrefetchDurationSyncTask(final SabrPlaybackDelegate sabrPlaybackDelegate, final long prefetchDuration) {
        this.player = sabrPlaybackDelegate;
        this.prefetchDuration = prefetchDuration;
    }

    @Override
    public final void run() {
        SabrPlaybackDelegate sabrPlaybackDelegate = player;
        long prefetchDuration = this.prefetchDuration;
        // Stored before the lock and regardless of the controller, so the delegate keeps the value
        // even when no controller exists yet.
        sabrPlaybackDelegate.additionalPrefetchDurationMs = prefetchDuration;
        synchronized (CommandLock.class) {
            PlaybackController playbackController = sabrPlaybackDelegate.playbackController;
            if (playbackController != null) {
                // The stored value is passed with 1000 as the second Time argument, matching the
                // Ms field; for example, 2500 becomes new Time(2500, 1000).
                playbackController.setAdditionalPrefetchDuration(new Time(prefetchDuration, 1000L));
            }
        }
    }
}
