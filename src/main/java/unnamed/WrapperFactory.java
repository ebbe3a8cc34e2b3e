package unnamed;

public final class WrapperFactory implements bugp {
    public final bugu provider;

    public WrapperFactory(bugu delegate) {
        this.provider = delegate;
    }

    /**
     * Each call returns a new wrapper. A null delegate throws NullPointerException here.
     */
    @Override
    public final Object get() {
        return new ProviderWrapper(this.provider);
    }
}
