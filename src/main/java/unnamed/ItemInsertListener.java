/*
 * Places the item into the pending list at the position findInsertIndex gives over the full range.
 * Unlike ItemAddListener, it leaves the trailing count unchanged.
 */
package unnamed;

import java.util.List;

public final class ItemInsertListener implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemInsertListener(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    List pendingItems;
    HighlightsListModel store = this.store;
    pendingItems = store.pendingItems;
    int searchVar;
    searchVar = store.findInsertIndex(item, 0, pendingItems.size(), pendingItems);
    pendingItems.add(searchVar, item);
  }
}
