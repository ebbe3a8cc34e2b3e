package unnamed;

/**
 * Builds a new DelegatingSegmentSource on every get(), taking each dependency from its own
 * provider.
 */
public final class SegmentSourceProvider implements Provider2 {
    private final Provider3 configProvider;
    private final Provider3 storeProvider;
    private final Provider3 loaderProvider;
    private final Provider3 schedulerProvider;

    public SegmentSourceProvider(Provider3 configProvider, Provider3 storeProvider,
            Provider3 loaderProvider, Provider3 schedulerProvider) {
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
        // The fourth provider must yield an Observable2; it becomes the source of segment updates.
        Observable2 scheduler = (Observable2) schedulerProvider.get();
        
        return new DelegatingSegmentSource(config, store, loader, scheduler);
    }
}
