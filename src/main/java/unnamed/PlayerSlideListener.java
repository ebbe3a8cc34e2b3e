/*
 * Reacts to player slide callbacks. Expanding turns off appBarLayout clipping and switches to
 * MAXIMIZED, collapsing turns clipping back on and switches to COLLAPSED, and reset restores
 * clipping and re-enables gestures. Setting suppressed skips the mode change for the next collapse
 * or expand.
 */
package unnamed;

final class PlayerSlideListener implements PlayerSlideCallbacks
{
    final WatchScreenFragment2 host;
    public boolean suppressed;
    
    public PlayerSlideListener(final WatchScreenFragment2 host) {
        this.host = host;
        this.suppressed = false;
    }
    
    @Override
    public final void onCollapsed() {
        final WatchScreenFragment2 host = this.host;
        host.appBarLayout.setClipToPadding(true);
        host.appBarLayout.setClipChildren(true);
        // Clipping is updated even when suppressed and only the mode change is skipped; clearing
        // the flag means just one callback is swallowed.
        if (this.suppressed) {
            this.suppressed = false;
            return;
        }
        host.setPlayerState(PlayerMode.COLLAPSED, true);
    }
    
    @Override
    public final void onExpanded() {
        final WatchScreenFragment2 host = this.host;
        host.appBarLayout.setClipToPadding(false);
        host.appBarLayout.setClipChildren(false);
        if (this.suppressed) {
            this.suppressed = false;
            return;
        }
        host.setPlayerState(PlayerMode.MAXIMIZED, true);
    }
    
    @Override
    public final void onReset() {
        final WatchScreenFragment2 host = this.host;
        host.appBarLayout.setClipToPadding(true);
        host.appBarLayout.setClipChildren(true);
        host.gestureHandler.setGesturesEnabled(true);
        this.suppressed = false;
    }
}
