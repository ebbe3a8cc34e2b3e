package unnamed;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

public final class NetDataLoggerHolderProvider implements Provider2 {
    private final ProviderRef loggerProvider;

    public NetDataLoggerHolderProvider(ProviderRef loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    /**
     * Wraps the delegate's logger in a new holder per call; an unset delegate throws
     * IllegalStateException.
     */
    @Override
    public final Object get() {
        ProviderRef logger1provider = ((DelegateHolder) this.loggerProvider).delegate;
        if (logger1provider == null) {
            throw new IllegalStateException();
        }
        Object loggerObject = logger1provider.get();
        return new NetDataLoggerHolder((NetDataEventLogger) loggerObject);
    }
}
