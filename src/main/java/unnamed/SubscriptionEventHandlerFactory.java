/*
 * Builds a new SubscriptionEventHandler on each get(). The navigator is resolved immediately from
 * a DelegatingProvider delegate and throws IllegalStateException if that delegate is unassigned.
 * sinkProvider is passed on unresolved and is only unwrapped when a result needs the command
 * resolver. The provider held as navigatorProvider supplies the UnpluggedDataSource.
 */
package unnamed;

public final class SubscriptionEventHandlerFactory implements Provider2 {
    private final InjectProvider controllerProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider sinkProvider;
    private final InjectProvider navigatorProvider;

    public SubscriptionEventHandlerFactory(InjectProvider controllerProvider, InjectProvider stateProvider, InjectProvider sinkProvider, InjectProvider navigatorProvider) {
        this.controllerProvider = controllerProvider;
        this.stateProvider = stateProvider;
        this.sinkProvider = sinkProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final SubscriptionEventHandler get() {
        FlowListener listener = (FlowListener) this.controllerProvider.get();
        InjectProvider navigatorSource = ((DelegatingProvider) stateProvider).delegate;
        if (navigatorSource == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator navigator = (SettingsNavigator) navigatorSource.get();
        // Kept as a provider so the handler resolves it later, at result time.
        InjectProvider sink = this.sinkProvider;
        UnpluggedDataSource dataSource = (UnpluggedDataSource) navigatorProvider.get();
        return new SubscriptionEventHandler(listener, navigator, sink, dataSource);
    }
}
