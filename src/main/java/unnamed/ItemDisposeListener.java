/*
 * Removes the item's parsed set from the store's card stack; the visible and pending lists stay
 * untouched.
 */
package unnamed;

public final class ItemDisposeListener implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemDisposeListener(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    this.store.cardStack.removeItems(item.parsedItems);
  }
}
