/*
 * Each get() builds a RendererCommandHandlerFactory from the dispatcher and cache providers held
 * by the module and returns its create() result for argProvider.
 */
package unnamed;

public final class RendererCommandHandlerProvider implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider argProvider;

    public RendererCommandHandlerProvider(InjectProvider moduleProvider, InjectProvider argProvider) {
        this.moduleProvider = moduleProvider;
        this.argProvider = argProvider;
    }

    @Override
    public final Object get() {
        // moduleProvider is cast to the module rather than resolved, and argProvider is handed
        // over unresolved.
        RendererCommandHandlerFactoryProvider module = (RendererCommandHandlerFactoryProvider)this.moduleProvider;
        InjectProvider dispatcherProvider = module.dispatcherProvider;
        InjectProvider cacheProvider = module.cacheProvider;
        return new RendererCommandHandlerFactory(dispatcherProvider, cacheProvider).create(argProvider);
    }
}
