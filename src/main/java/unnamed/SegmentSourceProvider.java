/*
 * Supplies DelegatingSegmentSource instances from four injected providers. Each get() call reads
 * every provider afresh and builds a new source. Because the source's constructor subscribes
 * immediately, each call sets up its own subscription. The fourth provider's value is cast to
 * Observable2 and passed as the observable the source subscribes to, so any other type throws
 * ClassCastException.
 */
package unnamed;

public final class SegmentSourceProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider storeProvider;
    private final InjectProvider loaderProvider;
    private final InjectProvider schedulerProvider;

    public SegmentSourceProvider(InjectProvider configProvider, InjectProvider storeProvider,
            InjectProvider loaderProvider, InjectProvider schedulerProvider) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.loaderProvider = loaderProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        SegmentConfig config = (SegmentConfig) configProvider.get();
        SegmentStore store = (SegmentStore) storeProvider.get();
        SegmentLoader loader = (SegmentLoader) loaderProvider.get();
        Observable2 scheduler = (Observable2) schedulerProvider.get();
        
        return new DelegatingSegmentSource(config, store, loader, scheduler);
    }
}
