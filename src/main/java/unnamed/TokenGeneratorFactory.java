package unnamed;

public final class TokenGeneratorFactory implements Provider2 {
    public final InstanceProvider randomSourceProvider;
    public final InstanceProvider flagsProvider;

    public TokenGeneratorFactory(InstanceProvider randomSourceProvider, InstanceProvider flagsProvider) {
        this.randomSourceProvider = randomSourceProvider;
        this.flagsProvider = flagsProvider;
    }

    /**
     * Builds a new TokenGenerator on every call. flagsProvider must be a DelegateProvider whose
     * delegate is already set, otherwise this throws.
     */
    public final Object get() {
        RandomHolder random = (RandomHolder) this.randomSourceProvider.get();
        InstanceProvider delegate = ((DelegateProvider) this.flagsProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return new TokenGenerator(random, (FlagConfig) delegate.get());
    }
}
