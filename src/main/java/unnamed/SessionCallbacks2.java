/*
 * Forwards visibility changes to the CastSessionManager, calling cancelTimer before
 * startBackgroundTimer on background and before resumeFromForeground on foreground.
 */
package unnamed;

final class SessionCallbacks2 implements VisibilityListener4 {
    final CastSessionManager manager;

    public SessionCallbacks2(CastSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackground() {
        manager.cancelTimer();
        manager.startBackgroundTimer();
    }

    @Override
    public final void onForeground() {
        manager.cancelTimer();
        manager.resumeFromForeground();
    }
}
