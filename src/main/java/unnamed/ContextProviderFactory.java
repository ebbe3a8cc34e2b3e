/*
 * Builds a new ResponseProcessor on every get() call from eight injected providers. The executor,
 * clock, key and id providers are passed through unresolved, so the processor resolves them
 * itself. The state, settings, time-source and scope providers are resolved here. The state and
 * settings providers must be of specific concrete wrapper types, because get() casts them and
 * reads their fields directly instead of calling get() on them.
 */
package unnamed;

import java.util.Set;

public final class ContextProviderFactory implements Provider2 {
    private final InjectProvider stateProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider keyProvider;
    private final InjectProvider idProvider;
    private final InjectProvider timeSourceProvider;
    private final InjectProvider scopeProvider;

    public ContextProviderFactory(InjectProvider stateProvider, InjectProvider settingsProvider, InjectProvider executorProvider, InjectProvider clockProvider, InjectProvider keyProvider, InjectProvider idProvider, InjectProvider timeSourceProvider, InjectProvider scopeProvider) {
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
        HandlerSetProviderFactory bufProvider = (HandlerSetProviderFactory) this.stateProvider;
        BoundValue boundValue = ((FixedValueFactory) bufProvider.instanceSource).value;
        // The state provider's set source supplies the set that backs a new HandlerSet; its
        // instance source is read through FixedValueFactory.
        Set set = ((ListProviders) bufProvider.setSource).get();
        HandlerSet handlerSet = new HandlerSet(set);
        // If the settings forwarding chain has no target, get() throws IllegalStateException
        // before the gate or the time-source and scope providers are resolved.
        InjectProvider gateProvider = ((TargetForwardingProvider) ((ClientSupplier) this.settingsProvider).delegate).target;
        if (gateProvider == null) {
            throw new IllegalStateException();
        }
        FeatureGate gate = (FeatureGate) gateProvider.get();
        ByteBufferSlicer slicer = new ByteBufferSlicer(gate);
        TimeSource clock = (TimeSource) this.timeSourceProvider.get();
        ScopeHandle scope = ((ScopeHandleProvider) this.scopeProvider).get();
        return new ResponseProcessor(handlerSet, slicer, this.executorProvider, this.clockProvider, this.keyProvider, this.idProvider, clock, scope);
    }
}
