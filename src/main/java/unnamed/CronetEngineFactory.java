/*
 * Builds a CronetEngineHolder by resolving eleven injected providers in a fixed order and passing
 * their values to its constructor. Several providers are DelegatingProvider wrappers whose
 * delegate must already be set. If any of these delegates is still null, get stops and throws
 * IllegalStateException, so the whole injection graph has to be wired before the first call. The
 * only decision it makes is whether to supply a dedicated executor. An explicit experiment flag
 * decides this if present; otherwise a chain of network-logging configs decides it, with default
 * instances standing in for missing parts.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CronetEngineFactory implements Provider2 {
    private final InjectProvider cacheProvider;
    private final InjectProvider configProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider experimentProvider;
    private final InjectProvider extraConfigProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider storageProvider;
    private final InjectProvider userAgentProvider;

    public CronetEngineFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5, InjectProvider provider6, InjectProvider provider7, InjectProvider provider8, InjectProvider provider9, InjectProvider provider10, InjectProvider provider11) {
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

    /**
     * Each nested null check guards one required delegate, and every failed check falls through to
     * the single throw at the end. Two providers (storage and cache) are passed on unresolved, so
     * their values are produced later by the holder rather than here.
     */
    @Override
    public final Object get() {
        HttpConfig httpConfig = (HttpConfig) this.configProvider.get();
        // Reaches the Context through fields of the bufy provider instead of calling get().
        Context context = ((bufy) this.contextProvider).a.a;
        // A null delegate means this provider was never bound; get() is not called on the wrapper
        // itself.
        InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
        if (executorDelegate != null) {
            Executor executor = (Executor) executorDelegate.get();
            String str = (String) this.userAgentProvider.get();
            InjectProvider experimentDelegate = ((DelegatingProvider) this.experimentProvider).delegate;
            if (experimentDelegate != null) {
                ExperimentConfig experimentConfig = (ExperimentConfig) experimentDelegate.get();
                // Handed over as a provider, not a value, so storage is resolved lazily by the
                // holder.
                InjectProvider storage = this.storageProvider;
                RequestDispatcher dispatcher = (RequestDispatcher) this.dispatcherProvider.get();
                InjectProvider flagsDelegate = ((DelegatingProvider) this.flagsProvider).delegate;
                if (flagsDelegate != null) {
                    ConfigProvider configProvider = (ConfigProvider) flagsDelegate.get();
                    // The provider is used only as a container for three inner providers; its own
                    // get() is never called.
                    OptionalExecutorFactory executorFactory = (OptionalExecutorFactory) this.extraConfigProvider;
                    InjectProvider configDelegate = ((DelegatingProvider) executorFactory.configProvider).delegate;
                    if (configDelegate != null) {
                        ConfigProvider configProvider2 = (ConfigProvider) configDelegate.get();
                        InjectProvider experimentFlagsDelegate = ((DelegatingProvider) executorFactory.flagsProvider).delegate;
                        if (experimentFlagsDelegate != null) {
                            ExperimentFlags experimentFlags = (ExperimentFlags) experimentFlagsDelegate.get();
                            InjectProvider optionalExecutorProvider = executorFactory.executorProvider;
                            int initialValue = StartupConstants.VALUE;
                            boolean useExecutor;
                            // An explicitly set flag takes precedence over the network config.
                            if (experimentFlags.has(1073808320)) {
                                useExecutor = experimentFlags.has(1073808321);
                            } else {
                                // Any missing level falls back to its defaultInstance. For
                                // example, a null networkRequestLoggingConfig leads to
                                // NetworkRequestLoggingConfig.defaultInstance and then to that
                                // instance's pigeonsConfig, or to PigeonsConfig.defaultInstance if
                                // that is null too.
                                NetworkRequestLoggingConfig loggingConfig = configProvider2.getNetworkConfig().networkRequestLoggingConfig;
                                PigeonsConfig pigeonsConfig = (loggingConfig == null ? NetworkRequestLoggingConfig.defaultInstance : loggingConfig).pigeonsConfig;
                                if (pigeonsConfig == null) {
                                    pigeonsConfig = PigeonsConfig.defaultInstance;
                                }
                                // The dedicated-executor setting is read only while pigeons are
                                // enabled. Otherwise useExecutor is false whatever the executor
                                // config says.
                                if (pigeonsConfig.enabled) {
                                    ExecutorConfig executorConfig = pigeonsConfig.executorConfig;
                                    useExecutor = (executorConfig == null ? ExecutorConfig.defaultInstance : executorConfig).useDedicatedExecutor;
                                } else {
                                    useExecutor = false;
                                }
                            }
                            Executor pigeonsExecutor;
                            // With useExecutor true, the optional executor delegate becomes
                            // mandatory and its absence throws. With false, null is passed and the
                            // delegate is not touched, so it may be unbound.
                            if (useExecutor) {
                                InjectProvider optionalExecutorDelegate = ((DelegatingProvider) optionalExecutorProvider).delegate;
                                if (optionalExecutorDelegate == null) {
                                    throw new IllegalStateException();
                                }
                                pigeonsExecutor = (Executor) optionalExecutorDelegate.get();
                            } else {
                                pigeonsExecutor = null;
                            }
                            InjectProvider listenerDelegate = ((DelegatingProvider) this.listenerProvider).delegate;
                            if (listenerDelegate != null) {
                                Listener listener = (Listener) listenerDelegate.get();
                                InjectProvider cache = this.cacheProvider;
                                return new CronetEngineHolder(httpConfig, context, executor, str, experimentConfig, storage, dispatcher, configProvider, pigeonsExecutor, listener, cache);
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any required delegate checked above is null.
        throw new IllegalStateException();
    }
}
