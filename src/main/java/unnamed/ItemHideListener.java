/*
 * Inserts the item into the store first, then adds its parsed set to the card stack with the flag
 * true and shows the bottom section when that set is non-empty. Unlike ItemShownListener, it
 * records no progress.
 */
package unnamed;

import java.util.Set;

public final class ItemHideListener implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemHideListener(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    HighlightsListModel store = this.store;
    store.insertItem(item);
    ItemRegistry cardStack = store.cardStack;
    Set items = item.parsedItems;
    cardStack.addItems(items, true);
    if (!items.isEmpty()) {
      store.showBottomSection();
    }
  }
}
