/*
 * Runnable that hands a captured set of playback-agnostic user preferences to the orchestrator's
 * controller when run, without taking CommandLock.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;

public final class PreferencesTask implements Runnable {
    public final MediaFetchOrchestrator holder;
    public final PlaybackAgnosticUserPreferences preferences;

    public PreferencesTask(MediaFetchOrchestrator obj, final PlaybackAgnosticUserPreferences preferences) {
        this.holder = obj;
        this.preferences = preferences;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        PlaybackAgnosticUserPreferences preferences = this.preferences;
        // The controller is read when the task runs, not when it is created, so it reflects the
        // orchestrator's state at that moment.
        mediaFetchOrchestrator.controller.setPlaybackAgnosticUserPreferences(preferences);
    }
}
