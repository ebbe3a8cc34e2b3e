/*
 * Holds one shared TrueSupplier3 instance, created when this class loads.
 */
package unnamed;

public final class SharedTrueSupplier3Holder {
    public static final TrueSupplier3 TRUE_SUPPLIER = new TrueSupplier3();
}
