package unnamed;

/**
 * Factory for {@link AsyncSource}.
 */
public final class AsyncSourceFactory implements Provider2 {
    public final InjectProvider asuqProvider;
    public final InjectProvider holderProvider;

    public AsyncSourceFactory(InjectProvider asuqProvider,
                              InjectProvider holderProvider) {
        this.asuqProvider = asuqProvider;
        this.holderProvider = holderProvider;
    }

    /**
     * Each call creates a new SourceTracker. holderProvider must be a DelegatingProvider whose
     * delegate is already set, or IllegalStateException is thrown. asuqProvider is not read.
     */
    @Override
    public final Object get() {
        SourceTracker sourceTracker = new SourceTracker();

        InjectProvider sourceFactoryProvider = ((DelegatingProvider) holderProvider).delegate;
        if (sourceFactoryProvider == null) {
            throw new IllegalStateException();
        }
        SourceFactory sourceFactory = (SourceFactory) sourceFactoryProvider.get();

        return new AsyncSource(sourceFactory, sourceTracker);
    }
}
