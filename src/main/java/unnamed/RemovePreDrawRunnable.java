/*
 * Detaches a PreDrawReportListener from the view's current tree observer; that listener posts this
 * runnable after its pre-draw pass.
 */
package unnamed;

import android.view.View;

public final class RemovePreDrawRunnable implements Runnable {
    public final PreDrawReportListener listener;
    public final View view;

    public RemovePreDrawRunnable(PreDrawReportListener preDrawReportListener, View view) {
        this.listener = preDrawReportListener;
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
    }
}
