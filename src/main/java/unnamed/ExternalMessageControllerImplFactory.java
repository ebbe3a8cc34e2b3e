/*
 * Provider that builds a new ExternalMessageControllerImpl from six injected providers on each
 * get() call. The sender and logger providers are DelegatingProvider instances whose delegate must
 * be set before get(); if either delegate is still null, get() throws IllegalStateException.
 * clockProvider is cast to RequestQueueProvider and supplies the StreamChannel request queue.
 * contextProvider is passed to the controller unresolved.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.common.util.concurrent.ListenableFuture;

public final class ExternalMessageControllerImplFactory implements Provider2 {
    private final InjectProvider sessionProvider;
    private final InjectProvider futureProvider;
    private final InjectProvider senderProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider contextProvider;

    public ExternalMessageControllerImplFactory(InjectProvider sessionProvider, InjectProvider futureProvider, InjectProvider senderProvider, InjectProvider clockProvider, InjectProvider loggerProvider, InjectProvider contextProvider) {
        this.sessionProvider = sessionProvider;
        this.futureProvider = futureProvider;
        this.senderProvider = senderProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The session and future providers are called before the delegate checks, so they are
        // still invoked on a call that then throws.
        RequestHandler requestHandler = (RequestHandler) this.sessionProvider.get();
        ListenableFuture listenableFuture = (ListenableFuture) this.futureProvider.get();
        InjectProvider senderDelegate = ((DelegatingProvider) this.senderProvider).delegate;
        if (senderDelegate != null) {
            EventSink eventSink = (EventSink) senderDelegate.get();
            // This cast fails with ClassCastException if clockProvider is not a
            // RequestQueueProvider.
            StreamChannel requestQueue = ((RequestQueueProvider) this.clockProvider).get();
            InjectProvider loggerDelegate = ((DelegatingProvider) this.loggerProvider).delegate;
            if (loggerDelegate != null) {
                ClientErrorLogger logger = (ClientErrorLogger) loggerDelegate.get();
                InjectProvider contextProvider = this.contextProvider;
                return new ExternalMessageControllerImpl(requestHandler, listenableFuture, eventSink, requestQueue, logger, contextProvider);
            }
        }
        // Reached when the sender delegate or the logger delegate is null, that is, when get()
        // runs before both have been set.
        throw new IllegalStateException();
    }
}
