package unnamed;

/**
 * Provides the ByteStore by the override-or-identity rule in ByteStoreResolver. The result is not
 * null-checked here.
 */
public final class ByteStoreProvider implements Provider2 {
    public final BindingProvider provider;
    public final BindingProvider optionalSource;

    public ByteStoreProvider(final BindingProvider provider, final BindingProvider optionalSource) {
        this.provider = provider;
        this.optionalSource = optionalSource;
    }

    @Override
    public final Object get() {
        final OptionalHolder2 optionalHolder = (OptionalHolder2) this.optionalSource;
        final OptionalValue entityStoreOptional = optionalHolder.value;

        return ByteStoreResolver.resolveByteStore(this.provider, entityStoreOptional);
    }
}
