/*
 * Creates a new MetricComponent on each create call, joining five providers fixed at construction
 * with the executor, background tasks and provider passed to create. The constructor null-checks
 * each provider through getClass, and create does the same for the fetched transmitters and crash
 * handler and for its executor and background tasks. Each call builds a fresh abdk from the fields
 * of the module provider, which must therefore be an abdl.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import dagger.Lazy;

public final class MetricComponentFactory {
    private final Provider aasiProvider;
    private final Provider transmittersProvider;
    private final Provider crashHandlerProvider;
    private final Provider dispatcherModuleProvider;
    private final Provider executorProvider;

    public MetricComponentFactory(
            Provider aasiProvider,
            Provider transmittersProvider,
            Provider crashHandlerProvider,
            Provider dispatcherModuleProvider,
            Provider executorProvider) {
        aasiProvider.getClass();
        this.aasiProvider = aasiProvider;
        transmittersProvider.getClass();
        this.transmittersProvider = transmittersProvider;
        crashHandlerProvider.getClass();
        this.crashHandlerProvider = crashHandlerProvider;
        dispatcherModuleProvider.getClass();
        this.dispatcherModuleProvider = dispatcherModuleProvider;
        executorProvider.getClass();
        this.executorProvider = executorProvider;
    }

    public final MetricComponent create(Executor executor, Lazy backgroundTasks, Provider dataDirProvider) {
        aasi transmitters = (aasi) aasiProvider.get();
        transmitters.getClass();
        aakm crashHandler = (aakm) crashHandlerProvider.get();
        crashHandler.getClass();
        Provider dispatcherModule = dispatcherModuleProvider;
        abdk dispatcherModule2 =
                new abdk(
                        ((abdl) dispatcherModule).a,
                        ((abdl) dispatcherModule).b, ((abdl) dispatcherModule).c, ((abdl) dispatcherModule).e, ((abdl) dispatcherModule).f);
        executor.getClass();
        backgroundTasks.getClass();

        // Arguments go by position: executorProvider fills MetricComponent's dataDirProvider slot,
        // and this method's dataDirProvider fills its last slot.
        return new MetricComponent(transmitters, transmittersProvider, crashHandler, dispatcherModule2, executorProvider, executor, backgroundTasks, dataDirProvider);
    }
}
