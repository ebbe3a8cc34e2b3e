package unnamed;

/**
 * Constants of the startup flag store. maxEntries is the number of token words that fit after the
 * length entry (BootstrapTokenStore writes at most six).
 */
public final class StoreConstants {
  public static final int maxEntries = 6;

  /**
   * The log tag the delayed-event store's PageSource and DispatchStats read before timing a step;
   * its value appears nowhere in the tree, so it is empty.
   */
  public static final String TAG = "";

  private StoreConstants() {
  }
}
