package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the streamz metrics of one client (such as "gnp_android" or "og_android"). create hands
 * out one factory per client name, so every caller naming the same client shares it.
 */
public final class StreamzMetricFactory {
    private static final Map<String, StreamzMetricFactory> FACTORIES = new HashMap<>();

    public final String clientName;

    /**
     * The lifecycle callbacks that upload this client's metrics, set by the first host of the
     * client and shared by later ones; null until then.
     */
    public ClientLifecycleHolder lifecycleHolder;

    private StreamzMetricFactory(String clientName) {
        this.clientName = clientName;
    }

    public static synchronized StreamzMetricFactory create(String clientName) {
        StreamzMetricFactory factory = FACTORIES.get(clientName);
        if (factory == null) {
            factory = new StreamzMetricFactory(clientName);
            FACTORIES.put(clientName, factory);
        }
        return factory;
    }

    /** A counter of whole amounts; with no fields given it keeps a single total. */
    public final StreamzCounter newCounter(String name, MetricField... fields) {
        return new StreamzCounter(name, fields);
    }

    /** An event metric of fractional amounts, such as latencies. */
    public final StreamzDoubleCounter newEventMetric(String name, MetricField... fields) {
        return new StreamzDoubleCounter(name, fields);
    }
}
