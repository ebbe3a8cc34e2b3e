/*
 * Builds a new CancellationFlowController on each get() from an event bus, a flag state, a
 * settings navigator, a command resolver and an Android context. The navigator and the resolver
 * come from DelegatingProvider delegates. If either is unassigned, get() falls through to the
 * single IllegalStateException at the end. The context is read from the module field of
 * contextProvider cast to bufy, not through get().
 */
package unnamed;

import android.content.Context;

public final class CancellationFlowControllerFactory implements Provider2 {
    private final InjectProvider eventBusProvider;
    private final InjectProvider flagStateProvider;
    private final InjectProvider navigatorProvider;
    private final InjectProvider responseSinkProvider;
    private final InjectProvider contextProvider;

    public CancellationFlowControllerFactory(InjectProvider eventBusProvider, InjectProvider flagStateProvider, InjectProvider navigatorProvider, InjectProvider responseSinkProvider, InjectProvider contextProvider) {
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
        // The navigator delegate is checked and resolved before the resolver delegate is examined.
        InjectProvider navigatorSource = ((DelegatingProvider) navigatorProvider).delegate;
        if (navigatorSource != null) {
            SettingsNavigator navigator = (SettingsNavigator) navigatorSource.get();
            InjectProvider sinkSource = ((DelegatingProvider) responseSinkProvider).delegate;
            if (sinkSource != null) {
                CommandResolver responseSink = (CommandResolver) sinkSource.get();
                Context context = ((bufy) contextProvider).module.context;
                return new CancellationFlowController(eventBus, flagState, navigator, responseSink, context);
            }
        }
        throw new IllegalStateException();
    }
}
