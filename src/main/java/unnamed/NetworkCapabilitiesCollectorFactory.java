/*
 * Creates a NetworkCapabilitiesCollector on each get(). The builder and params map come from
 * holder value fields. The options and metrics providers are called for fresh values each time.
 */
package unnamed;

import java.util.Map;

/**
 * Creates a new NetworkCapabilitiesCollector on every get(). The builder and params providers must
 * be OptionalHolder2 instances, or the cast fails.
 */
public final class NetworkCapabilitiesCollectorFactory implements Provider2 {
    private final InjectProvider builderProvider;
    private final InjectProvider collectorProvider;
    /**
     * Its Map value is read at collect time for the keys "ntc", "vs" and "vf".
     */
    private final InjectProvider paramsProvider;
    private final InjectProvider managerProvider;

    public NetworkCapabilitiesCollectorFactory(InjectProvider builderProvider, InjectProvider collectorProvider, InjectProvider paramsProvider, InjectProvider managerProvider) {
        this.builderProvider = builderProvider;
        this.collectorProvider = collectorProvider;
        this.paramsProvider = paramsProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new NetworkCapabilitiesCollector(
                (ClientInfoBuilder3) ((OptionalHolder2) this.builderProvider).value,
                (Options4) this.collectorProvider.get(),
                (Map) ((OptionalHolder2) this.paramsProvider).value,
                (Metrics3) this.managerProvider.get()
        );
    }
}
