/*
 * Touch listener that starts a drag of its view holder through the adapter's drag-drop helper when
 * a touch goes down. It returns false, so the touch still reaches other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ItemTouchListener implements View.OnTouchListener {
    public final DisplayItemAdapterImpl owner;
    public final ViewHolderBase item;

    public ItemTouchListener(DisplayItemAdapterImpl displayItemAdapter, ViewHolderBase viewHolderBase) {
        this.owner = displayItemAdapter;
        this.item = viewHolderBase;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        // Only ACTION_DOWN starts a drag; moves and releases are ignored here.
        if (e.getActionMasked() == 0) {
            ViewHolderBase item = this.item;
            DragDropCallback drag = owner.scrollHelper;
            // The drag helper needs an attached RecyclerView, so a detached helper fails fast.
            if (drag.recyclerView == null) {
                throw new NullPointerException();
            }
            // Only holders that are DimensionedView can be dragged.
            if (item instanceof DimensionedView) {
                drag.dragHelper.startDrag(item);
            }
        }
        return false;
    }
}
