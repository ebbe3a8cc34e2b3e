package unnamed;

final class BillingConstants {

  /**
   * Assigned in the static block rather than inline, so reading it runs class initialization.
   */
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
    // Loads DynamicSkuTestFlags together with this class.
    int loaded = DynamicSkuTestFlags.DEFAULT_VALUE;
  }
}
