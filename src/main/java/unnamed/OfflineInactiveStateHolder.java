/*
 * Holds one shared InactiveOfflineStateFactory, created at class initialization.
 */
package unnamed;

public final class OfflineInactiveStateHolder {
   public static final InactiveOfflineStateFactory INSTANCE = new InactiveOfflineStateFactory();
}
