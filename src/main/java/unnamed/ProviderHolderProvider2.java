package unnamed;

public final class ProviderHolderProvider2 implements BindingFactory {
    public final ProviderSource provider;

    public ProviderHolderProvider2(ProviderSource provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The ProviderSource is passed as a Provider, and each call makes a new holder.
        return new ProviderHolder19(this.provider);
    }

}
