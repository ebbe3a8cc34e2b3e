package unnamed;

/**
 * Supplies a ContextFactory built on the context of the anchor's instance.
 */
public final class ContextFactoryProvider implements Provider2 {
    private final InjectProvider anchorContext;

    public ContextFactoryProvider(InjectProvider anchorContext) {
        this.anchorContext = anchorContext;
    }

    @Override
    public final Object get() {
        // The anchor must be the application-context provider (bufy), or a ClassCastException is thrown.
        bufy activityModule = (bufy) anchorContext;
        return new ContextFactory(activityModule.a.a);
    }
}
