/*
 * Each get call builds a new RequestFactory7 around FollowServiceDependencies from the three
 * sources of the input provider, which must be a TripleSourceFactory or the cast throws.
 */
package unnamed;

public final class ChainComponentProvider implements Provider2 {
    private final InjectProvider inputProvider;

    public ChainComponentProvider(InjectProvider inputProvider) {
        this.inputProvider = inputProvider;
    }

    @Override
    public final Object get() {
        TripleSourceFactory tripleSourceFactory = (TripleSourceFactory) this.inputProvider;
        return new RequestFactory7(new FollowServiceDependencies(tripleSourceFactory.firstSource, tripleSourceFactory.secondSource, tripleSourceFactory.thirdSource));
    }
}
