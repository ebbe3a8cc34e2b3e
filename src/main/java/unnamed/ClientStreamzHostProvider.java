/*
 * Assembles a new ClientStreamzHost on each get. It builds a fresh StreamzEventProcessor from the
 * logger delegate and handler provider held by runtimeProvider, fetches the scheduled executor,
 * then turns on periodic flushing in the host's lifecycle callbacks.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ClientStreamzHostProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider runtimeProvider;

    public ClientStreamzHostProvider(final InjectProvider runtimeProvider, final InjectProvider executorProvider) {
        this.runtimeProvider = runtimeProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        final StreamzEventProcessorProvider runtimeProvider = (StreamzEventProcessorProvider) this.runtimeProvider;
        final InjectProvider loggerBinding = ((DelegatingProvider) runtimeProvider.loggerSupplier).delegate;
        // A DelegatingProvider whose delegate was never set fails here instead of passing null on.
        if (loggerBinding == null) {
            throw new IllegalStateException();
        }
        final StreamzEventProcessor streamzEventProcessor = new StreamzEventProcessor((ClientEventLogger) loggerBinding.get(), runtimeProvider.handlerSupplier);
        final InjectProvider executorBinding = ((DelegatingProvider) executorProvider).delegate;
        if (executorBinding == null) {
            throw new IllegalStateException();
        }
        final ClientStreamzHost clientStreamzHost = new ClientStreamzHost((ScheduledExecutorService) executorBinding.get(), (StreamzUploader) streamzEventProcessor);
        ((ClientLifecycleCallbacks) clientStreamzHost.clientSink).flushEnabled = true;
        ((ClientLifecycleCallbacks) clientStreamzHost.clientSink).flushDelayMs = 100L;
        ((ClientLifecycleCallbacks) clientStreamzHost.clientSink).flushPeriodMs = 60000L;
        // The flush fields are set after construction, so they also overwrite any reused holder's
        // settings: a 100 ms delay and a 60000 ms (one minute) period.
        return clientStreamzHost;
    }
}
