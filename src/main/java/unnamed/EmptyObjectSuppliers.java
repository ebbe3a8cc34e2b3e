/*
 * Holds one shared EmptyObjectSupplier; its get still creates new objects.
 */
package unnamed;

public final class EmptyObjectSuppliers {
    public static final EmptyObjectSupplier EMPTY_SUPPLIER = new EmptyObjectSupplier();
}
