package unnamed;

/**
 * Supplies the optional override if one is bound, else the default provider's instance.
 */
public final class IdentityProvider2Provider implements Provider2 {
    public final BindingProvider provider;
    public final BindingProvider optionalSource;

    public IdentityProvider2Provider(final BindingProvider provider, final BindingProvider optionalSource) {
        this.provider = provider;
        this.optionalSource = optionalSource;
    }

    @Override
    public final Object get() {
        final OptionalHolder2 optionalHolder = (OptionalHolder2) this.optionalSource;
        final OptionalValue value = optionalHolder.value;
        final IdentityProvider2 identityProvider2 = ProviderResolvers.resolveIdentityProvider2(this.provider, value);

        // A null result fails here with NullPointerException instead of failing later at use.
        identityProvider2.getClass();
        return identityProvider2;
    }
}
