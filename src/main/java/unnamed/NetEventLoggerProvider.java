/*
 * Each get resolves the bound NetDataEventLogger and wraps it in a new NetEventLogger2.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

public final class NetEventLoggerProvider implements Provider2 {
    private final InjectProvider loggerSupplier;

    public NetEventLoggerProvider(InjectProvider loggerSupplier) {
        super();
        this.loggerSupplier = loggerSupplier;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.loggerSupplier).delegate;
        // With no delegate bound, get throws IllegalStateException instead of creating a logger.
        if (delegate == null) {
            throw new IllegalStateException();
        }

        Object netDataEventLogger = delegate.get();
        return new NetEventLogger2((NetDataEventLogger)netDataEventLogger);
    }
}
