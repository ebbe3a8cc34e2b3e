package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

/**
 * Identity helpers. getPersona gives the account type an identity is stored under, the same type names
 * AccountIdentityLookupFunction accepts: "pseudonymous" for the signed-out identity,
 * "youtube-incognito", "youtube-delegated" (a page id, delegation context or non-direct account), and
 * "youtube-direct" for the rest.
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
