package unnamed;

import android.view.View;

public final class ItemBinder implements ItemClickListener2 {
    public final ItemRendererMap owner;

    public ItemBinder(ItemRendererMap owner) {
        this.owner = owner;
    }

    /**
     * A click is forwarded only when a handler is set and the clicked item is a key in renderers.
     * The handler receives that item's RenderableKey.
     */
    @Override
    public final void onItemClick(ViewHolderBase viewHolder, View view) {
        ItemRendererMap owner = this.owner;
        ItemClickHandler2 itemClickHandler2 = owner.clickHandler;
        if (itemClickHandler2 != null) {
            RecyclerComponent baseItemAdapter = owner.listener;
            // Throws NullPointerException if init has not set listener.
            baseItemAdapter.getClass();
            DisplayItem itemAt = baseItemAdapter.getItemAt(viewHolder.getBindingPosition());
            HashKeyedMap hashKeyedMap = (HashKeyedMap) owner.renderers;
            // find takes this mixed hash, computed the same way ItemRendererMap computes it. A
            // null item mixes from 0.
            int hashCode = itemAt == null ? 0 : itemAt.hashCode();
            int mixed = hashCode * -862048943;
            int rotateLeft = Integer.rotateLeft(mixed, 15);
            long keyHash = (long) (rotateLeft * 461845907);
            int[] keys = hashKeyedMap.keys;
            int[] hashes = hashKeyedMap.hashes;
            Object[] table = hashKeyedMap.table;
            if (hashKeyedMap.find(itemAt, (int) keyHash, keys, hashes, table) != -1) {
                HashKeyedMap hashKeyedMap2 = (HashKeyedMap) owner.renderers;
                // This repeats the lookup above to get the matched slot index.
                int index = hashKeyedMap2.find(itemAt, (int) (Integer.rotateLeft((int) ((itemAt != null ? itemAt.hashCode() : 0) * -862048943), 15) * 461845907), hashKeyedMap2.keys, hashKeyedMap2.hashes, hashKeyedMap2.table);
                RenderableKey renderableKey = (RenderableKey) (index == -1 ? null : hashKeyedMap2.values[index]);
                itemClickHandler2.onItemClick(renderableKey, viewHolder);
            }
        }
    }
}
