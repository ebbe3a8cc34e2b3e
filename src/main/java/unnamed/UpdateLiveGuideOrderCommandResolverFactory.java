/*
 * Builds a new UpdateLiveGuideOrderCommandResolver on each get() call, so each caller gets its own
 * resolver over the instances its providers return at that moment.
 */
package unnamed;

import android.content.Context;

public final class UpdateLiveGuideOrderCommandResolverFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider requestTransportProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider snackbarManagerProvider;

    public UpdateLiveGuideOrderCommandResolverFactory(InjectProvider contextProvider, InjectProvider requestTransportProvider, InjectProvider stateProvider, InjectProvider eventBusProvider, InjectProvider snackbarManagerProvider) {
        this.contextProvider = contextProvider;
        this.requestTransportProvider = requestTransportProvider;
        this.stateProvider = stateProvider;
        this.eventBusProvider = eventBusProvider;
        this.snackbarManagerProvider = snackbarManagerProvider;
    }

    @Override
    public final Object get() {
        // The context provider must be a bufy; any other type fails the cast.
        Context context = ((bufy) this.contextProvider).a.a;
        // The transport, state, event bus and registry providers are queried anew on every call.
        RequestTransport requestTransport = (RequestTransport) requestTransportProvider.get();
        // The state passes through without the null check that LiveGuideCommandResolver's
        // constructor applies.
        FlagState liveGuideState = (FlagState) stateProvider.get();
        EventBus eventBus = (EventBus) eventBusProvider.get();
        // The registry from snackbarManagerProvider is what LiveGuideOrderErrorHandler hands its
        // error snackbar to.
        ComponentRegistry componentRegistry = (ComponentRegistry) snackbarManagerProvider.get();
        return new UpdateLiveGuideOrderCommandResolver(context, requestTransport, liveGuideState, eventBus, componentRegistry);
    }
}
