/*
 * Builds a new CastControllerAction on each get, pairing a fallback freshly obtained from its
 * provider with the controller provider. That provider is passed unresolved, so the session
 * manager is looked up later, per query.
 */
package unnamed;

public final class CastControllerActionFactory implements Provider2
{
    private final InjectProvider controllerProvider;
    private final InjectProvider fallbackProvider;

    public CastControllerActionFactory(final InjectProvider fallbackProvider, final InjectProvider controllerProvider) {
        this.fallbackProvider = fallbackProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        final FallbackControllerAction fallbackControllerAction = (FallbackControllerAction)this.fallbackProvider.get();
        return new CastControllerAction(fallbackControllerAction, this.controllerProvider);
    }
}
