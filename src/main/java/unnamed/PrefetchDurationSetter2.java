/*
 * Stores an additional prefetch duration on a SabrPlaybackDelegate and then, under the CommandLock
 * class monitor, passes it to the playback controller as a Time.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.Time;

public final class PrefetchDurationSetter2 implements Runnable {
    public final SabrPlaybackDelegate controller;
    public final long durationMs;

    public PrefetchDurationSetter2(SabrPlaybackDelegate controller, long durationMs) {
        this.controller = controller;
        this.durationMs = durationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SabrPlaybackDelegate controller = this.controller;
        long durationMs = this.durationMs;
        // The field is written outside the lock, so the delegate keeps the duration even without a
        // playback controller.
        controller.additionalPrefetchDurationMs = durationMs;
        synchronized (CommandLock.class) {
            PlaybackController playbackController = controller.playbackController;
            if (playbackController != null) {
                // The call happens only when a controller is present, with the millisecond value
                // and 1000L as the Time arguments.
                playbackController.setAdditionalPrefetchDuration(new Time(durationMs, 1000L));
            }
        }
    }
}
