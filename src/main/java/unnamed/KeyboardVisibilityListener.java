/*
 * Compares the window's visible display frame on each global layout pass with the frame seen last
 * time. When there is no earlier frame, or the height shrank, it posts a PendingLayoutClearer on
 * the watched view after 200 ms, which scrolls that view into view. The view and pendingCheck
 * fields are shared with that runnable, which reads and clears them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public View view = null;
    public Runnable pendingCheck = null;
    private Rect lastVisibleFrame = null;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Activity activity;
        View view = this.view;
        if (view != null) {
            Context context = view.getContext();
            // Unwrap context wrappers until the hosting activity is reached.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // Without a view or an activity in the context chain, nothing happens and
            // lastVisibleFrame keeps its old value.
            if (activity != null) {
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                Rect rect2 = this.lastVisibleFrame;
                // The visible frame shrank, e.g. because the keyboard was shown.
                if (rect2 == null || rect.height() < rect2.height()) {
                    View view2 = this.view;
                    if (view2 != null) {
                        view2.postDelayed(this.pendingCheck = new PendingLayoutClearer(this), 200L);
                    }
                }
                this.lastVisibleFrame = rect;
            }
        }
    }
}
