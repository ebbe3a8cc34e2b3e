/*
 * On the first finger down, attaches the item's command consumers to its enclosing list item
 * through TouchBinder.attachListeners.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

final class ClickTouchListener implements TouchListener {

    final NodeViewInterface view;
    final MediaMessage2 item;
    final ResultSink binder;

    public ClickTouchListener(NodeViewInterface view, MediaMessage2 item, ResultSink binder) {
        this.view = view;
        this.item = item;
        this.binder = binder;
    }

    @Override
    public boolean onTouch(View caller, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The NodeViewInterface is cast to View, so it must be a View; only the down event is
            // consumed, and every other event returns false.
            TouchBinder.attachListeners((View) view, item, binder);
            return true;
        }

        return false;
    }
}
