package unnamed;

public final class ProviderHolderFactory3 implements Provider2 {
    public final Provider1 firstProvider;
    public final Provider1 secondProvider;
    public final Provider1 thirdProvider;

    /**
     * Only the third provider reaches the holder.
     */
    public ProviderHolderFactory3(Provider1 first, Provider1 second, Provider1 third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        return new ProviderHolder(this.thirdProvider);
    }
}
