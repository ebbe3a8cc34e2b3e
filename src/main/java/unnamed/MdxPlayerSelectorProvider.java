package unnamed;

/**
 * Builds a new MdxPlayerSelector on every get(); nothing is cached.
 */
public final class MdxPlayerSelectorProvider implements Provider2 {
    private final LazyProvider delegateProvider;
    private final LazyProvider playerProvider;
    private final LazyProvider queueProvider;
    private final LazyProvider settingsApplierProvider;
    private final LazyProvider settingsProvider;
    private final LazyProvider clockProvider;

    public MdxPlayerSelectorProvider(LazyProvider delegateProvider, LazyProvider queueProvider, LazyProvider settingsApplierProvider, LazyProvider playerProvider, LazyProvider settingsProvider, LazyProvider clockProvider) {
        this.delegateProvider = delegateProvider;
        this.queueProvider = queueProvider;
        this.settingsApplierProvider = settingsApplierProvider;
        this.playerProvider = playerProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        LazyProvider lazyProvider = this.delegateProvider;
        PlayerDelegate delegate = (PlayerDelegate) lazyProvider.get();
        LazyProvider pp = this.queueProvider;
        // The queue provider must be an OptionalHolder2; its value is taken directly, without
        // calling get().
        MdxQueue queue = (MdxQueue) ((OptionalHolder2) pp).value;
        // Builds the applier from the applier provider's own clock and session providers instead
        // of calling its get(). The wiring is the same as PlayerSettingsApplierProvider.
        PlayerSettingsApplierProvider provider2 = (PlayerSettingsApplierProvider) this.settingsApplierProvider;
        CxClientProvider cxProvider = (CxClientProvider) provider2.clockProvider;
        Clock clock = cxProvider.get();
        LazyProvider provider3 = provider2.sessionProvider;

        PlayerSettingsApplier applier = new PlayerSettingsApplier(clock, provider3);
        PlayerUiModel model = ((PlayerUiModel) this.settingsProvider.get());
        CxClientProvider cxProvider2 = (CxClientProvider) this.clockProvider;
        Clock clock2 = cxProvider2.get();
        // This becomes the selector's session source. It must be a DelegatingProvider yielding an
        // MdxSessionManager, because hasActiveSession casts it that way.
        LazyProvider p = this.playerProvider;

        return new MdxPlayerSelector(delegate, queue, applier, p, model, clock2);
    }
}
