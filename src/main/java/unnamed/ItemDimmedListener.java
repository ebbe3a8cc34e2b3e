/*
 * Hands the item's parsed set and relative width to the card stack's addProgress; nothing else in
 * the store changes.
 */
package unnamed;

public final class ItemDimmedListener implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemDimmedListener(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    this.store.cardStack.addProgress(item.parsedItems, item.relativeWidth);
  }
}
