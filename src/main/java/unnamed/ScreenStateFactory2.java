package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScreenStateFactory2 implements bugp {
    private final bugu appProvider;
    private final bugu eomSourceProvider;
    private final bugu executorProvider;

    public ScreenStateFactory2(bugu appProvider, bugu eomSourceProvider, bugu executorProvider) {
        this.appProvider = appProvider;
        this.eomSourceProvider = eomSourceProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * The providers are read in order, and a missing executor binding throws
     * IllegalStateException. The listener is built with no constructor arguments.
     */
    @Override
    public final Object get() {
        bufw appContext = ((bufy) this.appProvider).a;
        EomControllerSource source = (EomControllerSource) this.eomSourceProvider.get();
        bugu executor = ((bugn) this.executorProvider).a;
        if (executor != null) {
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor.get();
            return new ScreenStateListener();
        } else {
            throw new IllegalStateException();
        }
    }
}
