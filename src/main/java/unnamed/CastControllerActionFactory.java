package unnamed;

/**
 * The fallback is resolved at build time. The controller provider is passed through and resolved
 * on each call.
 */
public final class CastControllerActionFactory implements InstanceFactory
{
    private final DaggerProvider controllerProvider;
    private final DaggerProvider fallbackProvider;

    public CastControllerActionFactory(final DaggerProvider fallbackProvider, final DaggerProvider controllerProvider) {
        this.fallbackProvider = fallbackProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        final FallbackControllerAction fallbackControllerAction = (FallbackControllerAction)this.fallbackProvider.get();
        return new CastControllerAction(fallbackControllerAction, this.controllerProvider);
    }
}
