/*
 * Injection factory for ScreenStateListener. It resolves the application context, the
 * EomControllerSource and the scheduled executor from its providers, then returns a new listener
 * built with no arguments.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScreenStateFactory2 implements Provider2 {
    private final InjectProvider appProvider;
    private final InjectProvider eomSourceProvider;
    private final InjectProvider executorProvider;

    public ScreenStateFactory2(InjectProvider appProvider, InjectProvider eomSourceProvider, InjectProvider executorProvider) {
        this.appProvider = appProvider;
        this.eomSourceProvider = eomSourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        bufw appContext = ((bufy) this.appProvider).a;
        EomControllerSource source = (EomControllerSource) this.eomSourceProvider.get();
        InjectProvider executor = ((DelegatingProvider) this.executorProvider).delegate;
        // A DelegatingProvider without a delegate makes get() throw IllegalStateException, after
        // the EomControllerSource has already been obtained.
        if (executor != null) {
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor.get();
            return new ScreenStateListener();
        } else {
            throw new IllegalStateException();
        }
    }
}
