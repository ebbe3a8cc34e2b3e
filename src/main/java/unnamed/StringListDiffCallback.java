/*
 * Feeds a list diff with string keys. One side's size comes from the newKeys list given at
 * construction and the other's from the owner's pendingData, and a null list on either side counts
 * as empty. Every pair of positions reports the same item, so only areContentsTheSame tells rows
 * apart, by string equality of the keys.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

// Compares an ElementsAdapter's current keys with a new list of keys.
final class StringListDiffCallback extends DiffCallback2 {
    final ImmutableList newKeys;
    final ElementsAdapter owner;

    public StringListDiffCallback(ElementsAdapter owner, ImmutableList newKeys) {
        this.newKeys = newKeys;
        this.owner = owner;
    }

    @Override
    public final int getOldListSize() {
        ImmutableList newKeys = this.newKeys;
        // A null list gives size 0, so the diff sees an empty side instead of failing.
        if (newKeys == null) {
            return 0;
        }
        return newKeys.size();
    }

    @Override
    public final int getNewListSize() {
        ImmutableList keys = this.owner.pendingData;
        if (keys == null) {
            return 0;
        }
        return keys.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Every pair is reported as the same item, so differences surface as content changes.
        return true;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ImmutableList keys = this.owner.pendingData;
        if (keys != null) {
            ImmutableList newKeys = this.newKeys;
            if (newKeys != null) {
                // The keys must be Strings. A null list on either side makes every pair differ.
                return ((String) keys.get(oldItemPosition)).equals(newKeys.get(newItemPosition));
            }
        }
        return false;
    }
}
