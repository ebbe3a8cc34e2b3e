/*
 * Tears down a tour: dismisses the shown overlay with animation and clears it, drops any pending
 * show request, and returns the fixed-id view to automatic accessibility, even when no overlay was
 * shown.
 */
package unnamed;

import android.view.View;

public final class DismissTask implements Runnable {
    public final TourState state;

    public DismissTask(TourState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        TourState state = this.state;
        if (state.overlay != null) {
            state.overlay.dismiss(null, true);
            state.overlay = null;
        }
        state.pendingShow = null;
        View contentView = state.analytics.activity.findViewById(2131430084);
        if (contentView != null) {
            contentView.setImportantForAccessibility(0);
        }
    }
}
