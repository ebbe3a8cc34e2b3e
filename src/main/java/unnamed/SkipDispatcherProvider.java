package unnamed;

public final class SkipDispatcherProvider implements bugp {
    private final bugu layoutListenerProvider;
    private final bugu eventLoggerProvider;
    private final bugu controlFlowLogProvider;
    private final bugu volumeTriggerProvider;

    public SkipDispatcherProvider(bugu layoutListenerProvider, bugu eventLoggerProvider, bugu controlFlowLogProvider, bugu volumeTriggerProvider) {
        this.layoutListenerProvider = layoutListenerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.controlFlowLogProvider = controlFlowLogProvider;
        this.volumeTriggerProvider = volumeTriggerProvider;
    }

    /**
     * Each call returns a new dispatcher with its own empty skip-target map, so targets registered
     * on one instance are not seen by another.
     */
    @Override
    public final Object get() {
        ControlFlowLog controlFlowLog = (ControlFlowLog) controlFlowLogProvider.get();

        VideoStartVolumeTrigger volumeTrigger = (VideoStartVolumeTrigger) volumeTriggerProvider.get();

        return new SkipDispatcher(layoutListenerProvider, eventLoggerProvider, volumeTrigger);
    }
}
