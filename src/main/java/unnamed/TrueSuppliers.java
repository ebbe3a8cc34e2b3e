/*
 * Holds a single shared TrueSupplier instance, created when the class initializes.
 */
package unnamed;

public final class TrueSuppliers {
    public static final TrueSupplier trueSupplier = new TrueSupplier();
}
