package unnamed;

public final class DmaRadioClickListenerFactory implements BindingFactory {
    public final BindingProvider provider;

    public DmaRadioClickListenerFactory(final BindingProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Returns a new holder per call, all sharing one provider.
        return new DmaRadioClickListenerHolder(provider);
    }
}
