/*
 * Builds a new ActionLogger on each get(), fetching the latency logger and clock from their
 * providers at that moment. The config provider is passed through without being queried, because
 * ActionLogger reads flags from it only when a span is built.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

public final class ActionLoggerFactory implements Provider2 {
    private final InjectProvider loggerProvider;
    private final InjectProvider configProvider;
    private final InjectProvider clockProvider;

    public ActionLoggerFactory(InjectProvider loggerProvider, InjectProvider configProvider, InjectProvider clockProvider) {
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        NetLatencyLogger loggerInstance = (NetLatencyLogger) loggerProvider.get();
        Clock3 clockInstance = (Clock3) clockProvider.get();
        return new ActionLogger(loggerInstance, configProvider, clockInstance);
    }
}
