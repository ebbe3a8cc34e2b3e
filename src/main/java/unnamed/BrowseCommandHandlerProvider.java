/*
 * Creates a new BrowseCommandHandler on each get(), handing over the injected navigator provider
 * unresolved.
 */
package unnamed;

public final class BrowseCommandHandlerProvider implements Provider2 {
    private final InjectProvider navigatorProvider;

    public BrowseCommandHandlerProvider(InjectProvider navigator) {
        navigatorProvider = navigator;
    }

    @Override
    public Object get() {
        return new BrowseCommandHandler(navigatorProvider);
    }
}
