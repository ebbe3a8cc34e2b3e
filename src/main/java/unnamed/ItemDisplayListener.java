/*
 * Records progress by passing the item's parsed set and relative width to the store's card stack;
 * no list or count is touched.
 */
package unnamed;

public final class ItemDisplayListener implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemDisplayListener(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    this.store.cardStack.addProgress(item.parsedItems, item.relativeWidth);
  }
}
