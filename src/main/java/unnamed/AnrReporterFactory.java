package unnamed;

import android.content.Context;

public final class AnrReporterFactory implements InstanceFactory {
    private final InstanceSource contextProvider;
    private final InstanceSource configProvider;
    private final InstanceSource stateProvider;
    private final InstanceSource listenerProvider;
    private final InstanceSource providerSetProvider;
    private final InstanceSource executorProvider;

    public AnrReporterFactory(InstanceSource contextProvider, InstanceSource configProvider, InstanceSource stateProvider, InstanceSource listenerProvider, InstanceSource providerSetProvider, InstanceSource executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.listenerProvider = listenerProvider;
        this.providerSetProvider = providerSetProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // contextProvider and providerSetProvider are cast to concrete types and read directly, so
        // any other InstanceSource implementation fails here with ClassCastException.
        ContextHolder contextHolder = (ContextHolder) this.contextProvider;
        Context context = contextHolder.holder.context;
        LazyConfigProvider anrConfig = (LazyConfigProvider) configProvider.get();
        ProcessStateChecker processStateChecker = (ProcessStateChecker) stateProvider.get();
        Object anrListener = listenerProvider.get();
        ProviderSet providerSet = (ProviderSet) this.providerSetProvider;
        ResolvedProviders resolvedProviders = providerSet.get();
        // A new ThreadMonitor is made on every call. executorProvider is passed on unresolved.
        ThreadMonitor threadMonitor = new ThreadMonitor(context, anrConfig, processStateChecker, (AnrListener) anrListener, resolvedProviders, executorProvider);
        return threadMonitor;
    }
}
