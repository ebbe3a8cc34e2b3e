package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * The drag-only ItemTouchHelper callback of an elements list, written from its one subclass
 * DragReorderCallback (which ReorderListenerRegistrar, a DragListenerTouchHelper, is built on).
 * The subclass passes its drag directions to the constructor (15 = all four, 3 = up/down,
 * 12 = left/right: ItemTouchHelper's direction bits) and overrides onSelectedStart/onSelectedEnd.
 * Inferred bodies: the movement flags are those drag directions with no swipe, so onSwiped is
 * never reached; onSelectedStart runs when an item is picked up (onSelectedChanged with a
 * non-idle action state) and onSelectedEnd when it is let go (the idle state).
 */
public abstract class DragCallbackBase extends ItemTouchHelper.Callback {
    private final int dragFlags;

    protected DragCallbackBase(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            onSelectedEnd();
        } else {
            onSelectedStart();
        }
    }

    /** An item was picked up for dragging. */
    public abstract void onSelectedStart();

    /** The dragged item was let go. */
    public abstract void onSelectedEnd();
}
