/*
 * An AuthHeaderProvider is built through GlideOAuthTokenProviderFactory from an identity holder
 * that reads a mutable current identity and a token supplier that logs every identity it is asked
 * about. The single test then switches the identity and the token outcome, checking the prefix
 * match, the headers written and how many tokens were requested.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProvider;
import com.google.common.collect.ImmutableSet;
import j$.util.Optional;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * J13/J50, authorized image loads: only URLs under a configured prefix are candidates, only a
 * signed-in identity gets an OAuth header (a signed-out or incognito one is never asked for a
 * token), and a failed token leaves the headers as they were.
 */
public class GlideAuthHeaderProviderTest {
    /**
     * Proxy identity that answers only the signed-out check and toString; any other call,
     * including equals and hashCode, which a Proxy also routes here, throws.
     */
    private static Identity identity(String id, boolean signedOut) {
        return (Identity) java.lang.reflect.Proxy.newProxyInstance(Identity.class.getClassLoader(),
                new Class<?>[] {Identity.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isPseudonymousOrIncognito": return signedOut;
                        case "toString": return id;
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    /**
     * The header value embeds the URL, so the test can tell which call wrote the header.
     */
    private static OAuthToken token(boolean successful) {
        return new OAuthToken() {
            @Override public boolean isSuccessful() { return successful; }
            @Override public boolean isRecoverable() { return false; }
            @Override public boolean shouldRetry() { return false; }
            // Returned even for an unsuccessful token, so an unchanged header shows the provider
            // checked isSuccessful rather than the header being absent.
            @Override public Optional getAuthenticationHeaderInfo(String url) {
                return Optional.of(new Pair<>("Authorization", "Bearer t-" + url));
            }
        };
    }

    @Test
    public void onlySignedInIdentitiesOnPrefixedUrlsGetAHeader() {
        // The single-element arrays let the lambdas below see the test's later changes to the
        // identity and the token outcome.
        Identity[] current = {identity("signed-in", false)};
        List<Object> asked = new ArrayList<>();
        boolean[] tokenOk = {true};
        DelegatingProvider identityHolder = new DelegatingProvider();
        identityHolder.delegate = (Provider2) () -> new IdentityProvider() {
            @Override public Identity getIdentity() { return current[0]; }
            @Override public Identity getIdentityById(String id) { return null; }
            @Override public boolean isSignedIn() { return !current[0].isPseudonymousOrIncognito(); }
        };
        DelegatingProvider snapshot = new DelegatingProvider();
        snapshot.delegate = (Provider2) () -> null;
        FlagValuesProvider flags = new FlagValuesProvider(snapshot, (Provider2) () -> null,
                new FlagHolderProvider(new OptionalHolder2(Optional.empty())));
        // The supplier ignores which identity it is built for and returns one provider that
        // records each getToken call; the only authorized prefix is the private image path.
        AuthHeaderProvider auth = (AuthHeaderProvider) new GlideOAuthTokenProviderFactory(
                new IdentityProviderSupplier(identityHolder),
                (Provider2) () -> (com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier) who -> new OAuthTokenProvider() {
                    @Override public OAuthToken getToken(Identity identity) { asked.add(identity); return token(tokenOk[0]); }
                    @Override public void clearToken(Identity identity) { }
                },
                flags, new OptionalHolder2(ImmutableSet.of("https://img.example/private/"))).get();

        assertTrue(auth.matchesAuthPrefix("https://img.example/private/a.jpg"));
        assertFalse(auth.matchesAuthPrefix("https://img.example/public/a.jpg"));
        Map<String, String> headers = new HashMap<>();
        // The first request succeeds, so Authorization is "Bearer t-" plus the URL u1.
        auth.addAuthHeaders(auth.getIdentity().get(), "u1", headers);
        assertEquals("Bearer t-u1", headers.get("Authorization"));

        tokenOk[0] = false;
        // Second token request; it fails, so the u1 header is left as it was.
        auth.addAuthHeaders(current[0], "u2", headers);
        assertEquals("Bearer t-u1", headers.get("Authorization"));
        current[0] = identity("signed-out", true);
        // A signed-out identity yields no identity at all.
        assertFalse(auth.getIdentity().isPresent());
        auth.addAuthHeaders(current[0], "u3", headers);
        // Only u1 and u2 asked for a token; the signed-out u3 request never reached the token
        // provider.
        assertEquals(2, asked.size());
        assertEquals(1, headers.size());
    }
}
