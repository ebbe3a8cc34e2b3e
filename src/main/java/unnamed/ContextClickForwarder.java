/*
 * Answers a context click by calling the holder's long-click handler with the holder and the view,
 * and returns its consumed flag.
 */
package unnamed;

import android.view.View;

public final class ContextClickForwarder implements View.OnContextClickListener {
    public final DisplayItemViewHolder controller;

    public ContextClickForwarder(DisplayItemViewHolder controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onContextClick(View clicked) {
        return this.controller.longClickHandler.onItemLongClick(controller, clicked);
    }
}
