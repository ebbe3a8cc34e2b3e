/*
 * Builds an item action handler with no fragment manager provider, so the handler does its work
 * only for display-only commands. The dependencies provider must be an
 * ItemActionHandlerFactoryDependencies, or the cast throws.
 */
package unnamed;

public final class DefaultItemActionHandlerProvider implements Provider2 {
    private final InjectProvider dependenciesProvider;

    public DefaultItemActionHandlerProvider(InjectProvider dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public final Object get() {
        ItemActionHandlerFactoryDependencies dependencies = (ItemActionHandlerFactoryDependencies) dependenciesProvider;
        return new ItemActionHandlerFactory(dependencies.contextProvider, dependencies.actionDependenciesProvider, dependencies.eventSinkProvider).create(null);
    }
}
