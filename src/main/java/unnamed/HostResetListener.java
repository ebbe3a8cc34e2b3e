package unnamed;

/**
 * After the animation ends, clears the host's pending action and requests a new layout of the
 * action bar.
 */
final class HostResetListener extends AnimationCallbacks {
    final ActionBarController host;

    public HostResetListener(ActionBarController host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd() {
        ActionBarController host = this.host;
        host.pendingAction = null;
        host.actionBar.requestLayout();
    }
}
