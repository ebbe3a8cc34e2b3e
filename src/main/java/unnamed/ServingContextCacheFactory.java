package unnamed;

import android.content.Context;

/**
 * Builds a new ServingContextCacheImpl on every get. The field names do not match what they
 * supply: servicesProvider yields the ConfigHolder and configHolderProvider's delegate yields the
 * FeatureFlags.
 */
public final class ServingContextCacheFactory implements Provider2 {
    private final ValueProvider configProvider;
    private final ValueProvider contextProvider;
    private final ValueProvider loggerProvider;
    private final ValueProvider flagsProvider;
    private final ValueProvider configHolderProvider;
    private final ValueProvider clockProvider;
    private final ValueProvider builderProvider;
    private final ValueProvider servicesProvider;

    public ServingContextCacheFactory(ValueProvider contextProvider, ValueProvider servicesProvider,
            ValueProvider loggerProvider, ValueProvider configProvider, ValueProvider flagsProvider,
            ValueProvider configHolderProvider, ValueProvider clockProvider, ValueProvider builderProvider) {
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
        // The context is read directly from the holder's source rather than through a get call.
        Context context = ((ContextSourceHolder) this.contextProvider).source.context;
        ConfigHolder configHolder = (ConfigHolder) this.servicesProvider.get();
        ErrorLogger7 errorLogger = (ErrorLogger7) this.loggerProvider.get();
        DeferredValue deferredValue = LazyProviders.lazy(this.configProvider);
        ServingDependency servingDependency = ((ServingDependencyProvider) this.flagsProvider).get();
        ValueProvider delegate = ((DelegatingProvider) this.configHolderProvider).delegate;
        // The delegate must be assigned before get is called. Otherwise this throws
        // IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FeatureFlags featureFlags = (FeatureFlags) delegate.get();
        Clock3 clock = (Clock3) this.clockProvider.get();
        ProviderOptional providerOptional = (ProviderOptional) ((OptionalHolder2) this.builderProvider).value;
        return new ServingContextCacheImpl(context, configHolder, errorLogger,
                deferredValue, servingDependency, featureFlags, clock,
                providerOptional);
    }
}
