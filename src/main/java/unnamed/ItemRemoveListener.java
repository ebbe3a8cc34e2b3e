/*
 * Drops the item's parsed set from the card stack, then removes the item from the visible list at
 * the index indexOf finds.
 */
package unnamed;

public final class ItemRemoveListener implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemRemoveListener(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    HighlightsListModel store = this.store;
    store.cardStack.removeItems(item.parsedItems);
    int i = store.visibleItems.indexOf(item);
    store.removeItemAt(i);
  }
}
