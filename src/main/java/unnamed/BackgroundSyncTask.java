/*
 * Runnable that reports the app entering the background to the orchestrator's controller while
 * holding the CommandLock class monitor, which serialises it with the other locked calls.
 */
package unnamed;

public final class BackgroundSyncTask implements Runnable {
    public final MediaFetchOrchestrator holder;

    public BackgroundSyncTask(MediaFetchOrchestrator obj) {
        this.holder = obj;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        synchronized (CommandLock.class) {
            mediaFetchOrchestrator.controller.onAppEnterBackground();
        }
    }
}
