package unnamed;

public final class ParamsHolderProvider implements Provider2 {
    public final ParamsProvider provider;

    public ParamsHolderProvider(ParamsProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ParamsHolder((Params)this.provider.get());
    }
}
