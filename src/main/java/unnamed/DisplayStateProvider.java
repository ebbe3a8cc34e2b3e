package unnamed;

/**
 * Builds a new DisplayStateHolder with its own IconResolver on each call. The provider must be an
 * IconResolverFactory, or the cast throws.
 */
public final class DisplayStateProvider implements Provider2 {
    private final InjectProvider contextProvider;

    public DisplayStateProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        IconTable iconTable = ((IconTableProvider) ((IconResolverFactory) this.contextProvider).tableProvider).get();
        IconResolver iconResolver = new IconResolver(iconTable);
        return new DisplayStateHolder(iconResolver);
    }
}
