/*
 * Runnable that saves an extra prefetch duration on a playback delegate and, under CommandLock,
 * forwards it to that delegate's controller when the controller is not null.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.Time;

public final class PrefetchDurationTask implements Runnable {
    public final SabrPlaybackDelegate player;
    public final long prefetchDuration;

    public PrefetchDurationTask(final SabrPlaybackDelegate sabrPlaybackDelegate, final long prefetchDuration) {
        this.player = sabrPlaybackDelegate;
        this.prefetchDuration = prefetchDuration;
    }

    @Override
    public final void run() {
        SabrPlaybackDelegate sabrPlaybackDelegate = player;
        long prefetchDuration = this.prefetchDuration;
        // The field is written outside the lock and whether or not a controller exists, so a null
        // controller still leaves the value recorded.
        sabrPlaybackDelegate.additionalPrefetchDurationMs = prefetchDuration;
        synchronized (CommandLock.class) {
            PlaybackController playbackController = sabrPlaybackDelegate.playbackController;
            if (playbackController != null) {
                // The millisecond count is paired with 1000 as the second Time argument, so 750
                // becomes new Time(750, 1000).
                playbackController.setAdditionalPrefetchDuration(new Time(prefetchDuration, 1000L));
            }
        }
    }
}
