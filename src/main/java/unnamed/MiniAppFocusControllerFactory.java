package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class MiniAppFocusControllerFactory implements ValueFactory {

    /**
     * MiniApp host.
     */
    private final ValueProvider hostProvider;

    /**
     * Executor.
     */
    private final ValueProvider executorProvider;

    /**
     * Experiment settings.
     */
    private final ValueProvider clockProvider;

    public MiniAppFocusControllerFactory(
            ValueProvider h,
            ValueProvider executor,
            ValueProvider clock) {
        hostProvider = h;
        executorProvider = executor;
        clockProvider = clock;
    }

    @Override
    public final Object get() {
        // Every get() builds a new controller with its own running machine.
        MiniAppHost host = (MiniAppHost) hostProvider.get();
        ScheduledExecutorService futureExecutor = (ScheduledExecutorService) executorProvider.get();
        // Cast to LiveExperimentSettingsProvider for its typed get().
        LiveExperimentSettings clock = ((LiveExperimentSettingsProvider) clockProvider).get();
        return new ControllerHolder4(
                host, futureExecutor, clock);
    }
}
