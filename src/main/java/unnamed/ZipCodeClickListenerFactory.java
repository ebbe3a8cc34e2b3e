package unnamed;

public final class ZipCodeClickListenerFactory implements BindingFactory {
    public final BindingProvider provider;

    public ZipCodeClickListenerFactory(final BindingProvider provider) {
        super();
        this.provider = provider;
    }

    /**
     * Returns a new holder per call, all sharing one provider.
     */
    @Override
    public final Object get() {
        return new ZipCodeClickListenerHolder(provider);
    }
}
