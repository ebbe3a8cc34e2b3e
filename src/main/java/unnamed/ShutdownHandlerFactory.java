package unnamed;

/**
 * Creates a new handler on each get().
 */
public final class ShutdownHandlerFactory implements Provider2 {
    private final InstanceProvider controllerProvider;


    public ShutdownHandlerFactory(InstanceProvider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }


    @Override
    public final Object get() {
        // The lazy wrapper delays fetching the controller until the handler first calls get().
        LazyProvider lazyController = LazyFactory.lazy(controllerProvider);
        return new ShutdownHandler(lazyController);
    }
}
