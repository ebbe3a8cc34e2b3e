/*
 * Creates GridItemConverter2 instances for a given grid type from two providers, both null-checked
 * in the constructor. Each create call builds a new ElementsViewBinderFactory.
 */
package unnamed;

import javax.inject.Provider;

public final class GridItemConverterFactory {
    public final Provider dependencies;
    public final Provider themeProvider;

    public GridItemConverterFactory(Provider provider, Provider provider2) {
        super();
        provider.getClass();
        this.dependencies = provider;
        provider2.getClass();
        this.themeProvider = provider2;
    }

    public final GridItemConverter2 create(GridType gridType) {
        // dependencies must be an ElementsViewBinderFactoryFactory. ElementsViewBinderFactory takes its
        // providers as action handler, binding config, view context.
        ElementsViewBinderFactoryFactory factory = (ElementsViewBinderFactoryFactory) this.dependencies;
        // Fields and arguments follow different orders: sourceProvider, factoryProvider and
        // eventLoggerProvider become the first, second and third constructor arguments.
        InjectProvider viewContextProvider = factory.eventLoggerProvider;
        InjectProvider bindingConfigProvider = factory.factoryProvider;
        InjectProvider actionHandlerProvider = factory.sourceProvider;
        ElementsViewBinderFactory actionFactory = new ElementsViewBinderFactory(actionHandlerProvider, bindingConfigProvider, viewContextProvider);

        ((ProtoExtensionHolderFactory) this.themeProvider.get()).getClass();
        return new GridItemConverter2(false, gridType, actionFactory);
    }
}
