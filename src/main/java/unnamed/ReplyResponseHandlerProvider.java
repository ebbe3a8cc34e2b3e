/*
 * Supplies a new ReplyResponseHandler on each get() call from the registry provider and the
 * delegate behind the message-sink provider.
 */
package unnamed;

import java.util.function.Supplier;

public final class ReplyResponseHandlerProvider implements Supplier {
    private final InjectProvider registryProvider;
    private final InjectProvider messageSinkProvider;

    public ReplyResponseHandlerProvider(InjectProvider registryProvider, InjectProvider messageSinkProvider) {
        this.registryProvider = registryProvider;
        this.messageSinkProvider = messageSinkProvider;
    }

    @Override
    public final Object get() {
        ListenerRegistry registry = (ListenerRegistry) this.registryProvider.get();
        InjectProvider sinkDelegate = ((DelegatingProvider) messageSinkProvider).delegate;
        // An unset sink delegate throws IllegalStateException instead of building a handler
        // without a sink.
        if (sinkDelegate == null) {
            throw new IllegalStateException();
        }
        MessageSink messageSink = (MessageSink) sinkDelegate.get();
        return new ReplyResponseHandler(registry, messageSink);
    }
}
