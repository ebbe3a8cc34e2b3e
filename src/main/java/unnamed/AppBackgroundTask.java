/*
 * Runnable that tells the orchestrator's media fetch controller that the app has entered the
 * background, without taking CommandLock.
 */
package unnamed;

public final class AppBackgroundTask implements Runnable {
    public final MediaFetchOrchestrator holder;

    public AppBackgroundTask(MediaFetchOrchestrator obj) {
        this.holder = obj;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        mediaFetchOrchestrator.controller.onAppEnterBackground();
    }
}
