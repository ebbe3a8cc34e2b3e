package unnamed;

public final class LoadVideoActionHandlerProvider implements Provider2 {
    private final InjectProvider controllerProvider;
    private final InjectProvider sessionProvider;

    public LoadVideoActionHandlerProvider(InjectProvider controllerProvider, InjectProvider sessionProvider) {
        this.controllerProvider = controllerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        PlayerStartCoordinator controller = (PlayerStartCoordinator) this.controllerProvider.get();
        // A ref that is not a DelegatingProvider fails the cast, and an unset delegate throws
        // IllegalStateException. The controller has already been fetched in both cases.
        InjectProvider sessionProvider = ((DelegatingProvider) this.sessionProvider).delegate;
        if (sessionProvider == null) {
            throw new IllegalStateException();
        }
        PlaybackObservers session = (PlaybackObservers) sessionProvider.get();
        return new LoadVideoActionHandler(controller, session);
    }
}
