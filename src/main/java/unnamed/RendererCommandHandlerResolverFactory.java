/*
 * Builds a new RendererCommandHandlerFactory from holderProvider's dispatcher and cache providers
 * on each get(), then calls create with argProvider unresolved. holderProvider must be a
 * RendererCommandHandlerFactoryProvider, or the cast throws.
 */
package unnamed;

public final class RendererCommandHandlerResolverFactory implements Provider2 {
    private final InjectProvider holderProvider;
    private final InjectProvider argProvider;

    public RendererCommandHandlerResolverFactory(InjectProvider provider, InjectProvider provider2) {
        this.holderProvider = provider;
        this.argProvider = provider2;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        RendererCommandHandlerFactoryProvider rendererCommandHandlerFactoryProvider = (RendererCommandHandlerFactoryProvider) this.holderProvider;
        return new RendererCommandHandlerFactory(rendererCommandHandlerFactoryProvider.dispatcherProvider, rendererCommandHandlerFactoryProvider.cacheProvider).create(this.argProvider);
    }
}
