/*
 * Creates a new ChimeTaskExecutor on each get call. It resolves a ListeningExecutorService and an
 * AccountRegistry, and reads the application context and the task map directly from provider
 * fields. It passes two further providers through unresolved for the executor to use later.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import android.content.Context;

public final class ChimeTaskExecutorFactory implements Provider2 {
    private final InjectProvider appProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider metricsProvider;
    private final InjectProvider extraProvider;

    public ChimeTaskExecutorFactory(
            InjectProvider applicationProvider,
            InjectProvider chimeTaskLoggerProvider,
            InjectProvider chimeTaskMapProvider,
            InjectProvider accountRegistryProvider,
            InjectProvider accountIdProvider,
            InjectProvider chimeTaskStateUpdaterProvider) {
        // Parameter and field names differ: chimeTaskMapProvider is kept in contextProvider,
        // accountIdProvider in metricsProvider and chimeTaskStateUpdaterProvider in extraProvider.
        this.appProvider = applicationProvider;
        this.loggerProvider = chimeTaskLoggerProvider;
        this.contextProvider = chimeTaskMapProvider;
        this.schedulerProvider = accountRegistryProvider;
        this.metricsProvider = accountIdProvider;
        this.extraProvider = chimeTaskStateUpdaterProvider;
    }

    @Override
    public final Object get() {
        // Both appProvider and contextProvider are cast to concrete types and read by field, so
        // other provider types fail with ClassCastException.
        Context context = ((bufy) appProvider).a.a;
        // The executor service comes from the inner provider of loggerProvider. It is wrapped in an
        // ExecutorCoroutineDispatcher, which the executor receives as its dispatcher.
        ListeningExecutorService executorService = (ListeningExecutorService) ((ChimeTaskProvider) loggerProvider).provider.get();
        // Calling getClass makes a null executor service fail here with NullPointerException
        // before it is wrapped.
        executorService.getClass();
        ExecutorCoroutineDispatcher dispatcher = ExecutorsKt.from(executorService);
        AccountRegistry accountRegistry = (AccountRegistry) schedulerProvider.get();
        InjectProvider mapProvider = this.contextProvider;
        ChimeTaskExecutor executor = new ChimeTaskExecutor(
                context,
                dispatcher,
                ((AbstractProviderMap) mapProvider).map,
                accountRegistry,
                metricsProvider,
                extraProvider);
        return executor;
    }
}
