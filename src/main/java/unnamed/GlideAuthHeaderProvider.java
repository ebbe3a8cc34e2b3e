/*
 * Supplies auth headers for image requests. getIdentity reads the current identity, addAuthHeaders
 * writes one header taken from that identity's OAuth token, and matchesAuthPrefix decides whether
 * a URL falls under a configured prefix. Pseudonymous or incognito identities count as signed out,
 * so they give an empty Optional and no header. The prefix list is built from the regex holder and
 * the manual prefix set passed to the constructor.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.android.libraries.youtube.rendering.image.glide.GlideOAuthTokenProviderImpl$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class GlideAuthHeaderProvider implements AuthHeaderProvider {
    /**
     * Must be an IdentityProviderSupplier; getIdentity casts it and resolves it through its
     * wrapper's delegate on every call.
     */
    private final Provider identityProviderHolder;

    private final OAuthTokenProviderSupplier oauthSupplier;

    private final Supplier prefixesSupplier;

    public GlideAuthHeaderProvider(Provider oAuthTokenHolder,
                                   OAuthTokenProviderSupplier tokenProviderSupplier, Provider urlRegexesHolder, Set manualPrefixes) {
        identityProviderHolder = oAuthTokenHolder;
        this.oauthSupplier = tokenProviderSupplier;
        // Suppliers.memoize runs the lambda on the first get and returns the cached list on later
        // calls.
        prefixesSupplier = Suppliers.memoize(new GlideOAuthTokenProviderImpl$$ExternalSyntheticLambda0(urlRegexesHolder, manualPrefixes));
    }

    @Override
    public final Optional getIdentity() {
        final InjectProvider wrapperProvider = ((IdentityProviderSupplier) identityProviderHolder).wrapperProvider;
        final InjectProvider ref = ((DelegatingProvider) wrapperProvider).delegate;
        // An unset delegate throws IllegalStateException instead of yielding an empty Optional.
        if (ref == null) {
            throw new IllegalStateException();
        }
        final IdentityProvider idProvider = (IdentityProvider) ref.get();
        idProvider.getClass();
        final Identity identity = idProvider.getIdentity();
        if (identity.isPseudonymousOrIncognito()) {
            return Optional.empty();
        }
        return Optional.of(identity);
    }

    @Override
    public final void addAuthHeaders(Identity identity, String string, Map map) {
        // The map is left untouched when the identity is pseudonymous or incognito, when the token
        // failed, or when the token has no header info for the given string. Otherwise the pair's
        // first element becomes the key and its second the value, replacing any existing entry
        // under that key.
        if (!identity.isPseudonymousOrIncognito()) {
            final OAuthToken token = this.oauthSupplier.getOAuthTokenProvider(identity).getToken(identity);
            if (token.isSuccessful()) {
                final Optional authenticationHeaderInfo = token.getAuthenticationHeaderInfo(string);
                if (authenticationHeaderInfo.isPresent()) {
                    map.put(((Pair) authenticationHeaderInfo.get()).first, ((Pair) authenticationHeaderInfo.get()).second);
                }
            }
        }
    }

    @Override
    public final boolean matchesAuthPrefix(String string) {
        // True when the URL starts with at least one prefix in the list. An empty list gives
        // false, and an empty-string prefix matches every URL.
        return Collection$_EL.stream((List) this.prefixesSupplier.get()).anyMatch(new PrefixPredicate(string));
    }
}
