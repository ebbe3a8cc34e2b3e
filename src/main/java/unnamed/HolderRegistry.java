/*
 * Registers holder factories by item class, creates holders by view type and gives an item's type
 * index.
 */
package unnamed;

import android.view.ViewGroup;

public interface HolderRegistry {
    void registerFactory(final Class cls, final HolderFactory factory);
    ItemHolder2 createHolder(final int viewType, final ViewGroup parent);
    int indexOfItem(final Object item);
    int getItemCount();
}
