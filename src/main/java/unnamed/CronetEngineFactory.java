package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a CronetEngineHolder, and any bugn-wrapped provider with a null delegate makes get throw
 * IllegalStateException.
 */
public final class CronetEngineFactory implements bugp {
    private final bugu cacheProvider;
    private final bugu configProvider;
    private final bugu contextProvider;
    private final bugu dispatcherProvider;
    private final bugu executorProvider;
    private final bugu experimentProvider;
    private final bugu extraConfigProvider;
    private final bugu flagsProvider;
    private final bugu listenerProvider;
    private final bugu storageProvider;
    private final bugu userAgentProvider;

    public CronetEngineFactory(bugu provider, bugu provider2, bugu provider3, bugu provider4, bugu provider5, bugu provider6, bugu provider7, bugu provider8, bugu provider9, bugu provider10, bugu provider11) {
        this.configProvider = provider;
        this.contextProvider = provider2;
        this.executorProvider = provider3;
        this.userAgentProvider = provider4;
        this.experimentProvider = provider5;
        this.storageProvider = provider6;
        this.dispatcherProvider = provider7;
        this.flagsProvider = provider8;
        this.extraConfigProvider = provider9;
        this.listenerProvider = provider10;
        this.cacheProvider = provider11;
    }

    @Override
    public final Object get() {
        HttpConfig httpConfig = (HttpConfig) this.configProvider.get();
        // The context is read straight from the wrapper rather than through get.
        Context context = ((bufy) this.contextProvider).a.a;
        bugu executorDelegate = ((bugn) this.executorProvider).a;
        if (executorDelegate != null) {
            Executor executor = (Executor) executorDelegate.get();
            String str = (String) this.userAgentProvider.get();
            bugu experimentDelegate = ((bugn) this.experimentProvider).a;
            if (experimentDelegate != null) {
                ExperimentConfig experimentConfig = (ExperimentConfig) experimentDelegate.get();
                // The storage and cache providers are passed on unresolved.
                bugu storage = this.storageProvider;
                RequestDispatcher dispatcher = (RequestDispatcher) this.dispatcherProvider.get();
                bugu flagsDelegate = ((bugn) this.flagsProvider).a;
                if (flagsDelegate != null) {
                    ConfigProvider configProvider = (ConfigProvider) flagsDelegate.get();
                    // The extra config provider must be an OptionalExecutorFactory; its inner
                    // providers are unwrapped here rather than calling its get.
                    OptionalExecutorFactory executorFactory = (OptionalExecutorFactory) this.extraConfigProvider;
                    bugu configDelegate = ((bugn) executorFactory.configProvider).a;
                    if (configDelegate != null) {
                        ConfigProvider configProvider2 = (ConfigProvider) configDelegate.get();
                        bugu experimentFlagsDelegate = ((bugn) executorFactory.flagsProvider).a;
                        if (experimentFlagsDelegate != null) {
                            ExperimentFlags experimentFlags = (ExperimentFlags) experimentFlagsDelegate.get();
                            bugu optionalExecutorProvider = executorFactory.executorProvider;
                            int initialValue = StartupConstants.initialValue;
                            boolean useExecutor;
                            // An explicitly set flag takes precedence over the network config.
                            if (experimentFlags.has(1073808320)) {
                                useExecutor = experimentFlags.has(1073808321);
                            } else {
                                // Without the flag, a dedicated executor is used only when pigeons
                                // logging is enabled and its executor config asks for one, with
                                // each missing level using its default instance.
                                NetworkRequestLoggingConfig loggingConfig = configProvider2.getNetworkConfig().networkRequestLoggingConfig;
                                PigeonsConfig pigeonsConfig = (loggingConfig == null ? NetworkRequestLoggingConfig.defaultInstance : loggingConfig).pigeonsConfig;
                                if (pigeonsConfig == null) {
                                    pigeonsConfig = PigeonsConfig.defaultInstance;
                                }
                                if (pigeonsConfig.enabled) {
                                    ExecutorConfig executorConfig = pigeonsConfig.executorConfig;
                                    useExecutor = (executorConfig == null ? ExecutorConfig.defaultInstance : executorConfig).useDedicatedExecutor;
                                } else {
                                    useExecutor = false;
                                }
                            }
                            Executor pigeonsExecutor;
                            if (useExecutor) {
                                // The optional executor delegate is checked only when an executor
                                // is wanted, so it may be absent while useExecutor is false.
                                bugu optionalExecutorDelegate = ((bugn) optionalExecutorProvider).a;
                                if (optionalExecutorDelegate == null) {
                                    throw new IllegalStateException();
                                }
                                pigeonsExecutor = (Executor) optionalExecutorDelegate.get();
                            } else {
                                // A null executor is passed to the holder when no dedicated
                                // executor is used.
                                pigeonsExecutor = null;
                            }
                            bugu listenerDelegate = ((bugn) this.listenerProvider).a;
                            if (listenerDelegate != null) {
                                Listener listener = (Listener) listenerDelegate.get();
                                bugu cache = this.cacheProvider;
                                // configProvider comes from the flags provider; configProvider2
                                // only decides whether to use the executor.
                                return new CronetEngineHolder(httpConfig, context, executor, str, experimentConfig, storage, dispatcher, configProvider, pigeonsExecutor, listener, cache);
                            }
                        }
                    }
                }
            }
        }
        throw new IllegalStateException();
    }
}
