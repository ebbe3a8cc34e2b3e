/*
 * Acts once, on the first layout seen while the view is attached: it unregisters itself, then
 * hands target to the presenter as layoutHelper when the strategy is complete, or, if a callback
 * is pending, clears it and posts an OverlayRefreshRunnable for the next animation frame. Layouts
 * while the view is detached leave it registered.
 */
package unnamed;

import android.view.View;

public final class ViewAttachListener implements View.OnLayoutChangeListener {
    final ActivityThemer presenter;
    final SplashViewController target;

    public ViewAttachListener(ActivityThemer presenter, SplashViewController target) {
        this.presenter = presenter;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v.isAttachedToWindow()) {
            v.removeOnLayoutChangeListener(this);
            ActivityThemer overlayController = this.presenter;
            if (overlayController.strategy.isComplete()) {
                overlayController.layoutHelper = this.target;
            } else if (overlayController.callback != null) {
                overlayController.callback = null;
                this.target.viewHost.getContentView().postOnAnimation(new OverlayRefreshRunnable(this.target));
            }
        }
    }
}
