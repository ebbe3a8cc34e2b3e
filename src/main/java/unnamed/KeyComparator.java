/*
 * Orders items by the keys SortedItemList.getSortKey derives from them, handing each key pair to
 * the wrapped comparator.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    final Comparator comparator;
    final SortedItemList keyExtractor;

    public KeyComparator(Comparator comparator, SortedItemList sortedItemList) {
        this.comparator = comparator;
        this.keyExtractor = sortedItemList;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparator comparator = this.comparator;
        SortedItemList sortedItemList = this.keyExtractor;
        // getSortKey can return null for items without a position, so the wrapped comparator also
        // receives null keys.
        return comparator.compare(sortedItemList.getSortKey(obj), sortedItemList.getSortKey(obj2));
    }
}
