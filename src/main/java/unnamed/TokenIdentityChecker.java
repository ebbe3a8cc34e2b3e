/*
 * Decides whether an account entry belongs to the identity provider's current identity by
 * comparing identity ids.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityChecker;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class TokenIdentityChecker implements IdentityChecker {
    @Override
    public final boolean doesIdentityMatchSupportedToken(IdentityProvider identityProvider, AccountEntry accountEntry) {
        boolean matches = false;
        // A null entry, or one whose name info lacks presence bit 1, never matches. Otherwise the
        // identity's id must equal the entry's identityId exactly, case included.
        if (accountEntry != null) {
            AccountNameInfo nameInfo = accountEntry.nameInfo;
            if (((nameInfo == null ? AccountNameInfo.DEFAULT_INSTANCE : nameInfo).presenceBits & 1) != 0) {
                String id = identityProvider.getIdentity().getId();
                AccountNameInfo nameInfo2 = accountEntry.nameInfo;
                if (id.equals((nameInfo2 == null ? AccountNameInfo.DEFAULT_INSTANCE : nameInfo2).identityId)) {
                    matches = true;
                }
            }
        }
        return matches;
    }
}
