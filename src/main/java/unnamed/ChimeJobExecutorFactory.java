package unnamed;

import android.content.Context;

/**
 * Every call to get builds a new ChimeJobExecutor.
 */
public final class ChimeJobExecutorFactory implements bugp {

    private final bugu appProvider;
    private final bugu keyProvider;
    private final bugu metricsProvider;
    private final bugu schedulerProvider;
    private final bugu taskProvider;
    private final bugu notifierProvider;

    public ChimeJobExecutorFactory(
            bugu applicationProvider,
            bugu chimeJobKeyProvider,
            bugu chimeTaskProviderMapProvider,
            bugu accountRegistryProvider,
            bugu foregroundCheckerProvider,
            bugu chimeJobNotifierProvider) {
        this.appProvider = applicationProvider;
        this.keyProvider = chimeJobKeyProvider;
        this.metricsProvider = chimeTaskProviderMapProvider;
        this.schedulerProvider = accountRegistryProvider;
        this.taskProvider = foregroundCheckerProvider;
        this.notifierProvider = chimeJobNotifierProvider;
    }

    @Override
    public final Object get() {
        // The context is read straight from the provider's field; get is not called.
        Context context = ((bufy) appProvider).a.a;
        // The simulator and the account registry are resolved now, once per executor.
        Simulator simulator = (Simulator) metricsProvider.get();
        AccountRegistry accountRegistry = (AccountRegistry) schedulerProvider.get();
        bugu keyProvider = this.keyProvider;
        // The key provider's field is passed as is. taskProvider and notifierProvider are passed
        // as providers and are not resolved here.
        return new ChimeJobExecutor(context,
                ((bugl) keyProvider).a,
                simulator,
                accountRegistry,
                taskProvider,
                notifierProvider);

    }

}
