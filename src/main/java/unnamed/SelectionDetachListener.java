/*
 * Tells the controller to detach from a view when that view leaves its window; attaching triggers
 * nothing.
 */
package unnamed;

import android.view.View;

final class SelectionDetachListener implements View.OnAttachStateChangeListener {
    final SelectionController editor;

    public SelectionDetachListener(SelectionController controller) {
        editor = controller;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        editor.detachFrom(view);
    }
}
