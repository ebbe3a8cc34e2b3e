package unnamed;

public final class PerformOnceHandlerProvider implements Provider2 {
    private final ProviderSource factoryProvider;

    public PerformOnceHandlerProvider(ProviderSource factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // getClass() null-checks the controller, so a null one throws before the handler is built.
        PerformOnceCommands.performOnceController.getClass();
        ProviderRef factory = ProviderCell.lazy(this.factoryProvider);
        return new PerformOnceHandler(factory);
    }
}
