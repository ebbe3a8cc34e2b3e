/*
 * Holds one shared NoOpImageLoadListenerSupplier, created once when the class initialises.
 */
package unnamed;

/**
 * Holds the shared NoOpImageLoadListenerSupplier.
 */
public final class NoOpImageLoadListenerSupplierHolder {
  public static final NoOpImageLoadListenerSupplier INSTANCE = new NoOpImageLoadListenerSupplier();
}
