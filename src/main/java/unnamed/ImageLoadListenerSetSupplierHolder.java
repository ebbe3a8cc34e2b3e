/*
 * Holds one shared ImageLoadListenerSetSupplier, created when the class initialises.
 */
package unnamed;

public final class ImageLoadListenerSetSupplierHolder {
  public static final ImageLoadListenerSetSupplier INSTANCE =
      new ImageLoadListenerSetSupplier();
}
