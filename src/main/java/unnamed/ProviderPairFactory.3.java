package unnamed;

public final class ProviderPairFactory
implements Provider2 {
    public final InjectProvider firstSource;
    public final InjectProvider secondSource;

    public ProviderPairFactory(InjectProvider firstSource, InjectProvider secondSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    /**
     * Builds a new pair per call, passing the sources themselves rather than values resolved from
     * them.
     */
    @Override
    public final Object get() {
        return new ProviderPair5(firstSource, secondSource);
    }
}
