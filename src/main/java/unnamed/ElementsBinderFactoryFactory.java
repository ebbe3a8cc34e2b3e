package unnamed;

public final class ElementsBinderFactoryFactory implements Provider2 {
    public final InjectProvider eventLoggerProvider;
    public final InjectProvider factoryProvider;
    public final InjectProvider sourceProvider;

    public ElementsBinderFactoryFactory(InjectProvider sourceProvider, InjectProvider factoryProvider, InjectProvider eventLoggerProvider) {
        this.sourceProvider = sourceProvider;
        this.factoryProvider = factoryProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    /**
     * Each get builds a new factory over the same three providers. The factory's constructor
     * throws if any of them is null.
     */
    @Override // unnamed.Provider2
    public final Object get() {
        return new ElementsBinderFactory(this.sourceProvider, this.factoryProvider, this.eventLoggerProvider);
    }
}
