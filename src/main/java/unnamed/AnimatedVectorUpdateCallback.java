/*
 * Applies the change, insert, remove and move callbacks of a computed list diff to the adapter's
 * list of NodeTreeHolder items, then notifies the RecyclerView adapter of each range. In grid
 * mode, changed holders are only collected into collectedItems and new holders get
 * ElementsAdapter.EMPTY_LIST. Otherwise, changed holders are rebound to their item in the new
 * ListDataSource2, which is found through the diff result's oldFlags. Removed holders leave the
 * attached and detached sets and have their resources closed through the adapter's itemProvider.
 * Positions at or past the end of items are skipped, but the notification still reports the full
 * range.
 */
package unnamed;

import java.util.List;

// SUMMARY:
// Applies list updates from a diff to an ElementsAdapter's items and notifies its adapter.
final class AnimatedVectorUpdateCallback implements ListUpdateCallback {

    /**
     * The adapter whose items list is edited in place and notified after each change.
     */
    final ElementsAdapter adapter;
    /**
     * Must be a ListDataSource2, because its items list is read directly by position.
     */
    final ElementsDataSource newList;
    /**
     * Supplies oldSize and oldFlags, which map an old position to its new position.
     */
    final DiffResult2 diffResult;
    /**
     * Receives the holders of changed items in grid mode, for the caller to handle.
     */
    final List collectedItems;

    public AnimatedVectorUpdateCallback(ElementsAdapter adapter, ElementsDataSource updatedList, List observedItems, DiffResult2 diffResult) {
        this.newList = updatedList;
        this.collectedItems = observedItems;
        this.diffResult = diffResult;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(int start, int count) {
        int index = 0;
        while(true) {
            if(index < count) {
                int absoluteIndex = index + start;
                // Grid mode does not rebind holders; it only collects those within range.
                if(this.adapter.isGridMode) {
                    List itemList = this.adapter.items;

                    if(absoluteIndex < itemList.size()) {
                        this.collectedItems.add((NodeTreeHolder) itemList.get(absoluteIndex));
                    }
                } else {
                    DiffResult2 diffResult = this.diffResult;
                    // Positions outside the old list size are rejected with an exception rather
                    // than skipped.
                    if(absoluteIndex < 0 || absoluteIndex >= diffResult.oldSize) {
                        throw new IndexOutOfBoundsException("Index out of bounds - passed position = " + absoluteIndex + ", old list size = " + this.diffResult.oldSize);
                    }

                    // The low four bits are zero when the item has no new position; the rest hold it.
                    int newPosition = this.diffResult.oldFlags[absoluteIndex];
                    // For example, a flag value of 0x35 has low bits 5, which are nonzero, so the
                    // new position is 0x35 >> 4 = 3.
                    if((newPosition & 15) == 0) {
                        newPosition = -1;
                    } else {
                        newPosition = newPosition >> 4;
                    }

                    // A holder is rebound only if the item has a new position and the holder
                    // exists. The holder's node becomes the new list's item at that position.
                    if(newPosition != -1 && absoluteIndex < this.adapter.items.size()) {
                        NodeTreeHolder treeHolder = (NodeTreeHolder) this.adapter.items.get(absoluteIndex);
                        treeHolder.node = (MessageImpl3) ((ListDataSource2) this.newList).items.get(newPosition);
                        this.adapter.rebindItem(treeHolder);
                    }
                }
                ++index;
                continue;
            }
            // A fresh object is passed as the payload, so the change is delivered as a partial
            // bind rather than a full rebind.
            Object refresh = new Object();
            this.adapter.notifyItemRangeChanged(start, count, refresh);
            return;
        }
    }

    @Override
    public final void onInserted(int start, int count) {
        int index;
        for(index = 0; index < count; ++index) {
            int position = index + start;
            // Positions up to and including the current size are valid insert points. Any beyond
            // that are skipped.
            if(position <= this.adapter.items.size()) {
                MessageImpl3 resource = this.adapter.isGridMode ? ElementsAdapter.EMPTY_LIST : (MessageImpl3) ((ListDataSource2) this.newList).items.get(position);
                (this.adapter.items).add(position, new NodeTreeHolder(resource));
            }
        }

        this.adapter.notifyItemRangeInserted(start, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        for(int index = 0; index < count; ++index) {
            // Each pass removes at the same position, because later items shift down after a
            // removal.
            if(position < this.adapter.items.size()) {
                NodeTreeHolder itemToRemove = (NodeTreeHolder) this.adapter.items.remove(position);
                this.adapter.attachedItems.remove(itemToRemove);
                this.adapter.detachedItems.remove(itemToRemove);
                itemToRemove.closeResources(this.adapter.itemProvider, true);
            }
        }

        this.adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // If both ends are in range, the holder is moved without closing it.
        if(fromPosition < this.adapter.items.size() && toPosition < this.adapter.items.size()) {
            this.adapter.items.add(toPosition, ((NodeTreeHolder) this.adapter.items.remove(fromPosition)));
        } else if(fromPosition < this.adapter.items.size()) {
            NodeTreeHolder removedItem = (NodeTreeHolder) this.adapter.items.remove(fromPosition);
            this.adapter.attachedItems.remove(removedItem);
            this.adapter.detachedItems.remove(removedItem);
            removedItem.closeResources(this.adapter.itemProvider, true);
        } else if(toPosition < this.adapter.items.size()) {
            // If only the target is in range, a new holder is created there, as for an insertion.
            MessageImpl3 resource = this.adapter.isGridMode ? ElementsAdapter.EMPTY_LIST : (MessageImpl3) ((ListDataSource2) this.newList).items.get(toPosition);
            (this.adapter.items).add(toPosition, new NodeTreeHolder(resource));
        }
        this.adapter.notifyItemMoved(fromPosition, toPosition);
    }
}
