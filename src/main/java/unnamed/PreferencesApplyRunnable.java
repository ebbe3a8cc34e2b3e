/*
 * Marks the manager as started and pushes the captured playback-agnostic user preferences to its
 * media fetch controller, without taking CommandLock.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;

public final class PreferencesApplyRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final PlaybackAgnosticUserPreferences userPreferences;

    public PreferencesApplyRunnable(MediaFetchManager manager, PlaybackAgnosticUserPreferences userPreferences) {
        this.manager = manager;
        this.userPreferences = userPreferences;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Setting hasStarted first makes PreferencesFallbackRunnable skip its push when the
        // manager is SABR-enabled.
        this.manager.hasStarted = true;
        this.manager.mediaFetchController.setPlaybackAgnosticUserPreferences(this.userPreferences);
    }
}
