/*
 * Produces a new InputEventCollector on each get(). The builder, params map and Context are read
 * from holder value fields, while options and metrics come from fresh get() calls. The params map
 * is kept by reference, so an "evt" entry added later is still seen when the collector runs.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Creates a new InputEventCollector on every get(). The builder, params and context providers must
 * be OptionalHolder2 instances, or the cast fails.
 */
public final class InputEventCollectorFactory implements Provider2 {
    private final InjectProvider builderProvider;
    private final InjectProvider collectorProvider;
    /**
     * Its value must be a Map; the collector reads the key "evt" from it.
     */
    private final InjectProvider paramsProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider managerProvider;

    public InputEventCollectorFactory(InjectProvider builderProvider, InjectProvider collectorProvider, InjectProvider paramsProvider, InjectProvider contextProvider, InjectProvider managerProvider) {
        this.builderProvider = builderProvider;
        this.collectorProvider = collectorProvider;
        this.paramsProvider = paramsProvider;
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new InputEventCollector(
                (ClientInfoBuilder3) ((OptionalHolder2) this.builderProvider).value,
                (Options4) this.collectorProvider.get(),
                (Map) ((OptionalHolder2) this.paramsProvider).value,
                (Context) ((OptionalHolder2) this.contextProvider).value,
                (Metrics3) this.managerProvider.get()
        );
    }
}
