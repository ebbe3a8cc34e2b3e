/*
 * Each get resolves the bound logger and wraps it in a new NetDataLoggerHolder.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

public final class NetDataLoggerHolderProvider implements Provider2 {
    private final InjectProvider loggerProvider;

    public NetDataLoggerHolderProvider(InjectProvider loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider logger1provider = ((DelegatingProvider) this.loggerProvider).delegate;
        // With a null delegate, get throws IllegalStateException rather than building a holder.
        if (logger1provider == null) {
            throw new IllegalStateException();
        }
        Object loggerObject = logger1provider.get();
        return new NetDataLoggerHolder((NetDataEventLogger) loggerObject);
    }
}
