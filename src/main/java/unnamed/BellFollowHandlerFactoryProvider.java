package unnamed;

public final class BellFollowHandlerFactoryProvider implements BindingFactory {

    public final BindingProvider handlerFactory;

    public BellFollowHandlerFactoryProvider(final BindingProvider handlerFactory) {
        this.handlerFactory = handlerFactory;
    }

    @Override
    public final Object get() {
        // Each call returns a new provider factory wrapping the same handler factory.
        return new BellFollowHandlerProviderFactory(handlerFactory);
    }
}
