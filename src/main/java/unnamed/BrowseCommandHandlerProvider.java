package unnamed;

public final class BrowseCommandHandlerProvider implements bugp {
    private final bugu navigatorProvider;

    public BrowseCommandHandlerProvider(bugu navigator) {
        navigatorProvider = navigator;
    }

    @Override
    public Object get() {
        // Passes the provider itself, so the navigator is fetched only when a command is handled.
        return new BrowseCommandHandler(navigatorProvider);
    }
}
