/*
 * A Runnable that hands one captured playback status to a MediaFetchOrchestrator's controller when
 * it runs, so the call can be queued on an executor.
 */
package unnamed;

public final class OrchestratorStateTask implements Runnable {
    public final MediaFetchOrchestrator holder;
    public final PlaybackStatusCode state;

    public OrchestratorStateTask(MediaFetchOrchestrator obj, final PlaybackStatusCode playerStateCode) {
        this.holder = obj;
        this.state = playerStateCode;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        PlaybackStatusCode playerState = this.state;
        // The controller gets the code less one, so a numericCode of 1 arrives as 0.
        mediaFetchOrchestrator.controller.onPlayerState(playerState.numericCode - 1);
    }
}
