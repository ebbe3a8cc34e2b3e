/*
 * Builds an IntersectionHandlerFactory by repeating ConfigProviderPair's steps on that pair's
 * fields rather than calling its get. The delegate supplies the dispatcher, and EngineConfig
 * supplies the logger inside the TextSpanAdjuster.
 */
package unnamed;

import java.util.Objects;

public final class ObserverProviderDelegate implements Provider2 {
    private final InjectProvider pairProvider;

    public ObserverProviderDelegate(InjectProvider pairProvider) {
        this.pairProvider = pairProvider;
    }

    @Override
    public final Object get() {
        // pairProvider must be a ConfigProviderPair, and an unset delegate fails with
        // IllegalStateException.
        ConfigProviderPair pair = (ConfigProviderPair) this.pairProvider;
        InjectProvider delegate = ((DelegatingProvider) pair.delegateProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ActionHandler2 dispatcher = (ActionHandler2) delegate.get();
        EngineConfig config = (EngineConfig) ((TextSpanAdjusterProvider) pair.configProvider).provider;
        BoxBase boxProvider = (BoxBase) config.boxProvider.get();
        OptionalHolder2 box = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) config.holder).provider.get()));
        ErrorLogger7 logger = ObserverBuilder.build(boxProvider, box, ScopedProvider.lazy(config.source));
        TextSpanAdjuster adjuster = new TextSpanAdjuster(logger);
        return new IntersectionHandlerFactory(dispatcher, adjuster);
    }
}
