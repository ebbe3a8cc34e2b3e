package unnamed;

public final class PreloadTask implements RunnableAction {
    public final Runnable preloader;

    public PreloadTask(Runnable preloader) {
        this.preloader = preloader;
    }

    @Override // unnamed.RunnableAction
    public final void run() {
        // The runnable must be a PreloadState; any other class fails with ClassCastException.
        PreloadState preloadState = (PreloadState) this.preloader;
        preloadState.processor.loadAllResources(preloadState.resources, preloadState.flagsSupplier, preloadState.preloader, preloadState.blockedResourceIds);
    }
}
