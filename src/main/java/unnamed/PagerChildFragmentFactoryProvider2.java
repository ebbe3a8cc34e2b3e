/*
 * Assembles a new PagerChildFragmentFactory4 on each get call. It unwraps its injected providers
 * by casting them to known provider types and copies their inner providers into new
 * OfflineServiceBundle and TabFactoryDeps objects. It also asks the highlights provider for
 * HighlightsFactoryDeps and resolves the navigation endpoint once. The fragment factory provider
 * is passed through unresolved, and PagerChildFragmentFactory4 casts and uses it in its default
 * case.
 */
package unnamed;

public final class PagerChildFragmentFactoryProvider2 implements Provider2 {
    private final InjectProvider offlineServiceBundleProvider;
    private final InjectProvider tabFactoryDepsProvider;
    private final InjectProvider highlightsFactoryDepsProvider;
    private final InjectProvider fragmentFactoryProvider;
    private final InjectProvider navigationEndpointProvider;

    public PagerChildFragmentFactoryProvider2(InjectProvider offlineServiceBundle, InjectProvider tabFactoryDeps, InjectProvider highlightsFactoryDeps, InjectProvider fragmentFactory, InjectProvider navigationEndpoint) {
        this.offlineServiceBundleProvider = offlineServiceBundle;
        this.tabFactoryDepsProvider = tabFactoryDeps;
        this.highlightsFactoryDepsProvider = highlightsFactoryDeps;
        this.fragmentFactoryProvider = fragmentFactory;
        this.navigationEndpointProvider = navigationEndpoint;
    }

    @Override
    public PagerChildFragmentFactory4 get() {
        // Each injected provider must be of the type it is cast to here, or get throws
        // ClassCastException.
        OfflineServiceBindings bindings = (OfflineServiceBindings) ((OfflineServiceBundleProvider) this.offlineServiceBundleProvider).bindingsProvider;
        OfflineServiceBundle offlineServiceBundle = new OfflineServiceBundle(bindings.firstProvider, bindings.secondProvider, bindings.thirdProvider, bindings.fourthProvider, bindings.fifthProvider, bindings.sixthProvider);
        TabFactoryDepsProvider tabFactoryDepsProvider = (TabFactoryDepsProvider) this.tabFactoryDepsProvider;
        TabFactoryDeps tabFactoryDeps = new TabFactoryDeps(tabFactoryDepsProvider.lensHolderProvider, tabFactoryDepsProvider.mapperProvider,
                tabFactoryDepsProvider.sessionStateProvider, tabFactoryDepsProvider.componentDepsProvider,
                tabFactoryDepsProvider.clientConfigProvider, tabFactoryDepsProvider.itemProvider,
                tabFactoryDepsProvider.itemProvider2);
        HighlightsFactoryDeps highlightsFactoryDeps = ((HighlightsFactoryProvider) this.highlightsFactoryDepsProvider).get();
        // Resolved once per get, so every fragment made by the returned factory receives this same
        // ItemProvider3.
        ItemProvider3 itemProvider = (ItemProvider3) this.navigationEndpointProvider.get();
        return new PagerChildFragmentFactory4(offlineServiceBundle, tabFactoryDeps, highlightsFactoryDeps, fragmentFactoryProvider, itemProvider);
    }
}
