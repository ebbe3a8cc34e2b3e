package unnamed;

/**
 * Every get() creates a new ExtensionActionConverter with its own ElementsViewBinderFactory.
 */
public final class ExtensionActionConverterProvider implements BindingFactory {
    private final BindingProvider factory;

    public ExtensionActionConverterProvider(BindingProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // The bound provider must be an ElementsViewBinderFactoryFactory. Any other type throws
        // ClassCastException.
        ElementsViewBinderFactoryFactory factory = (ElementsViewBinderFactoryFactory)this.factory;
        BindingProvider contextProvider = factory.contextProvider;
        BindingProvider resolverProvider = factory.resolverProvider;
        BindingProvider loggerProvider = factory.loggerProvider;
        ElementsViewBinderFactory actionFactory = new ElementsViewBinderFactory(contextProvider, resolverProvider, loggerProvider);
        return (new ExtensionActionConverter(actionFactory));
    }
}
