package unnamed;

import java.util.Set;

/**
 * Every get() builds a new ResponseProcessor. The handler set, slicer, clock and scope are
 * resolved at that point, while the executor, clock, key and id providers are passed on
 * unresolved.
 */
public final class ContextProviderFactory implements Provider2 {
    private final ValueProvider stateProvider;
    private final ValueProvider settingsProvider;
    private final ValueProvider executorProvider;
    private final ValueProvider clockProvider;
    private final ValueProvider keyProvider;
    private final ValueProvider idProvider;
    private final ValueProvider timeSourceProvider;
    private final ValueProvider scopeProvider;

    public ContextProviderFactory(ValueProvider stateProvider, ValueProvider settingsProvider, ValueProvider executorProvider, ValueProvider clockProvider, ValueProvider keyProvider, ValueProvider idProvider, ValueProvider timeSourceProvider, ValueProvider scopeProvider) {
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.keyProvider = keyProvider;
        this.idProvider = idProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Each provider must have the concrete type it is cast to, or ClassCastException is
        // thrown.
        HandlerSetProviderFactory bufProvider = (HandlerSetProviderFactory) this.stateProvider;
        BoundValue boundValue = ((FixedValueFactory) bufProvider.instanceSource).value;
        Set set = ((ListProviders) bufProvider.setSource).get();
        HandlerSet handlerSet = new HandlerSet(set);
        ValueProvider gateProvider = ((DelegateProvider) ((ClientSupplier) this.settingsProvider).delegate).target;
        // The settings delegate must already be bound. A null target throws IllegalStateException
        // before the time and scope providers are queried.
        if (gateProvider == null) {
            throw new IllegalStateException();
        }
        FeatureGate gate = (FeatureGate) gateProvider.get();
        ByteBufferSlicer slicer = new ByteBufferSlicer(gate);
        Clock3 clock = (Clock3) this.timeSourceProvider.get();
        ScopeHandle scope = ((ScopeHandleProvider) this.scopeProvider).get();
        return new ResponseProcessor(handlerSet, slicer, this.executorProvider, this.clockProvider, this.keyProvider, this.idProvider, clock, scope);
    }
}
