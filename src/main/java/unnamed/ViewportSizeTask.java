/*
 * Runnable that passes a captured viewport size to the orchestrator's controller when run, without
 * CommandLock, so the size reported is the one captured when the task was created.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

public final class ViewportSizeTask implements Runnable {
    public final MediaFetchOrchestrator holder;
    public final ViewportSize size;

    public ViewportSizeTask(MediaFetchOrchestrator obj, final ViewportSize viewportSize) {
        this.holder = obj;
        this.size = viewportSize;
    }

    @Override
    public final void run() {
        MediaFetchOrchestrator mediaFetchOrchestrator = this.holder;
        ViewportSize viewportSize = this.size;
        mediaFetchOrchestrator.controller.onViewportSizeChange(viewportSize);
    }
}
