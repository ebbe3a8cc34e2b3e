/*
 * Attach-state listener with empty callbacks and no state, so attaching or detaching the view
 * triggers nothing.
 */
package unnamed;

import android.view.View;

final class NoopAttachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }

    public NoopAttachListener() {
    }
}
