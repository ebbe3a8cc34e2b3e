/*
 * Runnable that reports stuck playback to the orchestrator's controller, reading the controller
 * when run and taking no lock.
 */
package unnamed;

public final class StuckPlaybackTask implements Runnable {
    public final MediaFetchOrchestrator holder;

    public StuckPlaybackTask(MediaFetchOrchestrator obj) {
        this.holder = obj;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        mediaFetchOrchestrator.controller.onStuckPlayback();
    }
}
