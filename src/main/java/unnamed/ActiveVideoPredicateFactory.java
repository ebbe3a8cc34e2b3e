/*
 * Creates a new ActiveVideoPredicate on each get, passing both injected providers through
 * ScopedProvider.lazy so the predicate receives Lazy handles rather than resolved values.
 */
package unnamed;

public final class ActiveVideoPredicateFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider stateProvider;

    public ActiveVideoPredicateFactory(InjectProvider contextProvider, InjectProvider stateProvider) {
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        return new ActiveVideoPredicate(ScopedProvider.lazy(this.contextProvider), ScopedProvider.lazy(this.stateProvider));
    }
}
