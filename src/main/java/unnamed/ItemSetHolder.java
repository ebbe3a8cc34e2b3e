/*
 * Holds one mutable HashSet of items, created empty at construction.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ItemSetHolder {
    public final Set items;

    public ItemSetHolder() {
        items = new HashSet<>();
    }
}
