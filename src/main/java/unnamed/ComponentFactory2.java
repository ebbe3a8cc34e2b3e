package unnamed;

/**
 * Each get() builds a new SectionComponents, wrapping only the context, host and registry
 * providers.
 */
public final class ComponentFactory2 implements Provider2 {
    private final ProviderSource featureGate;
    private final ProviderSource deps;
    private final ProviderSource unusedProvider;
    private final ProviderSource contextProvider;
    private final ProviderSource hostProvider;
    private final ProviderSource registryProvider;
    private final ProviderSource dataProvider1;
    private final ProviderSource dataProvider2;
    private final ProviderSource scrollLogging;
    private final ProviderSource refreshEvents;
    private final ProviderSource viewController;
    private final ProviderSource observerSpecs;

    public ComponentFactory2(
            ProviderSource provider1,
            ProviderSource provider2,
            ProviderSource provider3,
            ProviderSource provider4,
            ProviderSource provider5,
            ProviderSource provider6,
            ProviderSource provider7,
            ProviderSource provider8,
            ProviderSource provider9,
            ProviderSource provider10,
            ProviderSource provider11,
            ProviderSource provider12
    ) {
        this.featureGate = provider1;
        this.deps = provider2;
        this.unusedProvider = provider3;
        this.contextProvider = provider4;
        this.hostProvider = provider5;
        this.registryProvider = provider6;
        this.dataProvider1 = provider7;
        this.dataProvider2 = provider8;
        this.scrollLogging = provider9;
        this.refreshEvents = provider10;
        this.viewController = provider11;
        this.observerSpecs = provider12;
    }

    @Override
    public final SectionComponents get() {
        ProviderSource provider1 = this.contextProvider;
        // Null checks before wrapping.
        provider1.getClass();
        // RecyclerSectionPresenter casts these three back to ProviderWrapper2, so they must stay
        // wrapped.
        ProviderWrapper2 wrapper1 = new ProviderWrapper2(provider1);
        ProviderSource provider2 = this.hostProvider;
        provider2.getClass();
        ProviderWrapper2 wrapper2 = new ProviderWrapper2(provider2);
        ProviderSource provider3 = this.registryProvider;
        provider3.getClass();
        ProviderWrapper2 wrapper3 = new ProviderWrapper2(provider3);
        ProviderSource provider4 = this.dataProvider1;
        ProviderSource provider5 = this.dataProvider2;
        ProviderSource provider6 = this.scrollLogging;
        ProviderSource provider7 = this.refreshEvents;
        ProviderSource provider8 = this.viewController;
        ProviderSource provider9 = this.featureGate;
        ProviderSource provider10 = this.deps;
        ProviderSource provider11 = this.observerSpecs;
        // The order differs from field order: feature gate and dependencies first, then the three
        // wrappers, data providers, scroll logging, refresh events, view controller and observer
        // specs. It must match the SectionComponents parameters.
        return new SectionComponents(
                provider9,
                provider10,
                wrapper1,
                wrapper2,
                wrapper3,
                provider4,
                provider5,
                provider6,
                provider7,
                provider8,
                provider11
        );
    }
}
