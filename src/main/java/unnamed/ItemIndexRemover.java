/*
 * Finds the item in the store's visible list with indexOf, which compares by equals, and removes
 * the entry at the index found.
 */
package unnamed;

public final class ItemIndexRemover implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemIndexRemover(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    HighlightsListModel store = this.store;
    int searchVar;
    searchVar = store.visibleItems.indexOf(item);
    store.removeItemAt(searchVar);
  }
}
