package unnamed;

/**
 * Holds one shared TrueSupplier3 for reuse.
 */
public final class TrueSupplierHolder {
    public static final TrueSupplier3 TRUE_SUPPLIER = new TrueSupplier3();
}
