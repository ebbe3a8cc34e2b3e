/*
 * Click listener that ItemRendererMap.init installs on its RecyclerComponent; on a click it maps
 * the clicked row back to its RenderableKey and forwards that key to the map's click handler.
 */
package unnamed;

import android.view.View;

import com.google.common.collect.BiMap;

public final class ItemBinder implements ItemClickListener2 {
    public final ItemRendererMap owner;

    public ItemBinder(ItemRendererMap owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(ViewHolderBase viewHolder, View view) {
        ItemRendererMap owner = this.owner;
        ItemClickHandler2 itemClickHandler2 = owner.clickHandler;
        // Clicks are dropped when no handler is set, and also when the row's item has no entry in
        // renderers.
        if (itemClickHandler2 != null) {
            RecyclerComponent baseItemAdapter = owner.listener;
            // getClass throws NullPointerException if init has not yet set listener.
            baseItemAdapter.getClass();
            DisplayItem itemAt = baseItemAdapter.getItem(viewHolder.getBindingAdapterPosition());
            BiMap renderers = owner.renderers;
            // A null item is looked up as a null key.
            if (renderers.containsKey(itemAt)) {
                RenderableKey renderableKey = (RenderableKey) renderers.get(itemAt);
                itemClickHandler2.onItemClick(renderableKey, viewHolder);
            }
        }
    }
}
