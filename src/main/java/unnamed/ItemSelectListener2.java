/*
 * Adds the item's parsed set to the card stack with the flag true and shows the bottom section
 * when the set is non-empty. Unlike ItemShownListener, it neither inserts the item nor records
 * progress.
 */
package unnamed;

import java.util.Set;

public final class ItemSelectListener2 implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemSelectListener2(HighlightsListModel store) {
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
  }
}
