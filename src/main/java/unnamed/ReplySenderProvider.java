/*
 * Builds a new ReplySender on each get(). It resolves a ClientErrorLogger through the logger
 * provider's delegate and wraps it in a NotificationsErrorLogger inside a RequestSender. It pairs
 * that sender with the response provider's value, and an unset delegate throws
 * IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class ReplySenderProvider implements Provider2 {

    private final InjectProvider loggerProvider;
    private final InjectProvider responseProvider;

    public ReplySenderProvider(InjectProvider loggerProvider, InjectProvider responseProvider) {
        this.loggerProvider = loggerProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) ((NotificationsErrorLoggerFactory) ((ClientHolder) loggerProvider).loggerFactory).delegateHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger logger = (ClientErrorLogger) delegate.get();
        return new ReplySender(new RequestSender(new NotificationsErrorLogger(logger)), ((ResponseProviderSource) responseProvider).get());
    }
}
