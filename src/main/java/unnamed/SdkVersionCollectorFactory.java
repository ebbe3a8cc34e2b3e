/*
 * Supplies a new SdkVersionCollector on each get(). The builder, futures map and Context come from
 * holder value fields, and options and metrics from fresh provider calls. The futures map is kept
 * by reference, so a "gs" future stored later is visible when the collector runs.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Creates a new SdkVersionCollector on every get(). The builder, futures and context providers
 * must be OptionalHolder2 instances, or the cast fails.
 */
public final class SdkVersionCollectorFactory implements Provider2 {
    private final InjectProvider builderProvider;
    private final InjectProvider collectorProvider;
    /**
     * Its value must be a Map whose "gs" entry, if present, is a ListenableFuture yielding a
     * ClientInfo3.
     */
    private final InjectProvider futuresProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider managerProvider;

    public SdkVersionCollectorFactory(InjectProvider builderProvider, InjectProvider collectorProvider, InjectProvider futuresProvider, InjectProvider contextProvider, InjectProvider managerProvider) {
        this.builderProvider = builderProvider;
        this.collectorProvider = collectorProvider;
        this.futuresProvider = futuresProvider;
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new SdkVersionCollector(
                (ClientInfoBuilder3) ((OptionalHolder2) this.builderProvider).value,
                (Options4) this.collectorProvider.get(),
                (Map) ((OptionalHolder2) this.futuresProvider).value,
                (Context) ((OptionalHolder2) this.contextProvider).value,
                (Metrics3) this.managerProvider.get()
        );
    }
}
