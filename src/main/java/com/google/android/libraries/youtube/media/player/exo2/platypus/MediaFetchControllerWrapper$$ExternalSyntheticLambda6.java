/*
 * Runnable that passes one captured set of playback-agnostic user preferences to the media fetch
 * controller; it takes no lock.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda6 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;
    /**
     * Preferences object handed to the controller as is when run.
     */
    public final /* synthetic */ PlaybackAgnosticUserPreferences f$1;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda6(MediaFetchControllerWrapper mediaFetchControllerWrapper, PlaybackAgnosticUserPreferences playbackAgnosticUserPreferences) {
        this.f$0 = mediaFetchControllerWrapper;
        this.f$1 = playbackAgnosticUserPreferences;
    }

    @Override
    public final void run() {
        this.f$0.mediaFetchController.setPlaybackAgnosticUserPreferences(this.f$1);
    }
}
