/*
 * Holds a single static TrueSupplier instance to share instead of creating new ones.
 */
package unnamed;

public final class SharedSuppliers {
    public static final TrueSupplier trueSupplier = new TrueSupplier();
}
