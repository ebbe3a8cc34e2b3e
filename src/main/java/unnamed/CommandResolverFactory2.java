package unnamed;

import android.content.Context;

/**
 * Builds a new CommandResolver2 on every get call.
 */
public final class CommandResolverFactory2 implements bugp {

    private final bugu commandRouterProvider;

    private final bugu dispatcherProvider;

    private final bugu contextProvider;

    public CommandResolverFactory2(bugu commandRouterProvider, bugu dispatcherProvider, bugu contextProvider) {
        this.commandRouterProvider = commandRouterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        RequestTransport transport = (RequestTransport) this.commandRouterProvider.get();
        // The dispatcher delegate must be bound before get, or this throws IllegalStateException.
        // By then the transport provider has already been called. The context is read directly,
        // not through a provider call.
        bugu delegateProvider = ((bugn) this.dispatcherProvider).a;
        if (delegateProvider != null) {
            CommandDispatcher commandDispatcher = (CommandDispatcher) delegateProvider.get();
            Context context = ((bufy) this.contextProvider).a.a;
            return new CommandResolver2(transport, commandDispatcher, context);
        }
        throw new IllegalStateException();
    }
}
