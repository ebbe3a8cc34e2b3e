/*
 * Runnable that passes a captured PlaybackAgnosticUserPreferences to the wrapper's fetch
 * controller when run. It takes no lock and does no null check, unlike the tasks here that guard
 * fetchController under PlaybackLock. The controller must already be set when this runs, or run
 * throws NullPointerException.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ AsyncMediaFetchControllerWrapper wrapper;
    public final /* synthetic */ PlaybackAgnosticUserPreferences preferences;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda1(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlaybackAgnosticUserPreferences playbackAgnosticUserPreferences) {
        this.wrapper = asyncMediaFetchControllerWrapper;
        this.preferences = playbackAgnosticUserPreferences;
    }

    @Override
    public final void run() {
        this.wrapper.fetchController.setPlaybackAgnosticUserPreferences(this.preferences);
    }
}
