/*
 * Dismisses the tracked popup when the watched view leaves its window; attaching only dereferences
 * the view, so a null view throws.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    final ContextualSheetPopup2 tracker;

    public AttachStateListener(ContextualSheetPopup2 tracker) {
        this.tracker = tracker;
    }

    public void onViewAttachedToWindow(View view) {
        view.getClass();
    }

    public void onViewDetachedFromWindow(View view) {
        view.getClass();
        tracker.dismiss();
    }
}
