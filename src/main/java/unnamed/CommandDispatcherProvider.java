/*
 * Each get() resolves the AdsEnvironment provider and then returns a new CommandDispatcher whose
 * commandRouter is still null and must be set by the caller.
 */
package unnamed;

public final class CommandDispatcherProvider implements Provider2 {
    private final InjectProvider routerProvider;

    public CommandDispatcherProvider(InjectProvider routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public final Object get() {
        AdsEnvironment environment = (AdsEnvironment) this.routerProvider.get();
        return new CommandDispatcher();
    }
}
