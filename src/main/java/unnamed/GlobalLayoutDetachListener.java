/*
 * When the watched view leaves its window, removes the owning popup's global layout listener from
 * the tree observer the popup stored, then unregisters itself, so later detaches of that view no
 * longer reach this listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class GlobalLayoutDetachListener implements View.OnAttachStateChangeListener {

    final CascadingMenuPopup owner;

    public GlobalLayoutDetachListener(CascadingMenuPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // With no stored observer, the layout listener step is skipped and only the self removal
        // runs.
        if (owner.treeObserver != null) {
            // A dead observer can no longer remove listeners, so fetch the current one.
            if (!owner.treeObserver.isAlive()) {
                owner.treeObserver = v.getViewTreeObserver();
            }
            ViewTreeObserver.OnGlobalLayoutListener listener = owner.globalLayoutListener;
            owner.treeObserver.removeGlobalOnLayoutListener(listener);
        }
        v.removeOnAttachStateChangeListener(this);
    }
}
