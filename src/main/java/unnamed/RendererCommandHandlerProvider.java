package unnamed;

public final class RendererCommandHandlerProvider implements Provider2 {
    private final InstanceProvider moduleProvider;
    private final InstanceProvider argProvider;

    public RendererCommandHandlerProvider(InstanceProvider moduleProvider, InstanceProvider argProvider) {
        this.moduleProvider = moduleProvider;
        this.argProvider = argProvider;
    }

    /**
     * moduleProvider must be a RendererCommandHandlerFactoryProvider. Its two providers and
     * argProvider itself are passed on without calling get().
     */
    @Override
    public final Object get() {
        RendererCommandHandlerFactoryProvider module = (RendererCommandHandlerFactoryProvider)this.moduleProvider;
        InstanceProvider dispatcherProvider = module.dispatcherProvider;
        InstanceProvider cacheProvider = module.cacheProvider;
        return new RendererCommandHandlerFactory(dispatcherProvider, cacheProvider).create(argProvider);
    }
}
