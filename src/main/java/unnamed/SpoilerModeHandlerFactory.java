/*
 * Provider, also typed as SpoilerModeHandlerProvider, that builds a new SpoilerModeHandler on each
 * get call from the injected ChimeSyncClient.
 */
package unnamed;

public final class SpoilerModeHandlerFactory implements Provider2, SpoilerModeHandlerProvider {

    private final InjectProvider handlerFactory;

    public SpoilerModeHandlerFactory(final InjectProvider handlerFactory) {
        this.handlerFactory = handlerFactory;
    }

    @Override
    public final Object get() {
        final ChimeSyncClient chimeSyncClient = (ChimeSyncClient) handlerFactory.get();
        return new SpoilerModeHandler(chimeSyncClient);
    }
}
