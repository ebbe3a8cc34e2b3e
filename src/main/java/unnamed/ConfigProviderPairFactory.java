/*
 * Builds an ObserverFactoryImpl on each get call. It takes the action dispatcher from the delegate
 * provider and builds an error logger from the config provider's EngineConfig, wrapped in a
 * TextSpanAdjuster. ObserverFactoryProviderDelegate reads this object's two fields and repeats the
 * same steps.
 */
package unnamed;

import java.util.Objects;

public final class ConfigProviderPairFactory implements Provider2 {
    public final InjectProvider delegateProvider;
    public final InjectProvider configProvider;

    public ConfigProviderPairFactory(InjectProvider delegateProvider, InjectProvider configProvider) {
        this.delegateProvider = delegateProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.delegateProvider).delegate;
        // An unset delegate stops get with IllegalStateException before the dispatcher or logger
        // is built.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ActionHandler2 dispatcher = (ActionHandler2) delegate.get();
        EngineConfig config = (EngineConfig) ((TextSpanAdjusterProvider) this.configProvider).provider;
        BoxBase boxProvider = (BoxBase) config.boxProvider.get();
        // A null value from the holder's provider throws NullPointerException through
        // requireNonNull.
        OptionalHolder2 box = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) config.holder).provider.get()));
        ErrorLogger7 logger = ObserverBuilder.build(boxProvider, box, ScopedProvider.lazy(config.source));
        TextSpanAdjuster adjuster = new TextSpanAdjuster(logger);
        return new ObserverFactoryImpl(dispatcher, adjuster);
    }
}
