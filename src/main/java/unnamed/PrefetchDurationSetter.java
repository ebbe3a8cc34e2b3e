/*
 * Stores an additional prefetch duration on a SabrPlaybackDelegate and then, under the CommandLock
 * class monitor, passes it to the playback controller as a Time.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.Time;

public final class PrefetchDurationSetter implements Runnable {
    public final SabrPlaybackDelegate controller;
    public final long durationMs;

    public PrefetchDurationSetter(SabrPlaybackDelegate controller, long durationMs) {
        this.controller = controller;
        this.durationMs = durationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SabrPlaybackDelegate controller = this.controller;
        long durationMs = this.durationMs;
        // The field is written before the lock is taken, so the value is kept even when no
        // playback controller is set.
        controller.additionalPrefetchDurationMs = durationMs;
        synchronized (CommandLock.class) {
            PlaybackController playbackController = controller.playbackController;
            if (playbackController != null) {
                // The millisecond value is sent with 1000L as the second Time argument, and only
                // when a controller exists.
                playbackController.setAdditionalPrefetchDuration(new Time(durationMs, 1000L));
            }
        }
    }
}
