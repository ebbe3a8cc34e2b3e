package unnamed;

public final class ProviderHolderFactory8 implements bugp {
    public final bugu providerSource;

    public ProviderHolderFactory8(bugu source) {
        this.providerSource = source;
    }

    @Override
    public final Object get() {
        // Each get() builds a new holder around the same source.
        return new ProviderHolder17(this.providerSource);
    }
}
