/*
 * Provider whose every get call returns a new SpoilerModeHandlerProviderFactory around the same
 * injected provider. Nothing is cached.
 */
package unnamed;

public final class SpoilerModeHandlerFactoryProvider implements Provider2 {

    public final InjectProvider handlerFactory;

    public SpoilerModeHandlerFactoryProvider(final InjectProvider handlerFactory) {
        this.handlerFactory = handlerFactory;
    }

    @Override
    public final Object get() {
        return new SpoilerModeHandlerProviderFactory(handlerFactory);
    }
}
