/*
 * Holds one shared TrueSupplier4 instance, created when this holder class is initialized.
 */
package unnamed;

final class TrueSupplierHolder2 {
  static final TrueSupplier4 trueSupplier = new TrueSupplier4();
}
