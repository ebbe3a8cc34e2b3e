/*
 * Provider whose every get call returns a new DvrRecordingHandlerProviderFactory around the same
 * injected provider. Nothing is cached.
 */
package unnamed;

public final class DvrRecordingHandlerFactoryProvider implements Provider2 {

    public final InjectProvider handlerFactory;

    public DvrRecordingHandlerFactoryProvider(final InjectProvider handlerFactory) {
        this.handlerFactory = handlerFactory;
    }

    @Override
    public final Object get() {
        return new DvrRecordingHandlerProviderFactory(handlerFactory);
    }
}
