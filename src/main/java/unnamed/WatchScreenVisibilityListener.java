/*
 * Mirrors the watch screen's collapse, expand and cancel callbacks: it sets the app bar's clipping
 * and moves the player to the matching mode.
 */
package unnamed;

final class WatchScreenVisibilityListener implements VisibilityCallbacks {
    final WatchScreenFragment host;
    /**
     * When set, the next collapse or expand skips the player mode change and clears the flag;
     * cancel also clears it.
     */
    public boolean suppressNextEvent;

    public WatchScreenVisibilityListener(WatchScreenFragment host) {
        this.host = host;
        this.suppressNextEvent = false;
    }

    @Override
    public final void onCollapsed() {
        WatchScreenFragment host = this.host;
        host.appBarLayout.setClipToPadding(true);
        host.appBarLayout.setClipChildren(true);
        if (suppressNextEvent) {
            suppressNextEvent = false;
        } else {
            host.setPlayerState(PlayerMode.COLLAPSED, true);
        }
    }

    @Override
    public final void onExpanded() {
        WatchScreenFragment host = this.host;
        // Expanded, clipping is off so content may draw past the app bar; collapse and cancel turn
        // it back on.
        host.appBarLayout.setClipToPadding(false);
        host.appBarLayout.setClipChildren(false);
        if (suppressNextEvent) {
            suppressNextEvent = false;
        } else {
            host.setPlayerState(PlayerMode.MAXIMIZED, true);
        }
    }

    @Override
    public final void onCancelled() {
        WatchScreenFragment host = this.host;
        host.appBarLayout.setClipToPadding(true);
        host.appBarLayout.setClipChildren(true);
        // Cancel re-enables gestures but leaves the player mode alone.
        host.gestureHandler.setEnabled(true);
        suppressNextEvent = false;
    }
}
