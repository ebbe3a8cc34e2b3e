/*
 * Builds a fresh SectionComponents on each get from its injected providers. The context, host and
 * registry providers are null-checked and wrapped in ProviderWrapper2, and the others are handed
 * over unchanged. RecyclerSectionPresenter later casts those three back to ProviderWrapper2 and
 * unwraps their delegates, so they must keep that wrapper type.
 */
package unnamed;

public final class ComponentFactory2 implements Provider2 {
    private final InjectProvider featureGate;
    private final InjectProvider deps;
    private final InjectProvider unusedProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider hostProvider;
    private final InjectProvider registryProvider;
    private final InjectProvider dataProvider1;
    private final InjectProvider dataProvider2;
    private final InjectProvider scrollLogging;
    private final InjectProvider refreshEvents;
    private final InjectProvider viewController;
    private final InjectProvider observerSpecs;

    public ComponentFactory2(
            InjectProvider provider1,
            InjectProvider provider2,
            InjectProvider provider3,
            InjectProvider provider4,
            InjectProvider provider5,
            InjectProvider provider6,
            InjectProvider provider7,
            InjectProvider provider8,
            InjectProvider provider9,
            InjectProvider provider10,
            InjectProvider provider11,
            InjectProvider provider12
    ) {
        // The providers are stored by position. Every parameter has the same type, so callers must
        // pass them in exactly this order; a swap would not be caught at compile time.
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
        InjectProvider provider1 = this.contextProvider;
        // getClass() works as a null check here: a null provider throws NullPointerException now
        // rather than later inside SectionComponents.
        provider1.getClass();
        ProviderWrapper2 wrapper1 = new ProviderWrapper2(provider1);
        InjectProvider provider2 = this.hostProvider;
        provider2.getClass();
        ProviderWrapper2 wrapper2 = new ProviderWrapper2(provider2);
        InjectProvider provider3 = this.registryProvider;
        provider3.getClass();
        ProviderWrapper2 wrapper3 = new ProviderWrapper2(provider3);
        InjectProvider provider4 = this.dataProvider1;
        InjectProvider provider5 = this.dataProvider2;
        InjectProvider provider6 = this.scrollLogging;
        InjectProvider provider7 = this.refreshEvents;
        InjectProvider provider8 = this.viewController;
        InjectProvider provider9 = this.featureGate;
        InjectProvider provider10 = this.deps;
        InjectProvider provider11 = this.observerSpecs;
        // The argument order differs from the field order. featureGate and deps come first, then
        // the three wrappers, then the two data providers and the scroll-logging, refresh,
        // view-controller and observer-spec providers.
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
