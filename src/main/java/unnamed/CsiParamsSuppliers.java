/*
 * A single shared CsiParamsSupplier instance, created once when the class loads.
 */
package unnamed;

public final class CsiParamsSuppliers {
    public static final CsiParamsSupplier SUPPLIER = new CsiParamsSupplier();
}
