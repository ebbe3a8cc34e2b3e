package unnamed;

public final class OverlayObservableProvider implements Provider2 {
    private final InjectProvider overlayProvider;
    private final InjectProvider moduleHolder;

    public OverlayObservableProvider(InjectProvider overlayProvider, InjectProvider moduleHolder) {
        this.overlayProvider = overlayProvider;
        this.moduleHolder = moduleHolder;
    }

    @Override
    public final Object get() {
        CueDispatcher overlay = (CueDispatcher) this.overlayProvider.get();
        // The module holder must be a ConfigHolderFactory3 whose config provider is a DelegatingProvider. Without a
        // delegate, IllegalStateException follows the overlay fetch.
        DelegatingProvider holder = (DelegatingProvider) ((ConfigHolderFactory3) this.moduleHolder).configProvider;
        InjectProvider delegate = holder.delegate;
        if (delegate != null) {
            ConfigStore config = (ConfigStore) delegate.get();
            // The config store is fetched once here and shared through ConfigHolder12.
            return new RunnableAction(new AssignFieldRunnable(overlay, new ConfigHolder12(config)), new ClearRunnable(overlay));
        }
        throw new IllegalStateException();
    }
}
