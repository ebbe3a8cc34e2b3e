package unnamed;

public final class OverlayObservableProvider implements bugp {
    private final bugu overlayProvider;
    private final bugu moduleHolder;

    public OverlayObservableProvider(bugu overlayProvider, bugu moduleHolder) {
        this.overlayProvider = overlayProvider;
        this.moduleHolder = moduleHolder;
    }

    @Override
    public final Object get() {
        OverlayController overlay = (OverlayController) this.overlayProvider.get();
        // The module holder must be a ConfigModule whose config provider is a bugn. Without a
        // delegate, IllegalStateException follows the overlay fetch.
        bugn holder = (bugn) ((ConfigModule) this.moduleHolder).configProvider;
        bugu delegate = holder.a;
        if (delegate != null) {
            ConfigStore config = (ConfigStore) delegate.get();
            // The config store is fetched once here and shared through ConfigHolder12.
            return new RunnableAction(new ConfigApplier(overlay, new ConfigHolder12(config)), new ClearRunnable(overlay));
        }
        throw new IllegalStateException();
    }
}
