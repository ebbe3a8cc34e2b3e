/*
 * Resolves the owner's flagsSupplier when run, casts the result to ResourceProvider and tells that
 * provider's loader to cache its resources.
 */
package unnamed;

public final class CacheResourcesTask implements Runnable {
    public final ElementsUpdateTransportProcessor owner;

    public CacheResourcesTask(ElementsUpdateTransportProcessor elementsUpdateTransportProcessor) {
        this.owner = elementsUpdateTransportProcessor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((ResourceProvider) this.owner.flagsSupplier.get()).getLoader().cacheResources();
    }
}
