/*
 * Builds a new ServingContextCacheImpl from eight injected providers on every get call. Most
 * inputs are fetched eagerly, while the config provider is wrapped in a Lazy so it is resolved
 * only when the cache uses it. Some providers are read by casting to concrete classes and taking
 * their fields, so the types behind them must match those casts.
 */
package unnamed;

import android.content.Context;
import dagger.Lazy;

public final class ServingContextCacheFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider configHolderProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider builderProvider;
    private final InjectProvider servicesProvider;

    public ServingContextCacheFactory(InjectProvider contextProvider, InjectProvider servicesProvider,
            InjectProvider loggerProvider, InjectProvider configProvider, InjectProvider flagsProvider,
            InjectProvider configHolderProvider, InjectProvider clockProvider, InjectProvider builderProvider) {
        this.contextProvider = contextProvider;
        this.servicesProvider = servicesProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
        this.flagsProvider = flagsProvider;
        this.configHolderProvider = configHolderProvider;
        this.clockProvider = clockProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The application context is read from the context provider's module rather than through a get call.
        Context context = ((bufy) this.contextProvider).a.a;
        // The fields and what they yield differ: servicesProvider supplies the ConfigHolder,
        // flagsProvider the ServingDependency, configHolderProvider the FeatureFlags and
        // builderProvider the ProviderOptional.
        ConfigHolder configHolder = (ConfigHolder) this.servicesProvider.get();
        ErrorLogger7 errorLogger = (ErrorLogger7) this.loggerProvider.get();
        Lazy deferredValue = ScopedProvider.lazy(this.configProvider);
        ServingDependency servingDependency = ((ServingDependencyProvider) this.flagsProvider).get();
        // The delegating provider must have its delegate set before get is called; otherwise this
        // throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) this.configHolderProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FeatureFlags featureFlags = (FeatureFlags) delegate.get();
        TimeSource clock = (TimeSource) this.clockProvider.get();
        // The optional is taken from the holder's value field directly, not through a get call.
        ProviderOptional providerOptional = (ProviderOptional) ((OptionalHolder2) this.builderProvider).value;
        return new ServingContextCacheImpl(context, configHolder, errorLogger,
                deferredValue, servingDependency, featureFlags, clock,
                providerOptional);
    }
}
