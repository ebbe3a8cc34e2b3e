/*
 * Creates a new ChimeJobExecutor on each get call from six injected providers. Two are resolved at
 * once, giving a Simulator and an AccountRegistry. The application context and the key map are
 * read straight from provider fields, and the remaining two providers are handed over unresolved.
 */
package unnamed;

import android.content.Context;

public final class ChimeJobExecutorFactory implements Provider2 {

    private final InjectProvider appProvider;
    private final InjectProvider keyProvider;
    private final InjectProvider metricsProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider taskProvider;
    private final InjectProvider notifierProvider;

    /**
     * Parameters are stored under other names: chimeTaskProviderMapProvider becomes
     * metricsProvider, accountRegistryProvider becomes schedulerProvider and
     * foregroundCheckerProvider becomes taskProvider.
     */
    public ChimeJobExecutorFactory(
            InjectProvider applicationProvider,
            InjectProvider chimeJobKeyProvider,
            InjectProvider chimeTaskProviderMapProvider,
            InjectProvider accountRegistryProvider,
            InjectProvider foregroundCheckerProvider,
            InjectProvider chimeJobNotifierProvider) {
        this.appProvider = applicationProvider;
        this.keyProvider = chimeJobKeyProvider;
        this.metricsProvider = chimeTaskProviderMapProvider;
        this.schedulerProvider = accountRegistryProvider;
        this.taskProvider = foregroundCheckerProvider;
        this.notifierProvider = chimeJobNotifierProvider;
    }

    @Override
    public final Object get() {
        // appProvider is cast and read by field rather than called, so it must be a bufy instance
        // or this throws ClassCastException.
        Context context = ((bufy) appProvider).a.a;
        Simulator simulator = (Simulator) metricsProvider.get();
        AccountRegistry accountRegistry = (AccountRegistry) schedulerProvider.get();
        InjectProvider keyProvider = this.keyProvider;
        return new ChimeJobExecutor(context,
                ((AbstractProviderMap) keyProvider).map,
                simulator,
                accountRegistry,
                taskProvider,
                notifierProvider);

    }

}
