package unnamed;

public final class ElementsViewBinderFactoryFactory implements Provider2 {
    public final DependencyProvider eventLoggerProvider;
    public final DependencyProvider factoryProvider;
    public final DependencyProvider sourceProvider;

    public ElementsViewBinderFactoryFactory(DependencyProvider sourceProvider, DependencyProvider factoryProvider, DependencyProvider eventLoggerProvider) {
        this.sourceProvider = sourceProvider;
        this.factoryProvider = factoryProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Each get returns a new factory over the same three providers. The factory's constructor
     * throws if any of them is null.
     */
    @Override // unnamed.Provider2
    public final Object get() {
        return new ElementsViewBinderFactory(this.sourceProvider, this.factoryProvider, this.eventLoggerProvider);
    }
}
