/*
 * Builds a StringPropsCollector on each get(). The builder and ServiceConfig2 come from holder
 * value fields. Options and metrics come from provider calls made each time.
 */
package unnamed;

/**
 * Creates a new StringPropsCollector on every get(). The builder and source providers must be
 * OptionalHolder2 instances, or the cast fails.
 */
public final class StringPropsCollectorFactory implements Provider2 {
    private final InjectProvider builderProvider;
    private final InjectProvider collectorProvider;
    /**
     * Its value must be a ServiceConfig2; the collector reads its settings only when collecting.
     */
    private final InjectProvider sourceProvider;
    private final InjectProvider managerProvider;

    public StringPropsCollectorFactory(InjectProvider builderProvider, InjectProvider collectorProvider, InjectProvider sourceProvider, InjectProvider managerProvider) {
        this.builderProvider = builderProvider;
        this.collectorProvider = collectorProvider;
        this.sourceProvider = sourceProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so a bad builder holder fails before any
        // provider's get() is called.
        return new StringPropsCollector(
                (ClientInfoBuilder3) ((OptionalHolder2) this.builderProvider).value,
                (Options4) this.collectorProvider.get(),
                (ServiceConfig2) ((OptionalHolder2) this.sourceProvider).value,
                (Metrics3) this.managerProvider.get()
        );
    }
}
