package unnamed;

public final class SeekBarClickListenerFactory implements BindingFactory {
    public final BindingProvider provider;

    public SeekBarClickListenerFactory(final BindingProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Returns a new holder per call, all sharing one provider.
        return new SeekBarClickListenerHolder(provider);
    }
}
