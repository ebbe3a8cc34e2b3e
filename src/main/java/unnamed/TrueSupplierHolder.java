/*
 * Holds a single shared TrueSupplier2 instance.
 */
package unnamed;

public final class TrueSupplierHolder {

  public static final TrueSupplier2 instance = new TrueSupplier2();
}
