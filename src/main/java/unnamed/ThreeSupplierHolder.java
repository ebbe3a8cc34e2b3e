/*
 * Exposes one shared ThreeSupplier through a static final field.
 */
package unnamed;

public final class ThreeSupplierHolder {
    public static final ThreeSupplier threeSupplier = new ThreeSupplier();
}
