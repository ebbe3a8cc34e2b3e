package unnamed;

public final class ProviderPairFactory
implements bugp {
    public final bugu firstSource;
    public final bugu secondSource;

    public ProviderPairFactory(bugu firstSource, bugu secondSource) {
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
