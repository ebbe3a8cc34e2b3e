/*
 * One shared MultiProfileSupplier, created when this class initializes.
 */
package unnamed;

public final class MultiProfileSupplierHolder {
    public static final MultiProfileSupplier supplier = new MultiProfileSupplier();
}
