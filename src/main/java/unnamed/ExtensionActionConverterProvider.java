/*
 * Builds a new ExtensionActionConverter on each get() call. The injected provider is cast to
 * ElementsViewBinderFactoryFactory, which throws ClassCastException for any other type. Its
 * context, resolver and logger providers then go into a new ElementsViewBinderFactory.
 */
package unnamed;

public final class ExtensionActionConverterProvider implements Provider2 {
    private final InjectProvider factory;

    public ExtensionActionConverterProvider(InjectProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ElementsViewBinderFactoryFactory factory = (ElementsViewBinderFactoryFactory)this.factory;
        InjectProvider contextProvider = factory.contextProvider;
        InjectProvider resolverProvider = factory.resolverProvider;
        InjectProvider loggerProvider = factory.loggerProvider;
        ElementsViewBinderFactory actionFactory = new ElementsViewBinderFactory(contextProvider, resolverProvider, loggerProvider);
        return (new ExtensionActionConverter(actionFactory));
    }
}
