package unnamed;

public final class ViewHolderDependenciesProvider implements BindingFactory {
    public final ProviderSource provider;
    public final ProviderSource provider2;

    public ViewHolderDependenciesProvider(ProviderSource provider,
                                          ProviderSource provider2) {
        this.provider = provider;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        // Passes the sources over unresolved, with a new instance on every call.
        return new ViewHolderDependencies(provider, provider2);
    }

}
