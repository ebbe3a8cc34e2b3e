/*
 * Holds one shared HolderFactory2, created once at class initialization.
 */
package unnamed;

public final class SupplierHolderFactoryHolder {
    public static final HolderFactory2 factory = new HolderFactory2();
}
