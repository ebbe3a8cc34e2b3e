/*
 * Holds one shared OfflineDefaultsFactory, created at class initialization.
 */
package unnamed;

public final class OfflineFactoryHolder {
   public static final OfflineDefaultsFactory FACTORY = new OfflineDefaultsFactory();
}
