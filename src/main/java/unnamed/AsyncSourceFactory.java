package unnamed;

/**
 * Factory for {@link AsyncSource}.
 */
public final class AsyncSourceFactory implements Provider2 {
    public final ObjectProvider asuqProvider;
    public final ObjectProvider holderProvider;

    public AsyncSourceFactory(ObjectProvider asuqProvider,
                              ObjectProvider holderProvider) {
        this.asuqProvider = asuqProvider;
        this.holderProvider = holderProvider;
    }

    /**
     * Each call creates a new SourceTracker. holderProvider must be a ProviderHolder whose
     * delegate is already set, or IllegalStateException is thrown. asuqProvider is not read.
     */
    @Override
    public final Object get() {
        SourceTracker sourceTracker = new SourceTracker();

        ObjectProvider sourceFactoryProvider = ((ProviderHolder) holderProvider).delegate;
        if (sourceFactoryProvider == null) {
            throw new IllegalStateException();
        }
        SourceFactory sourceFactory = (SourceFactory) sourceFactoryProvider.get();

        return new AsyncSource(sourceFactory, sourceTracker);
    }
}
