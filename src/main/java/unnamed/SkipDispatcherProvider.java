/*
 * Builds a new SkipDispatcher on each get(). The layout callback and event logger providers are
 * passed unresolved and read at each dispatch or skip click, while the VideoStartVolumeTrigger is
 * resolved once here and kept for the dispatcher's life.
 */
package unnamed;

public final class SkipDispatcherProvider implements Provider2 {
    private final InjectProvider layoutListenerProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider controlFlowLogProvider;
    private final InjectProvider volumeTriggerProvider;

    public SkipDispatcherProvider(InjectProvider layoutListenerProvider, InjectProvider eventLoggerProvider, InjectProvider controlFlowLogProvider, InjectProvider volumeTriggerProvider) {
        this.layoutListenerProvider = layoutListenerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.controlFlowLogProvider = controlFlowLogProvider;
        this.volumeTriggerProvider = volumeTriggerProvider;
    }

    @Override
    public final Object get() {
        ControlFlowLog controlFlowLog = (ControlFlowLog) controlFlowLogProvider.get();

        VideoStartVolumeTrigger volumeTrigger = (VideoStartVolumeTrigger) volumeTriggerProvider.get();

        return new SkipDispatcher(layoutListenerProvider, eventLoggerProvider, volumeTrigger);
    }
}
