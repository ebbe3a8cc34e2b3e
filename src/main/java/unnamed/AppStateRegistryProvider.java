/*
 * Creates a new AppStateRegistry on each get(). The first four injected providers are resolved at
 * that moment and cast to the constructor's types (a CoroutineScope, two CoroutineContexts and a
 * TimeSource). The last three providers are handed over unresolved, so nothing behind them is
 * created while the registry is built. A provider returning a value of another type makes get()
 * fail with ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class AppStateRegistryProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider taskRunnerProvider;
    private final InjectProvider ioTaskRunnerProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider lifecycleProvider;
    private final InjectProvider analyticsProvider;
    private final InjectProvider configProvider;

    public AppStateRegistryProvider(InjectProvider contextProvider,
                                   InjectProvider taskRunnerProvider,
                                   InjectProvider ioTaskRunnerProvider,
                                   InjectProvider clockProvider,
                                   InjectProvider lifecycleProvider,
                                   InjectProvider analyticsProvider,
                                   InjectProvider configProvider) {
        this.contextProvider = contextProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.ioTaskRunnerProvider = ioTaskRunnerProvider;
        this.clockProvider = clockProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Argument order matters: the second and third values share the type CoroutineContext, so
        // swapping the task runner and IO providers would still compile.
        return new AppStateRegistry(
            (CoroutineScope) contextProvider.get(),
            (CoroutineContext) taskRunnerProvider.get(),
            (CoroutineContext) ioTaskRunnerProvider.get(),
            (TimeSource) clockProvider.get(),
            lifecycleProvider,
            analyticsProvider,
            configProvider
        );
    }
}
