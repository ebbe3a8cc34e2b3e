/*
 * Holds a list in a public final field, storing the given reference as is.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder2 {
    public final List items;

    public ItemListHolder2(List items) {
        this.items = items;
    }
}
