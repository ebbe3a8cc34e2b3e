/*
 * Records in minChanged the lowest list position affected by any insertion, removal, move or range
 * change reported for the list.
 */
package unnamed;

final class MinChangeObserver implements ItemListObserver {
    public final ItemList list;
    /**
     * Starts at 0, and position callbacks can only lower it. onChanged raises it to the current
     * item count. For example, after onChanged with 10 items, an insert at 4 followed by a removal
     * at 6 leaves it at 4.
     */
    public int minChanged;

    public MinChangeObserver(ItemList list) {
        this.list = list;
    }

    @Override
    public final void onItemRangeChanged(int position, int count) {
        if (position < this.minChanged) {
            this.minChanged = position;
        }
    }

    @Override
    public final void onChanged() {
        this.minChanged = this.list.getItemCount();
    }

    @Override
    public final void onItemRangeInserted(int position, int count) {
        if (position < this.minChanged) {
            this.minChanged = position;
        }
    }

    @Override
    public final void onItemRangeRemoved(int position, int count) {
        if (position < this.minChanged) {
            this.minChanged = position;
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        // A move touches both ends, so the smaller of the two positions is used.
        int min = Math.min(fromPosition, toPosition);
        if (min < this.minChanged) {
            this.minChanged = min;
        }
    }
}
