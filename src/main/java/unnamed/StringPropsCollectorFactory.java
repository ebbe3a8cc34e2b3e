package unnamed;

/**
 * Creates a new StringPropsCollector on every get(). The builder and source providers must be
 * ActivityHolder instances, or the cast fails.
 */
public final class StringPropsCollectorFactory implements Provider2 {
    private final Provider5 builderProvider;
    private final Provider5 collectorProvider;
    private final Provider5 sourceProvider;
    private final Provider5 managerProvider;

    public StringPropsCollectorFactory(Provider5 builderProvider, Provider5 collectorProvider, Provider5 sourceProvider, Provider5 managerProvider) {
        this.builderProvider = builderProvider;
        this.collectorProvider = collectorProvider;
        this.sourceProvider = sourceProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        // Builder and settings source come from the holders' value fields; the others come from
        // get().
        return new StringPropsCollector(
                (ClientInfoBuilder3) ((ActivityHolder) this.builderProvider).value,
                (Options4) this.collectorProvider.get(),
                (ServiceConfig2) ((ActivityHolder) this.sourceProvider).value,
                (Metrics3) this.managerProvider.get()
        );
    }
}
