/*
 * Builds an IntersectionHandlerFactory on each get call from two injected providers. The delegate
 * provider yields the action dispatcher. The config provider's EngineConfig yields the parts of an
 * error logger, which is then wrapped in a TextSpanAdjuster. Both providers must be of the
 * concrete types the casts name, or get throws ClassCastException.
 */
package unnamed;

import java.util.Objects;

public final class ConfigProviderPair implements Provider2 {
    public final InjectProvider delegateProvider;
    public final InjectProvider configProvider;

    public ConfigProviderPair(InjectProvider delegateProvider, InjectProvider configProvider) {
        this.delegateProvider = delegateProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.delegateProvider).delegate;
        // The delegate must be set before get is first called; an unset delegate fails with
        // IllegalStateException before anything else is built.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ActionHandler2 dispatcher = (ActionHandler2) delegate.get();
        EngineConfig config = (EngineConfig) ((TextSpanAdjusterProvider) this.configProvider).provider;
        BoxBase boxProvider = (BoxBase) config.boxProvider.get();
        // requireNonNull makes a null value from the holder's provider fail here with
        // NullPointerException.
        OptionalHolder2 box = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) config.holder).provider.get()));
        ErrorLogger7 logger = ObserverBuilder.build(boxProvider, box, ScopedProvider.lazy(config.source));
        TextSpanAdjuster adjuster = new TextSpanAdjuster(logger);
        return new IntersectionHandlerFactory(dispatcher, adjuster);
    }
}
