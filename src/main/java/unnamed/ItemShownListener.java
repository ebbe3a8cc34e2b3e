/*
 * Inserts the item into the store and adds its parsed set to the card stack with the flag true. It
 * shows the bottom section if the set is non-empty, then records progress with the item's relative
 * width.
 */
package unnamed;

import java.util.Set;

public final class ItemShownListener implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemShownListener(HighlightsListModel store) {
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

    cardStack.addProgress(items, item.relativeWidth);
  }
}
