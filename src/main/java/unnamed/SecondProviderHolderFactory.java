package unnamed;

public final class SecondProviderHolderFactory implements Provider2 {
    public final Provider1 provider;

    public SecondProviderHolderFactory(Provider1 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SecondProviderHolder(this.provider);
    }
}
