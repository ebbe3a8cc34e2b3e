/*
 * Pairs a HighlightsListModel with a HighlightsAdapter in two final fields and holds no logic.
 */
package unnamed;

public final class ListBinding {
  public final HighlightsListModel store;
  public final HighlightsAdapter adapter;

  public ListBinding(HighlightsListModel store, HighlightsAdapter adapter) {
    this.store = store;
    this.adapter = adapter;
  }
}
