package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Chooses between the injected controller and a newly built one using the same flag as
 * AdOverlayController. This keeps both classes on the same path.
 */
public final class ThumbnailControllerFactory implements Provider2 {
    private final Dependency contextProvider;
    private final Dependency resolverProvider;
    private final Dependency cacheProvider;
    private final Dependency presenterProvider;
    private final Dependency componentsProvider;
    private final Dependency delegatingProvider;
    private final Dependency workExecutorProvider;
    private final Dependency controllerProvider;

    public ThumbnailControllerFactory(Dependency contextProvider, Dependency resolverProvider, Dependency cacheProvider, Dependency presenterProvider, Dependency componentsProvider, Dependency delegatingProvider, Dependency workExecutorProvider, Dependency controllerProvider) {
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
        Context context = ((ContextFactory) this.contextProvider).module.context;
        AppComponents components = (AppComponents) this.componentsProvider.get();
        Dependency dependency = ((DelegatingProvider) this.delegatingProvider).delegate;
        // A delegating provider without a delegate fails here, before the flag is read.
        if (dependency == null) {
            throw new IllegalStateException();
        }
        // Both executors and the injected controller are resolved even when the result ignores
        // them.
        Executor mainExecutor = (Executor) dependency.get();
        Executor workExecutor = (Executor) this.workExecutorProvider.get();
        ThumbnailController trueController = (ThumbnailController) this.controllerProvider.get();
        NetworkSettings network = components.network;
        if (network.revision + 298 >= 0) {
            boolean initialized = ConfigState.INSTANCE.initialized;
        }
        boolean initialized = ConfigState.INSTANCE.initialized;
        ConfigSource configSource = network.configSource;
        if (configSource != null) {
            FeatureFlags flags = configSource.getConfig().featureFlags;
            if (flags == null) {
                flags = FeatureFlags.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) flags.values.get(45737166L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                // A null injected controller is rejected only when the flag selects it.
                if (trueController == null) {
                    throw new NullPointerException();
                }
                return trueController;
            }
        }
        // Resolver, cache and presenter are passed as providers, so the new controller resolves
        // them itself.
        return new ThumbnailController(context, this.resolverProvider, this.cacheProvider, this.presenterProvider, components, mainExecutor, workExecutor);
    }
}
