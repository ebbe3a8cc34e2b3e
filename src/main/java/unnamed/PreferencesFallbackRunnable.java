/*
 * Pushes the captured user preferences to the media fetch controller unless the manager is
 * SABR-enabled and has already been marked as started.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;

public final class PreferencesFallbackRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final PlaybackAgnosticUserPreferences userPreferences;

    public PreferencesFallbackRunnable(MediaFetchManager manager, PlaybackAgnosticUserPreferences userPreferences) {
        this.manager = manager;
        this.userPreferences = userPreferences;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaFetchManager manager = this.manager;
        // It pushes when sabrEnabled is false or when hasStarted is still false; only a started
        // manager with SABR enabled skips the push.
        if (!manager.sabrEnabled || !manager.hasStarted) {
            manager.mediaFetchController.setPlaybackAgnosticUserPreferences(this.userPreferences);
        }
    }
}
