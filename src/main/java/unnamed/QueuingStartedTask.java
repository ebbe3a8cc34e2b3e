/*
 * Runnable that tells the orchestrator's controller that queuing has started, reading the
 * controller when run and holding no lock.
 */
package unnamed;

public final class QueuingStartedTask implements Runnable {
    public final MediaFetchOrchestrator holder;

    public QueuingStartedTask(MediaFetchOrchestrator obj) {
        this.holder = obj;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        mediaFetchOrchestrator.controller.onQueuingStarted();
    }
}
