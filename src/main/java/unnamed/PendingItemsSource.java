/*
 * Supplies an untyped List of items through a single getItems call.
 */
package unnamed;

import java.util.List;

public interface PendingItemsSource {
    List getItems();
}
