/*
 * Supplies the converter that ContainerConverter registers for Command2. Each get builds an
 * ElementsViewBinderFactory from the owner context's dependencies, which must be an
 * ElementsViewBinderFactoryFactory, and returns a GridItemConverter2 with true and
 * GRID_TYPE_UNKNOWN.
 */
package unnamed;

import javax.inject.Provider;

public final class GridItemProvider implements Provider {
    public final ContainerConverter owner;

    public GridItemProvider(ContainerConverter owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        GridItemConverterFactory context = this.owner.context;
        ElementsViewBinderFactory factory = new ElementsViewBinderFactory(((ElementsViewBinderFactoryFactory) context.dependencies).sourceProvider, ((ElementsViewBinderFactoryFactory) context.dependencies).factoryProvider, ((ElementsViewBinderFactoryFactory) context.dependencies).eventLoggerProvider);
        ((ProtoExtensionHolderFactory) context.themeProvider.get()).getClass();
        return new GridItemConverter2(true, GridType.GRID_TYPE_UNKNOWN, factory);
    }
}
