/*
 * Runnable that tells the orchestrator's controller that queuing has completed; it takes no lock
 * and reads the controller at run time.
 */
package unnamed;

public final class QueuingCompletedTask implements Runnable {
    public final MediaFetchOrchestrator holder;

    public QueuingCompletedTask(MediaFetchOrchestrator obj) {
        this.holder = obj;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        mediaFetchOrchestrator.controller.onQueuingCompleted();
    }
}
