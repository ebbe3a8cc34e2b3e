package unnamed;

/**
 * Each get() builds a new factory with new OfflineServiceBundle and TabFactoryDeps; nothing is
 * cached between calls.
 */
public final class PagerChildFragmentFactoryProvider2 implements bugp {
    private final bugu offlineServiceBundleProvider;
    private final bugu tabFactoryDepsProvider;
    private final bugu highlightsFactoryDepsProvider;
    private final bugu fragmentFactoryProvider;
    private final bugu navigationEndpointProvider;

    public PagerChildFragmentFactoryProvider2(bugu offlineServiceBundle, bugu tabFactoryDeps, bugu highlightsFactoryDeps, bugu fragmentFactory, bugu navigationEndpoint) {
        this.offlineServiceBundleProvider = offlineServiceBundle;
        this.tabFactoryDepsProvider = tabFactoryDeps;
        this.highlightsFactoryDepsProvider = highlightsFactoryDeps;
        this.fragmentFactoryProvider = fragmentFactory;
        this.navigationEndpointProvider = navigationEndpoint;
    }

    @Override
    public PagerChildFragmentFactory4 get() {
        // These casts require the injected providers to be these concrete types; any other type
        // throws ClassCastException.
        OfflineServiceBindings bindings = (OfflineServiceBindings) ((OfflineServiceBundleProvider) this.offlineServiceBundleProvider).bindingsProvider;
        OfflineServiceBundle offlineServiceBundle = new OfflineServiceBundle(bindings.sessionProvider, bindings.clockProvider, bindings.loggerProvider, bindings.playerProvider, bindings.eventsProvider, bindings.stateProvider);
        TabFactoryDepsProvider tabFactoryDepsProvider = (TabFactoryDepsProvider) this.tabFactoryDepsProvider;
        TabFactoryDeps tabFactoryDeps = new TabFactoryDeps(tabFactoryDepsProvider.lensHolderProvider, tabFactoryDepsProvider.mapperProvider,
                tabFactoryDepsProvider.sessionStateProvider, tabFactoryDepsProvider.componentDepsProvider,
                tabFactoryDepsProvider.clientConfigProvider, tabFactoryDepsProvider.itemProvider,
                tabFactoryDepsProvider.itemProvider2);
        HighlightsFactoryDeps highlightsFactoryDeps = ((HighlightsFactoryProvider) this.highlightsFactoryDepsProvider).get();
        ItemProvider3 itemProvider = (ItemProvider3) this.navigationEndpointProvider.get();
        // The fragment factory provider is passed unresolved, while the navigation endpoint is
        // resolved now, once per factory.
        return new PagerChildFragmentFactory4(offlineServiceBundle, tabFactoryDeps, highlightsFactoryDeps, fragmentFactoryProvider, itemProvider);
    }
}
