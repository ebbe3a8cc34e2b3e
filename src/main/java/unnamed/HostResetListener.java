/*
 * Ends a pending action bar animation by clearing the host's pending action and asking its action
 * bar view to lay out again.
 */
package unnamed;

import androidx.appcompat.app.WindowDecorActionBar;

final class HostResetListener extends AnimationCallbacks {
    final WindowDecorActionBar host;

    public HostResetListener(WindowDecorActionBar host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd() {
        WindowDecorActionBar host = this.host;
        // Clearing the pending action first means the layout pass requested next no longer sees
        // it.
        host.pendingAction = null;
        host.actionBar.requestLayout();
    }
}
