package unnamed;

/**
 * Holds three sources and builds new FollowServiceDependencies from them, in order, on every get().
 */
public final class TripleSourceFactory implements Provider2 {
    public final InjectProvider firstSource;
    public final InjectProvider secondSource;
    public final InjectProvider thirdSource;

    public TripleSourceFactory(InjectProvider firstSource, InjectProvider secondSource, InjectProvider thirdSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
    }

    @Override
    public final Object get() {
        return new FollowServiceDependencies(this.firstSource, this.secondSource, this.thirdSource);
    }
}
