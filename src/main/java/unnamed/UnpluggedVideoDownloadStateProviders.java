/*
 * Holds the single shared supplier that returns the download-state entity codec.
 */
package unnamed;

public final class UnpluggedVideoDownloadStateProviders {
    public static final UnpluggedVideoDownloadStateSupplier INSTANCE = new UnpluggedVideoDownloadStateSupplier();
}
