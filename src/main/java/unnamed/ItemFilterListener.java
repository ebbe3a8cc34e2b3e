/*
 * Adds the item's parsed set to the card stack with the flag true and shows the bottom section
 * only when that set is non-empty. It then records progress with the item's relative width.
 */
package unnamed;

import java.util.Set;

public final class ItemFilterListener implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemFilterListener(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    HighlightsListModel store = this.store;
    ItemRegistry cardStack = store.cardStack;
    Set items = item.parsedItems;
    cardStack.addItems(items, true);
    if (!items.isEmpty()) {
      store.showBottomSection();
    }
    cardStack.addProgress(items, item.relativeWidth);
  }
}
