package unnamed;

/**
 * Builds a new SubscriptionEventHandler on each get. The listener, navigator and data source are
 * resolved here.
 */
public final class SubscriptionEventHandlerFactory implements DependencyFactory {
    private final DependencyProvider controllerProvider;
    private final DependencyProvider stateProvider;
    private final DependencyProvider sinkProvider;
    private final DependencyProvider navigatorProvider;

    public SubscriptionEventHandlerFactory(DependencyProvider controllerProvider, DependencyProvider stateProvider, DependencyProvider sinkProvider, DependencyProvider navigatorProvider) {
        this.controllerProvider = controllerProvider;
        this.stateProvider = stateProvider;
        this.sinkProvider = sinkProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final SubscriptionEventHandler get() {
        FlowListener listener = (FlowListener) this.controllerProvider.get();
        DependencyProvider navigatorSource = ((DelegatingProvider) stateProvider).delegate;
        // An unassigned delegate throws IllegalStateException before the data source is resolved.
        if (navigatorSource == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator navigator = (SettingsNavigator) navigatorSource.get();
        // The sink is passed as a provider, not resolved here. The handler resolves it only when
        // it dispatches a command.
        DependencyProvider sink = this.sinkProvider;
        UnpluggedDataSource dataSource = (UnpluggedDataSource) navigatorProvider.get();
        return new SubscriptionEventHandler(listener, navigator, sink, dataSource);
    }
}
