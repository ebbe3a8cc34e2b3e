/*
 * Holds a single shared TrueSupplier, created once when the class loads.
 */
package unnamed;

public final class AlwaysTrueSupplierHolder {
    public static final TrueSupplier alwaysTrue = new TrueSupplier();
}
