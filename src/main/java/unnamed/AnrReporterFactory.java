/*
 * Provider that builds a new ThreadMonitor on each get. It uses an application Context, a config
 * provider, a process state checker, a listener, a resolved provider set and the executor provider
 * itself.
 */
package unnamed;

import android.content.Context;

public final class AnrReporterFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider configProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider providerSetProvider;
    private final InjectProvider executorProvider;

    public AnrReporterFactory(InjectProvider contextProvider, InjectProvider configProvider, InjectProvider stateProvider, InjectProvider listenerProvider, InjectProvider providerSetProvider, InjectProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.listenerProvider = listenerProvider;
        this.providerSetProvider = providerSetProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The Context is read straight from the fields of contextProvider rather than through get,
        // so that provider must be a bufy or the cast throws ClassCastException.
        bufy contextHolder = (bufy) this.contextProvider;
        Context context = contextHolder.a.a;
        LazyConfigProvider anrConfig = (LazyConfigProvider) configProvider.get();
        ProcessStateChecker processStateChecker = (ProcessStateChecker) stateProvider.get();
        Object anrListener = listenerProvider.get();
        // providerSetProvider must likewise be a ProviderSet, whose typed get supplies the
        // ResolvedProviders.
        ProviderSet providerSet = (ProviderSet) this.providerSetProvider;
        ResolvedProviders resolvedProviders = providerSet.get();
        ThreadMonitor threadMonitor = new ThreadMonitor(context, anrConfig, processStateChecker, (AnrListener) anrListener, resolvedProviders, executorProvider);
        return threadMonitor;
    }
}
