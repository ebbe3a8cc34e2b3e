/*
 * Takes the checker from TokenIdentityCheckerFactory and feeds doesIdentityMatchSupportedToken
 * proxy providers and hand-built entries. provider builds an IdentityProvider whose getIdentity
 * returns an Identity answering getId with the given id, and entry builds an AccountEntry whose
 * name info holds the given presence bits and identity id.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import java.lang.reflect.Proxy;
import org.junit.Test;

/**
 * Whether a stored account entry belongs to the signed-in identity: only when the entry exists,
 * its name info marks the identity id as set, and that id equals the current identity's id; an
 * entry without name info never matches.
 */
public class TokenIdentityCheckerTest {
    private final TokenIdentityChecker checker = (TokenIdentityChecker) new TokenIdentityCheckerFactory().get();

    private static IdentityProvider provider(String id) {
        Identity identity = (Identity) Proxy.newProxyInstance(Identity.class.getClassLoader(),
                new Class<?>[] {Identity.class}, (p, m, a) -> m.getName().equals("getId") ? id : null);
        return (IdentityProvider) Proxy.newProxyInstance(IdentityProvider.class.getClassLoader(),
                new Class<?>[] {IdentityProvider.class}, (p, m, a) -> m.getName().equals("getIdentity") ? identity : null);
    }

    /**
     * Bits 1 and 3 match while 2 does not, so the lowest bit is the one marking the id as set.
     */
    private static AccountEntry entry(int presenceBits, String identityId) {
        AccountNameInfo info = AccountNameInfo.DEFAULT_INSTANCE.newInstance();
        info.presenceBits = presenceBits;
        info.identityId = identityId;
        AccountEntry entry = AccountEntry.DEFAULT_INSTANCE.newInstance();
        entry.nameInfo = info;
        return entry;
    }

    @Test
    public void anEntryWithTheSameSetIdMatches() {
        // Presence bits 3 include the lowest bit, so the extra bit does not stop a match.
        assertTrue(checker.doesIdentityMatchSupportedToken(provider("id-1"), entry(1, "id-1")));
        assertTrue(checker.doesIdentityMatchSupportedToken(provider("id-1"), entry(3, "id-1")));
    }

    @Test
    public void anotherIdDoesNotMatch() {
        assertFalse(checker.doesIdentityMatchSupportedToken(provider("id-2"), entry(1, "id-1")));
    }

    @Test
    public void anIdNotMarkedAsSetDoesNotMatch() {
        // Bits 2 lack the lowest bit, so even an equal id fails; a default entry carries no name
        // info and fails whatever the provider's id.
        assertFalse(checker.doesIdentityMatchSupportedToken(provider("id-1"), entry(2, "id-1")));
        assertFalse(checker.doesIdentityMatchSupportedToken(provider(""), AccountEntry.DEFAULT_INSTANCE.newInstance()));
    }

    @Test
    public void noEntryDoesNotMatch() {
        // A null entry yields false rather than an exception.
        assertFalse(checker.doesIdentityMatchSupportedToken(provider("id-1"), null));
    }
}
