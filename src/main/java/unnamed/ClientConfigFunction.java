package unnamed;

/**
 * Returns the latency config from a ClientConfig. A missing level falls back to its default
 * instance, so the result is never null.
 */
public final class ClientConfigFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        ClientConfig appConfig = (ClientConfig) obj;
        ClientExtensions clientExtensions = appConfig.clientExtensions;
        if (clientExtensions == null) {
            clientExtensions = ClientExtensions.DEFAULT_INSTANCE;
        }
        LatencyConfig latencyConfig = clientExtensions.latencyConfig;
        return latencyConfig == null ? LatencyConfig.DEFAULT_INSTANCE : latencyConfig;
    }
}
