/*
 * Runnable that reports a playback status to the orchestrator's controller under CommandLock,
 * passing the status's numeric code minus one.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

public final class PlayerStateSyncTask implements Runnable {
    public final MediaFetchOrchestrator holder;
    public final PlaybackStatusCode state;

    public PlayerStateSyncTask(MediaFetchOrchestrator obj, final PlaybackStatusCode playerState) {
        this.holder = obj;
        this.state = playerState;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        PlaybackStatusCode playerState = this.state;
        synchronized (CommandLock.class) {
            MediaFetchController mediaFetchController = mediaFetchOrchestrator.controller;
            // The code is shifted down by one before sending, so numericCode 3 is sent as 2.
            mediaFetchController.onPlayerState(playerState.numericCode - 1);
        }
    }
}
