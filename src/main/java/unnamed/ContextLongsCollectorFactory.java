/*
 * Builds ContextLongsCollector instances from four providers. The builder and Context are taken
 * straight from their holders' value fields. Options and metrics come from get() calls made on
 * each construction.
 */
package unnamed;

import android.content.Context;

/**
 * Creates a new ContextLongsCollector on every get(). The builder and context providers must be
 * OptionalHolder2 instances, or the cast fails.
 */
public final class ContextLongsCollectorFactory implements Provider2 {
    private final InjectProvider builderProvider;
    private final InjectProvider collectorProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider managerProvider;

    public ContextLongsCollectorFactory(InjectProvider builderProvider, InjectProvider collectorProvider, InjectProvider contextProvider, InjectProvider managerProvider) {
        this.builderProvider = builderProvider;
        this.collectorProvider = collectorProvider;
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so a failing cast on the builder holder
        // stops before the options provider is called.
        return new ContextLongsCollector(
                (ClientInfoBuilder3) ((OptionalHolder2) this.builderProvider).value,
                (Options4) this.collectorProvider.get(),
                (Context) ((OptionalHolder2) this.contextProvider).value,
                (Metrics3) this.managerProvider.get()
        );
    }
}
