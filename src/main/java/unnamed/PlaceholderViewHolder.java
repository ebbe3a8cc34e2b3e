/*
 * Row that shows a fixed placeholder layout. The layout is inflated once and binding changes
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class PlaceholderViewHolder implements ItemHolder2 {
    private final View root;

    public PlaceholderViewHolder(Context context) {
        this.root = LayoutInflater.from(context).inflate(2131623977, null);
    }

    @Override
    public final View getItemView() {
        return this.root;
    }

    @Override
    public final void unbind(HolderRegistry registry) {
    }

    @Override
    public final void bindItem(ItemState2 itemState, Object obj) {
        // The cast throws ClassCastException for any other item type, even though the item is
        // never used.
        PlaceholderItem placeholderItem = (PlaceholderItem) obj;
    }
}
