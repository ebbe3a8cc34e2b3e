package unnamed;

public final class ElementsBinderFactoryFactory implements Provider2 {
    public final InjectProvider eventLoggerProvider;
    public final InjectProvider factoryProvider;
    public final InjectProvider sourceProvider;
    /** sourceProvider under the name MenuItemConverterProvider2 reads (the binder's context). */
    public final InjectProvider contextProvider;
    /** factoryProvider under the name MenuItemConverterProvider2 reads (the command resolver). */
    public final InjectProvider resolverProvider;
    /** eventLoggerProvider under the name MenuItemConverterProvider2 reads. */
    public final InjectProvider loggerProvider;

    public ElementsBinderFactoryFactory(InjectProvider sourceProvider, InjectProvider factoryProvider, InjectProvider eventLoggerProvider) {
        this.sourceProvider = sourceProvider;
        this.factoryProvider = factoryProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.contextProvider = sourceProvider;
        this.resolverProvider = factoryProvider;
        this.loggerProvider = eventLoggerProvider;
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
