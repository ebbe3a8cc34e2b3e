package unnamed;

/**
 * Returns the latency config from an AppConfig. A missing level falls back to its default
 * instance, so the result is never null.
 */
public final class ClientConfigFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        AppConfig appConfig = (AppConfig) obj;
        ClientExtensions clientExtensions = appConfig.clientExtensions;
        if (clientExtensions == null) {
            clientExtensions = ClientExtensions.defaultInstance;
        }
        LatencyConfig latencyConfig = clientExtensions.latencyConfig;
        return latencyConfig == null ? LatencyConfig.defaultInstance : latencyConfig;
    }
}
