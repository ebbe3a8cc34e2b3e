/*
 * Builds a new CommandResolver2 on each get call from three injected providers. The transport
 * comes straight from its provider, the dispatcher from the delegate inside a DelegatingProvider,
 * and the context from fields of the context provider.
 */
package unnamed;

import android.content.Context;

public final class CommandResolverFactory2 implements Provider2 {

    private final InjectProvider commandRouterProvider;

    private final InjectProvider dispatcherProvider;

    private final InjectProvider contextProvider;

    public CommandResolverFactory2(InjectProvider commandRouterProvider, InjectProvider dispatcherProvider, InjectProvider contextProvider) {
        this.commandRouterProvider = commandRouterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        RequestTransport transport = (RequestTransport) this.commandRouterProvider.get();
        // The cast requires dispatcherProvider to be a DelegatingProvider, and its delegate must
        // be set before get is called or IllegalStateException follows.
        InjectProvider delegateProvider = ((DelegatingProvider) this.dispatcherProvider).delegate;
        if (delegateProvider != null) {
            CommandHandlerDispatcher commandDispatcher = (CommandHandlerDispatcher) delegateProvider.get();
            Context context = ((bufy) this.contextProvider).a.a;
            return new CommandResolver2(transport, commandDispatcher, context);
        }
        throw new IllegalStateException();
    }
}
