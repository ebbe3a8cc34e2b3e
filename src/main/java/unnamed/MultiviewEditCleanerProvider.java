package unnamed;

public final class MultiviewEditCleanerProvider implements Provider2 {
    private final ProviderRef cacheProvider;
    private final ProviderRef sessionProvider;

    public MultiviewEditCleanerProvider(ProviderRef cacheProvider, ProviderRef sessionProvider) {
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new MultiviewEditCleaner(
            (SetHolder) cacheProvider.get(),
            (WatchPanelHost) sessionProvider.get()
        );
    }
}
