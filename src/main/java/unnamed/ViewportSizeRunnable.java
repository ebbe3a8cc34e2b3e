/*
 * Passes a captured viewport size to the manager's media fetch controller when run; unlike several
 * sibling tasks, it does not take the CommandLock class monitor.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

public final class ViewportSizeRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final ViewportSize size;

    public ViewportSizeRunnable(MediaFetchManager manager, ViewportSize size) {
        this.manager = manager;
        this.size = size;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.manager.mediaFetchController.onViewportSizeChange(this.size);
    }
}
