/*
 * Holds the three providers an ItemActionHandlerFactory needs and builds a new factory on each
 * get() call. Other providers cast to this class and read its public fields directly instead of
 * calling get().
 */
package unnamed;

public final class ItemActionHandlerFactoryDependencies implements Provider2 {
    public final InjectProvider contextProvider;
    public final InjectProvider actionDependenciesProvider;
    public final InjectProvider eventSinkProvider;

    public ItemActionHandlerFactoryDependencies(InjectProvider contextProvider, InjectProvider actionDependenciesProvider, InjectProvider eventSinkProvider) {
        this.contextProvider = contextProvider;
        this.actionDependenciesProvider = actionDependenciesProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public final Object get() {
        return new ItemActionHandlerFactory(this.contextProvider, this.actionDependenciesProvider, this.eventSinkProvider);
    }
}
