/*
 * Builds a new LiveGuideCommandResolver on each get() call, resolving the context, request
 * transport, state and component registry at that moment.
 */
package unnamed;

import android.content.Context;

public final class LiveGuideCommandResolverFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider commandDispatcherProvider;
    private final InjectProvider liveGuideStateProvider;
    private final InjectProvider snackbarManagerProvider;

    public LiveGuideCommandResolverFactory(InjectProvider contextProvider, InjectProvider listenerProvider, InjectProvider commandDispatcherProvider, InjectProvider liveGuideStateProvider, InjectProvider snackbarManagerProvider) {
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.commandDispatcherProvider = commandDispatcherProvider;
        this.liveGuideStateProvider = liveGuideStateProvider;
        this.snackbarManagerProvider = snackbarManagerProvider;
    }

    @Override
    public final Object get() {
        // The context provider must be a bufy; any other type fails the cast.
        Context context = ((bufy) this.contextProvider).a.a;
        // These three providers are queried on every call, so each resolver gets whatever
        // instances they return then.
        RequestTransport commandDispatcher = (RequestTransport) commandDispatcherProvider.get();
        FlagState liveGuideState = (FlagState) liveGuideStateProvider.get();
        ComponentRegistry snackbarManager = (ComponentRegistry) snackbarManagerProvider.get();
        // The listener provider is passed unresolved; the success consumer later casts it to
        // DelegatingProvider and reads its delegate only when a response carries commands, so it
        // must be of that type.
        InjectProvider listenerProvider = this.listenerProvider;
        return new LiveGuideCommandResolver(context, listenerProvider, commandDispatcher, liveGuideState, snackbarManager);
    }
}
