/*
 * Casts the wrapped Runnable to PreloadState and passes its resources, flags supplier, preloader
 * and blocked resource ids to the processor's loadAllResources.
 */
package unnamed;

public final class PreloadTask implements Runnable {
    public final Runnable preloader;

    public PreloadTask(Runnable preloader) {
        this.preloader = preloader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PreloadState preloadState = (PreloadState) this.preloader;
        preloadState.processor.loadAllResources(preloadState.resources, preloadState.flagsSupplier, preloadState.preloader, preloadState.blockedResourceIds);
    }
}
