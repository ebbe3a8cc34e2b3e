package unnamed;

import java.util.List;

/**
 * Exposes a list of items.
 */
public interface ItemListProvider2
{
    /**
     * Returns a raw List, so callers cast each element themselves.
     */
    List getItems();
}
