/*
 * Builds a new AdStartController on each get(). The publisher is resolved through a chain: the app
 * component provider's component holder, then its AppComponent, then pageStateProvider. The store,
 * feed adapter and experiments are resolved up front. The response and state providers are passed
 * on unresolved, so the controller pulls them itself: the config once in its constructor, and the
 * ad state holder each time an ad start is reported. Because every call subscribes a fresh
 * controller, callers should keep the instance they receive.
 */
package unnamed;

public final class AdStartControllerProvider implements Provider2 {
    private final InjectProvider appComponentProvider;
    private final InjectProvider feedStoreProvider;
    private final InjectProvider controlFlowLogProvider;
    private final InjectProvider adOffsetProvider;
    private final InjectProvider responseProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider experimentsProvider;

    public AdStartControllerProvider(InjectProvider appComponentProvider, InjectProvider feedStoreProvider, InjectProvider controlFlowLogProvider, InjectProvider adOffsetProvider, InjectProvider responseProvider, InjectProvider stateProvider, InjectProvider experimentsProvider) {
        super();
        this.appComponentProvider = appComponentProvider;
        this.feedStoreProvider = feedStoreProvider;
        this.controlFlowLogProvider = controlFlowLogProvider;
        this.adOffsetProvider = adOffsetProvider;
        this.responseProvider = responseProvider;
        this.stateProvider = stateProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        // The injected appComponentProvider must actually be an AppComponentProvider; any other
        // implementation fails this cast with a ClassCastException.
        ComponentHolder3 componentHolder = (ComponentHolder3) ((AppComponentProvider)this.appComponentProvider).componentProvider.get();
        AppComponent appComponent = (AppComponent) componentHolder.component;
        Observable2 publisher = (Observable2) appComponent.pageStateProvider.get();

        LiveStreamBreakTransitionAdapter feedStore = (LiveStreamBreakTransitionAdapter)this.feedStoreProvider.get();
        ControlFlowLog controlFlowLog = (ControlFlowLog)this.controlFlowLogProvider.get();
        AdOffsetValue adStartStore = (AdOffsetValue)this.adOffsetProvider.get();
        AppComponents experiments = (AppComponents)this.experimentsProvider.get();
        // These are handed over as providers, not values, so AdStartController decides when each
        // one is resolved.
        InjectProvider configProvider = this.responseProvider;
        InjectProvider adStartProvider = this.stateProvider;

        return new AdStartController(publisher, feedStore, adStartStore, configProvider, adStartProvider, experiments);
    }
}
