package unnamed;

public final class OverlayPresenterFactoryProvider implements bugp {
    private final bugu dependencyProvider;
    private final bugu layoutManagerProvider;
    private final bugu cueRangeControllerProvider;
    private final bugu eventSinkProvider;
    private final bugu controlFlowLogProvider;
    private final bugu auxiliaryProvider;

    public OverlayPresenterFactoryProvider(bugu dependencyProvider, bugu layoutManagerProvider, bugu cueRangeControllerProvider, bugu eventSinkProvider, bugu controlFlowLogProvider, bugu auxiliaryProvider) {
        this.dependencyProvider = dependencyProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.cueRangeControllerProvider = cueRangeControllerProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.controlFlowLogProvider = controlFlowLogProvider;
        this.auxiliaryProvider = auxiliaryProvider;
    }

    @Override
    public final Object get() {
        // Only the log is resolved here; the other providers are handed over unresolved.
        ControlFlowLog controlFlowLog = (ControlFlowLog) controlFlowLogProvider.get();
        ((AuxiliaryProvider) auxiliaryProvider).get();
        return new OverlayPresenterFactory(dependencyProvider, layoutManagerProvider, cueRangeControllerProvider, eventSinkProvider, controlFlowLog);
    }
}
