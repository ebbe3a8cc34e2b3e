/*
 * Tells the manager's media fetch controller that the app has entered the background, and makes
 * that call while holding the CommandLock class monitor.
 */
package unnamed;

public final class AppBackgroundRunnable implements Runnable {
    public final MediaFetchManager manager;

    public AppBackgroundRunnable(MediaFetchManager manager) {
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaFetchManager manager = this.manager;
        synchronized (CommandLock.class) {
            manager.mediaFetchController.onAppEnterBackground();
        }
    }
}
