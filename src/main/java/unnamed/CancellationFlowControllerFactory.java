package unnamed;

import android.content.Context;

/**
 * Builds a new controller on each get. The navigator and response sink come through
 * DelegatingProvider delegates.
 */
public final class CancellationFlowControllerFactory implements DependencyFactory {
    private final DependencyProvider eventBusProvider;
    private final DependencyProvider flagStateProvider;
    private final DependencyProvider navigatorProvider;
    private final DependencyProvider responseSinkProvider;
    private final DependencyProvider contextProvider;

    public CancellationFlowControllerFactory(DependencyProvider eventBusProvider, DependencyProvider flagStateProvider, DependencyProvider navigatorProvider, DependencyProvider responseSinkProvider, DependencyProvider contextProvider) {
        this.eventBusProvider = eventBusProvider;
        this.flagStateProvider = flagStateProvider;
        this.navigatorProvider = navigatorProvider;
        this.responseSinkProvider = responseSinkProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        FlagState flagState = (FlagState) flagStateProvider.get();
        DependencyProvider navigatorSource = ((DelegatingProvider) navigatorProvider).delegate;
        if (navigatorSource != null) {
            SettingsNavigator navigator = (SettingsNavigator) navigatorSource.get();
            DependencyProvider sinkSource = ((DelegatingProvider) responseSinkProvider).delegate;
            if (sinkSource != null) {
                CommandResolver responseSink = (CommandResolver) sinkSource.get();
                // contextProvider must be a ContextModuleFactory. Its context is read straight
                // from the module, with no delegate lookup.
                Context context = ((ContextModuleFactory) contextProvider).module.context;
                return new CancellationFlowController(eventBus, flagState, navigator, responseSink, context);
            }
        }
        // Reached when either delegate is unassigned. The event bus and flag state have already
        // been resolved by then.
        throw new IllegalStateException();
    }
}
