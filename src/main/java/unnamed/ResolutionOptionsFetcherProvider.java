package unnamed;

public final class ResolutionOptionsFetcherProvider implements Provider2 {
    public final bugu provider;

    public ResolutionOptionsFetcherProvider(bugu provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ResolutionOptionsFetcher(Providers.lazy(this.provider));
    }
}
