package unnamed;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

/**
 * Each get creates a new NetEventLogger2 around the delegate's NetDataEventLogger.
 */
public final class NetEventLoggerProvider implements Provider2 {
    private final ProviderRef loggerSupplier;

    public NetEventLoggerProvider(ProviderRef loggerSupplier) {
        super();
        this.loggerSupplier = loggerSupplier;
    }

    @Override
    public final Object get() {
        ProviderRef delegate = ((DelegateHolder) this.loggerSupplier).delegate;
        // An unset delegate fails with IllegalStateException rather than returning a logger.
        if (delegate == null) {
            throw new IllegalStateException();
        }

        Object netDataEventLogger = delegate.get();
        return new NetEventLogger2((NetDataEventLogger)netDataEventLogger);
    }
}
