/*
 * Provider that builds a ControllerHolder4 from a host, a scheduled executor and flag values taken
 * from three providers. Each get() creates a new MiniAppFocusController, whose constructor already
 * starts its state machine.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class MiniAppFocusControllerFactory implements Provider2 {

    /**
     * MiniApp host.
     */
    private final InjectProvider hostProvider;

    /**
     * Executor.
     */
    private final InjectProvider executorProvider;

    /**
     * Experiment settings.
     */
    private final InjectProvider clockProvider;

    public MiniAppFocusControllerFactory(
            InjectProvider h,
            InjectProvider executor,
            InjectProvider clock) {
        hostProvider = h;
        executorProvider = executor;
        clockProvider = clock;
    }

    @Override
    public final Object get() {
        MiniAppHost host = (MiniAppHost) hostProvider.get();
        ScheduledExecutorService futureExecutor = (ScheduledExecutorService) executorProvider.get();
        // Cast to FlagValuesProvider for its typed get().
        FlagValues clock = ((FlagValuesProvider) clockProvider).get();
        // Because clockProvider itself is cast, a provider of any other type throws
        // ClassCastException just above, before the controller is built.
        return new ControllerHolder4(
                host, futureExecutor, clock);
    }
}
