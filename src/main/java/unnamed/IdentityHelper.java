package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

/**
 * Identity helpers. getPersona names an identity's kind with the account type names that
 * AccountIdentityLookupFunction accepts: "pseudonymous" for the signed-out identity,
 * "youtube-incognito", "youtube-delegated" for a delegated identity, and "youtube-direct" for the rest.
 */
public final class IdentityHelper {
    private IdentityHelper() {
    }

    public static String getPersona(Identity identity) {
        if (identity.isPseudonymous()) {
            return "pseudonymous";
        }
        if (identity.isIncognito()) {
            return "youtube-incognito";
        }
        if (identity.isDelegated()) {
            return "youtube-delegated";
        }
        return "youtube-direct";
    }
}
