package unnamed;

public final class ActiveVideoPredicateFactory implements Provider2 {
    private final ProviderSource contextProvider;
    private final ProviderSource stateProvider;

    public ActiveVideoPredicateFactory(ProviderSource contextProvider, ProviderSource stateProvider) {
        this.contextProvider = contextProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        return new ActiveVideoPredicate(LazyProviders.lazy(this.contextProvider), LazyProviders.lazy(this.stateProvider));
    }
}
