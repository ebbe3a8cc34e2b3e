package unnamed;

/**
 * Builds a new DisplayStateHolder with its own IconResolver on each call. The provider must be an
 * IconResolverFactory, or the cast throws.
 */
public final class DisplayStateProvider implements InstanceFactory {
    private final InstanceProvider contextProvider;

    public DisplayStateProvider(InstanceProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // unnamed.InstanceProvider
    public Object get() {
        IconTable iconTable = ((IconTableProvider) ((IconResolverFactory) this.contextProvider).tableProvider).get();
        IconResolver iconResolver = new IconResolver(iconTable);
        return new DisplayStateHolder(iconResolver);
    }
}
