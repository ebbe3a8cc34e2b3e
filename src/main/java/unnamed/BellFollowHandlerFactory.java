/*
 * Provider that builds a new BellFollowHandler on each get call, taking the ChimeSyncClient from
 * the injected provider at that moment.
 */
package unnamed;

public final class BellFollowHandlerFactory implements Provider2 {

    private final InjectProvider handlerProvider;

    public BellFollowHandlerFactory(final InjectProvider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        final ChimeSyncClient chimeSyncClient = (ChimeSyncClient) handlerProvider.get();
        return new BellFollowHandler(chimeSyncClient);
    }
}
