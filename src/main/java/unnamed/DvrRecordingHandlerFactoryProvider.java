package unnamed;

public final class DvrRecordingHandlerFactoryProvider implements BindingFactory {

    public final BindingProvider handlerFactory;

    public DvrRecordingHandlerFactoryProvider(final BindingProvider handlerFactory) {
        this.handlerFactory = handlerFactory;
    }

    @Override
    public final Object get() {
        // Each call returns a new provider factory wrapping the same handler factory.
        return new DvrRecordingHandlerProviderFactory(handlerFactory);
    }
}
