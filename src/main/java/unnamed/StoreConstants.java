package unnamed;

/**
 * Constants of the startup flag store. maxEntries is the number of token words that fit after the
 * length entry (BootstrapTokenStore writes at most six).
 */
public final class StoreConstants {
  public static final int maxEntries = 6;

  private StoreConstants() {
  }
}
