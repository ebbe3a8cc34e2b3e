/*
 * Creates an EventLoggingConfigManager from four injected providers: the config stream holder, the
 * delayed-event config, the global UI client config and a clock. Each get call resolves all four
 * providers and builds a new manager, which subscribes to the config stream in its constructor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

public final class EventLoggingConfigManagerFactory implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider configProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider clockProvider;

    public EventLoggingConfigManagerFactory(InjectProvider client, InjectProvider config, InjectProvider flags, InjectProvider clock) {
        this.clientProvider = client;
        this.configProvider = config;
        this.flagsProvider = flags;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        ConfigStreamHolder client = (ConfigStreamHolder) this.clientProvider.get();
        NetDelayedEventConfig config = (NetDelayedEventConfig) this.configProvider.get();
        // Unlike the other three, this provider is cast to its concrete type and its typed get is
        // used.
        WatchUiClientGlobalConfig configSource = ((WatchUiClientGlobalConfigProvider) this.flagsProvider).get();
        TimeSource clock = (TimeSource) this.clockProvider.get();
        EventLoggingConfigManager manager = new EventLoggingConfigManager(client, config, configSource, clock);
        return manager;
    }
}
