/*
 * Builds a ShutdownHandler around a lazy wrapper of the injected controller provider, so the
 * controller is not resolved when the handler is created.
 */
package unnamed;

import dagger.Lazy;

public final class ShutdownHandlerFactory implements Provider2 {
    private final InjectProvider controllerProvider;


    public ShutdownHandlerFactory(InjectProvider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }


    @Override
    public final Object get() {
        Lazy lazyController = ScopedProvider.lazy(controllerProvider);
        return new ShutdownHandler(lazyController);
    }
}
