/*
 * Supplies a ThumbnailController: the injected one when the same experiment flag as in
 * AdPresenterFactory is true, otherwise a newly built one. Every dependency is resolved before the
 * flag is checked, so a missing delegate throws even when the injected controller would be
 * returned. The new controller receives the context, three providers left unresolved, the
 * components and two executors.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ThumbnailControllerFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider resolverProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider presenterProvider;
    private final InjectProvider componentsProvider;
    private final InjectProvider delegatingProvider;
    private final InjectProvider workExecutorProvider;
    private final InjectProvider controllerProvider;

    public ThumbnailControllerFactory(InjectProvider contextProvider, InjectProvider resolverProvider, InjectProvider cacheProvider, InjectProvider presenterProvider, InjectProvider componentsProvider, InjectProvider delegatingProvider, InjectProvider workExecutorProvider, InjectProvider controllerProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
        this.cacheProvider = cacheProvider;
        this.presenterProvider = presenterProvider;
        this.componentsProvider = componentsProvider;
        this.delegatingProvider = delegatingProvider;
        this.workExecutorProvider = workExecutorProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        // The context is read through fields of contextProvider's concrete type rather than
        // through get(), so any other provider type throws ClassCastException.
        Context context = ((bufy) this.contextProvider).a.a;
        AppComponents components = (AppComponents) this.componentsProvider.get();
        InjectProvider dependency = ((DelegatingProvider) this.delegatingProvider).delegate;
        // A null delegate throws IllegalStateException before the work executor or the controller
        // is obtained.
        if (dependency == null) {
            throw new IllegalStateException();
        }
        Executor mainExecutor = (Executor) dependency.get();
        Executor workExecutor = (Executor) this.workExecutorProvider.get();
        // Resolved on every call, though it is returned only on the flag path.
        ThumbnailController trueController = (ThumbnailController) this.controllerProvider.get();
        NetworkSettings network = components.network;
        if (network.revision + 298 >= 0) {
            boolean initialized = ConfigState.INSTANCE.initialized;
        }
        boolean initialized = ConfigState.INSTANCE.initialized;
        ConfigSource configSource = network.configSource;
        // Without a config source the flag cannot be read, so a new controller is built.
        if (configSource != null) {
            FeatureFlags flags = configSource.getConfig().featureFlags;
            if (flags == null) {
                flags = FeatureFlags.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flags.values.get(45737166L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Only valueCase 1 with a Boolean true value selects the injected controller; anything
            // else falls through.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                // A null injected controller is rejected only on this path; the fallback ignores
                // it.
                if (trueController == null) {
                    throw new NullPointerException();
                }
                return trueController;
            }
        }
        // The resolver, cache and presenter providers are passed unresolved, so the controller can
        // resolve them later; the components and executors were resolved above.
        return new ThumbnailController(context, this.resolverProvider, this.cacheProvider, this.presenterProvider, components, mainExecutor, workExecutor);
    }
}
