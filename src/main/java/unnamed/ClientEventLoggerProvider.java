/*
 * Builds a new ClientEventLogger on every get from two delegating holders, one for the config
 * source and one for the NetDataEventLogger. Each holder is cast to DelegatingProvider, and its
 * delegate must already be set. If either delegate is null, get throws IllegalStateException, and
 * when only the logger delegate is missing the config source has already been fetched.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

// Provider for ClientEventLogger
public final class ClientEventLoggerProvider implements Provider2 {
    private final InjectProvider experimentSourceHolder;
    private final InjectProvider loggerHolder;

    public ClientEventLoggerProvider(InjectProvider experimentSourceHolder, InjectProvider loggerHolder) {
        this.experimentSourceHolder = experimentSourceHolder;
        this.loggerHolder = loggerHolder;
    }

    @Override
    public final Object get() {
        DelegatingProvider experimentHolder = (DelegatingProvider) experimentSourceHolder;
        InjectProvider experimentProviderRaw = experimentHolder.delegate;

        if (experimentProviderRaw != null) {
            ConfigSource experimentSource = (ConfigSource) experimentProviderRaw.get();

            DelegatingProvider loggerHolderCast = (DelegatingProvider) loggerHolder;
            InjectProvider loggerProviderRaw = loggerHolderCast.delegate;

            if (loggerProviderRaw != null) {
                NetDataEventLogger logger = (NetDataEventLogger) loggerProviderRaw.get();
                return new ClientEventLogger(experimentSource, logger);
            }
        }

        throw new IllegalStateException();
    }
}
