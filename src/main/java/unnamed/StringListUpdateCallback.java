package unnamed;

import java.util.List;

// SUMMARY: Applies list updates to an ElementsAdapter's items and notifies its adapter.
final class StringListUpdateCallback implements ListUpdateCallback {
    final ElementsAdapter owner;
    int insertedCount; // Total number of inserted items

    public StringListUpdateCallback(ElementsAdapter owner) {
        this.owner = owner;
        this.insertedCount = 0;
    }

    @Override
    public final void onChanged(int start, int count) {
        // Grid mode ignores changes entirely and sends no notification.
        if(!this.owner.isGridMode) {
            int index;
            for(index = 0; index < count; ++index) {
                NodeTreeHolder node = (NodeTreeHolder) this.owner.items.get(index + start);
                // Holders are refreshed from the adapter's current data source at the same index.
                node.node = this.owner.dataSource.getResource(index + start);
                this.owner.rebindItem(node);
            }
            this.owner.notifyItemRangeChanged(start, count, null);
        }
    }

    @Override
    public final void onInserted(int positionStart, int itemCount) {
        for(int index = 0; index < itemCount; ++index) {
            MessageImpl3 resource;
            // Insertion Position = start offset + current index
            int insertionPosition = index + positionStart;
            if(this.owner.isGridMode) {
                // Grid mode inserts EMPTY_LIST placeholders.
                resource = ElementsAdapter.EMPTY_LIST;
            } else {
                resource = this.owner.dataSource.getResource(insertionPosition);
            }
            this.owner.items.add(insertionPosition, new NodeTreeHolder(resource));
        }
        // The count accumulates over every insertion this callback receives.
        this.insertedCount += itemCount;
        this.owner.notifyItemRangeInserted(positionStart, itemCount);
    }

    // Moves an item from one position to another.
    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        NodeTreeHolder itemNode = (NodeTreeHolder) this.owner.items.remove(fromPosition);
        this.owner.items.add(toPosition, itemNode);
        this.owner.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onRemoved(int position, int count) {
        for(int index = 0; index < count; ++index) {
            // Removes at position each time, because the list shifts after every removal. Each
            // holder leaves both item sets and has its resources closed.
            NodeTreeHolder itemToRemove = (NodeTreeHolder) this.owner.items.remove(position); // Remove item
            this.owner.attachedItems.remove(itemToRemove);
            this.owner.detachedItems.remove(itemToRemove);
            itemToRemove.closeResources(this.owner.itemProvider, true); // Clean up resources
        }
        this.owner.notifyItemRangeRemoved(position, count);
    }
}
