/*
 * Holds a mutable HashSet of item ids, empty when constructed.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

final class ItemIds {
    final Set itemIds;

    public ItemIds() {
        this.itemIds = new HashSet();
    }
}
