/*
 * Supplies an IdentityProvider2 on each get call. It uses the value in the OptionalHolder2 second
 * source when present, and otherwise the first provider, through
 * ProviderResolvers.resolveIdentityProvider2.
 */
package unnamed;

import com.google.common.base.Optional;

public final class IdentityProvider2Provider implements Provider2 {
    public final InjectProvider provider;
    public final InjectProvider optionalSource;

    public IdentityProvider2Provider(final InjectProvider provider, final InjectProvider optionalSource) {
        this.provider = provider;
        this.optionalSource = optionalSource;
    }

    @Override
    public final Object get() {
        final OptionalHolder2 optionalHolder = (OptionalHolder2) this.optionalSource;
        final Optional value = (Optional) optionalHolder.value;
        final IdentityProvider2 identityProvider2 = ProviderResolvers.resolveIdentityProvider2(this.provider, value);

        // A null result throws NullPointerException instead of being returned.
        identityProvider2.getClass();
        return identityProvider2;
    }
}
