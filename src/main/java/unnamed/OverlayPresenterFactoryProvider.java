/*
 * Builds an OverlayPresenterFactory on each get(): the ControlFlowLog is resolved at once, and the
 * other four providers are passed on unresolved.
 */
package unnamed;

public final class OverlayPresenterFactoryProvider implements Provider2 {
    private final InjectProvider dependencyProvider;
    private final InjectProvider layoutManagerProvider;
    private final InjectProvider cueRangeControllerProvider;
    private final InjectProvider eventSinkProvider;
    private final InjectProvider controlFlowLogProvider;
    private final InjectProvider auxiliaryProvider;

    /**
     * Only stores the six providers; nothing is resolved until get() runs.
     */
    public OverlayPresenterFactoryProvider(InjectProvider dependencyProvider, InjectProvider layoutManagerProvider, InjectProvider cueRangeControllerProvider, InjectProvider eventSinkProvider, InjectProvider controlFlowLogProvider, InjectProvider auxiliaryProvider) {
        this.dependencyProvider = dependencyProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.cueRangeControllerProvider = cueRangeControllerProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.controlFlowLogProvider = controlFlowLogProvider;
        this.auxiliaryProvider = auxiliaryProvider;
    }

    @Override
    public final Object get() {
        // The log is fetched before the auxiliary provider is called. auxiliaryProvider must be an
        // AuxiliaryProvider for the cast to succeed, and the value its get() returns is not kept.
        ControlFlowLog controlFlowLog = (ControlFlowLog) controlFlowLogProvider.get();
        ((AuxiliaryProvider) auxiliaryProvider).get();
        return new OverlayPresenterFactory(dependencyProvider, layoutManagerProvider, cueRangeControllerProvider, eventSinkProvider, controlFlowLog);
    }
}
