/*
 * Provider that builds a new DvrRecordingHandler on each get call, taking the ChimeSyncClient from
 * the injected provider at that moment.
 */
package unnamed;

public final class DvrRecordingHandlerFactory implements Provider2 {

    private final InjectProvider handlerProvider;

    public DvrRecordingHandlerFactory(final InjectProvider handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        final ChimeSyncClient chimeSyncClient = (ChimeSyncClient) handlerProvider.get();
        return new DvrRecordingHandler(chimeSyncClient);
    }
}
