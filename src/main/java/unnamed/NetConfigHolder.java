/*
 * Holds one shared NetConfigSupplier, created when this holder class is initialized.
 */
package unnamed;

final class NetConfigHolder {
  static final NetConfigSupplier netConfigProvider = new NetConfigSupplier();
}
