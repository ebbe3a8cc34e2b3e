package unnamed;

public final class DualProviderHolderFactory implements Provider2 {
    public final Provider1 firstProvider;
    public final Provider1 secondProvider;
    public final Provider1 thirdProvider;

    /**
     * Only the second and third providers are handed on to the holder.
     */
    public DualProviderHolderFactory(Provider1 first, Provider1 second, Provider1 third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        return new DualProviderHolder(this.secondProvider, this.thirdProvider);
    }
}
