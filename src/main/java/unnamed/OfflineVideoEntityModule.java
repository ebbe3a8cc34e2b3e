/*
 * Holds one shared OfflineVideoEntityProvider, created when the class is initialized.
 */
package unnamed;

public final class OfflineVideoEntityModule {
    public static final OfflineVideoEntityProvider PROVIDER = new OfflineVideoEntityProvider();
}
