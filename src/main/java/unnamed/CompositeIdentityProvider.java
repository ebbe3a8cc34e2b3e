/*
 * Splits identity questions between two sources: the current identity and the signed-in state come
 * from the resolver, and lookups by id come from the wrapped provider.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.IdentityResolver;

public final class CompositeIdentityProvider implements IdentityProvider {
    private final IdentityResolver resolver;
    private final IdentityProvider provider;

    public CompositeIdentityProvider(IdentityResolver resolver, IdentityProvider provider) {
        this.resolver = resolver;
        this.provider = provider;
    }

    @Override
    public final Identity getIdentity() {
        return this.resolver.getIdentity();
    }

    @Override
    public final Identity getIdentityById(String str) {
        return this.provider.getIdentityById(str);
    }

    @Override
    public final boolean isSignedIn() {
        // Asks the resolver again on each call, so the answer follows identity changes and waits
        // whenever the resolver's getIdentity waits.
        return !this.resolver.getIdentity().isPseudonymousOrIncognito();
    }
}
