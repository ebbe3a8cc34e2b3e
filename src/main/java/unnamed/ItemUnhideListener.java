/*
 * Lowers the trailing count and inserts the item into the store. It then adds the item's parsed
 * set to the card stack with the flag false where the other listeners pass true, shows the bottom
 * section when the set is non-empty, and records progress.
 */
package unnamed;

import java.util.Set;

public final class ItemUnhideListener implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemUnhideListener(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    HighlightsListModel store = this.store;
    store.trailingCount--;
    store.insertItem(item);
    ItemRegistry cardStack = store.cardStack;
    Set items = item.parsedItems;
    cardStack.addItems(items, false);
    if (!items.isEmpty()) {
      store.showBottomSection();
    }

    cardStack.addProgress(items, item.relativeWidth);
  }
}
