/*
 * Provider that returns the shared codec for download-state entity models on each call.
 */
package unnamed;

public final class UnpluggedVideoDownloadStateSupplier implements Provider2 {
    @Override
    public final Object get() {
        return UnpluggedVideoDownloadStateEntityModel.SERIALIZER;
    }
}
