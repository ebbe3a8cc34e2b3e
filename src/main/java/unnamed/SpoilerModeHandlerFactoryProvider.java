package unnamed;

public final class SpoilerModeHandlerFactoryProvider implements BindingFactory {

    public final BindingProvider handlerFactory;

    public SpoilerModeHandlerFactoryProvider(final BindingProvider handlerFactory) {
        this.handlerFactory = handlerFactory;
    }

    @Override
    public final Object get() {
        // Each call returns a new provider factory wrapping the same handler factory.
        return new SpoilerModeHandlerProviderFactory(handlerFactory);
    }
}
