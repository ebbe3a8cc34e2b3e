/*
 * Builds a SearchCommandHandler on each get(). It fetches the ComponentRegistry from providerB and
 * builds a fresh MainActivityController from the activity and mode providers held by providerC.
 * providerA is passed on for lazy resolution.
 */
package unnamed;

public final class SearchCommandHandlerFactory implements Provider2 {
    private final InjectProvider providerA;
    private final InjectProvider providerB;
    private final InjectProvider providerC;

    public SearchCommandHandlerFactory(InjectProvider providerA, InjectProvider providerB, InjectProvider providerC) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    @Override
    public final Object get() {
        ComponentRegistry bus = (ComponentRegistry) this.providerB.get();
        // providerC is read for its fields rather than called, and must be a
        // MainActivityControllerFactory.
        MainActivityControllerFactory provider = (MainActivityControllerFactory) this.providerC;
        PlayerModeState mode = (PlayerModeState) provider.modeProvider.get();
        return new SearchCommandHandler(this.providerA, bus, new MainActivityController(provider.activityProvider, mode));
    }
}
