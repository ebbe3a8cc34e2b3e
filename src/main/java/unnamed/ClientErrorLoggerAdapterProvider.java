/*
 * Fetches a ClientErrorLogger from the delegate of a DelegatingProvider and wraps it in a new
 * ClientErrorLoggerBridge on each get call.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class ClientErrorLoggerAdapterProvider implements Provider2 {
    private final InjectProvider source;

    public ClientErrorLoggerAdapterProvider(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        InjectProvider p = ((DelegatingProvider) this.source).delegate;
        // An unset delegate throws IllegalStateException before any logger is requested.
        if (p == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger logger = (ClientErrorLogger) p.get();
        int v = ThemeSupport.VERSION;
        return new ClientErrorLoggerBridge(logger);
    }
}
