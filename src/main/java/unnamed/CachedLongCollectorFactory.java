/*
 * Supplies a fresh CachedLongCollector on each get(). The builder is read from the holder's value
 * field rather than created, so collectors made by one factory share that builder. Options and
 * metrics are asked from their providers each time.
 */
package unnamed;

/**
 * Creates a new CachedLongCollector on every get(). The builder provider must be an OptionalHolder2
 * instance.
 */
public final class CachedLongCollectorFactory implements Provider2 {
    private final InjectProvider builderProvider;
    private final InjectProvider collectorProvider;
    private final InjectProvider managerProvider;

    public CachedLongCollectorFactory(InjectProvider builderProvider, InjectProvider collectorProvider, InjectProvider managerProvider) {
        this.builderProvider = builderProvider;
        this.collectorProvider = collectorProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new CachedLongCollector(
                (ClientInfoBuilder3) ((OptionalHolder2) this.builderProvider).value,
                (Options4) this.collectorProvider.get(),
                (Metrics3) this.managerProvider.get()
        );
    }
}
