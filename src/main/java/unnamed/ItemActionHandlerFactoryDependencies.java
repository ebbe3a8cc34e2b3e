package unnamed;

/**
 * Holds the three providers for ItemActionHandlerFactory, and get() returns a new factory on each
 * call. Other providers cast to this class and read the fields directly.
 */
public final class ItemActionHandlerFactoryDependencies implements Provider2 {
    public final Provider3 contextProvider;
    public final Provider3 actionDependenciesProvider;
    public final Provider3 eventSinkProvider;

    public ItemActionHandlerFactoryDependencies(Provider3 contextProvider, Provider3 actionDependenciesProvider, Provider3 eventSinkProvider) {
        this.contextProvider = contextProvider;
        this.actionDependenciesProvider = actionDependenciesProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public final Object get() {
        return new ItemActionHandlerFactory(this.contextProvider, this.actionDependenciesProvider, this.eventSinkProvider);
    }
}
