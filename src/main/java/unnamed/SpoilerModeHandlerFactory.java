package unnamed;

/**
 * Each get builds a new SpoilerModeHandler around the ChimeSyncClient taken from the provider.
 */
public final class SpoilerModeHandlerFactory implements BindingFactory {

    private final BindingProvider handlerFactory;

    public SpoilerModeHandlerFactory(final BindingProvider handlerFactory) {
        this.handlerFactory = handlerFactory;
    }

    @Override
    public final Object get() {
        final ChimeSyncClient chimeSyncClient = (ChimeSyncClient) handlerFactory.get();
        return new SpoilerModeHandler(chimeSyncClient);
    }
}
