/*
 * Counts the item toward the store's trailing count, then inserts it into the pending list at the
 * index findInsertIndex returns when it searches the whole list, from 0 up to the current size.
 */
package unnamed;

import java.util.List;

public final class ItemAddListener implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemAddListener(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    List pendingItems;
    HighlightsListModel store = this.store;
    store.trailingCount++;
    pendingItems = store.pendingItems;
    int size = pendingItems.size();
    int searchVar;
    searchVar = store.findInsertIndex(item, 0, size, pendingItems);
    pendingItems.add(searchVar, item);
  }
}
