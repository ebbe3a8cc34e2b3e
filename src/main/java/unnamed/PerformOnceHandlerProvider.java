/*
 * Builds a new PerformOnceHandler on every get(), giving it the factory provider wrapped by
 * ProviderCell.lazy.
 */
package unnamed;

public final class PerformOnceHandlerProvider implements Provider2 {
    private final InjectProvider factoryProvider;

    public PerformOnceHandlerProvider(InjectProvider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // Fails with NullPointerException when the controller is unset, before the handler is
        // built.
        PerformOnceCommands.performOnceController.getClass();
        InjectProvider factory = ProviderCell.lazy(this.factoryProvider);
        return new PerformOnceHandler(factory);
    }
}
