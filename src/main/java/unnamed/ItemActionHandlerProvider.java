/*
 * Builds an item action handler whose fragment manager provider is the injected dialog manager
 * provider, so the handler can run its navigation path. The dependencies provider must be an
 * ItemActionHandlerFactoryDependencies. A new factory and handler are made on each call.
 */
package unnamed;

public final class ItemActionHandlerProvider implements Provider2 {
    private final InjectProvider dialogManagerProvider;
    private final InjectProvider dependenciesProvider;

    public ItemActionHandlerProvider(InjectProvider dialogManagerProvider, InjectProvider dependenciesProvider) {
        this.dialogManagerProvider = dialogManagerProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public final Object get() {
        ItemActionHandlerFactoryDependencies dependencies = (ItemActionHandlerFactoryDependencies) this.dependenciesProvider;
        return new ItemActionHandlerFactory(dependencies.contextProvider, dependencies.actionDependenciesProvider, dependencies.eventSinkProvider).create(this.dialogManagerProvider);
    }
}
