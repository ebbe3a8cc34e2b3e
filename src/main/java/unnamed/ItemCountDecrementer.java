/*
 * Lowers the store's trailing count by one for each handled item; the item itself is not read.
 */
package unnamed;

public final class ItemCountDecrementer implements ItemListener2 {
  public final HighlightsListModel store;

  public ItemCountDecrementer(HighlightsListModel store) {
    this.store = store;
  }

  @Override
  public final void handle(ContentItem item) {
    this.store.trailingCount--;
  }
}
