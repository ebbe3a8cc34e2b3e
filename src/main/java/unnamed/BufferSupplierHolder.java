/*
 * Holds one shared BufferSupplier, created at class load, in a static field.
 */
package unnamed;

public final class BufferSupplierHolder {
  public static final BufferSupplier PROVIDER = new BufferSupplier();
}
