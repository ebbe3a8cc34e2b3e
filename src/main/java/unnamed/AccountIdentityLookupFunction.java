/*
 * Maps an account request to its stored identity. The pseudonymous account type uses the shared
 * pseudonymous data sync id, while the three YouTube account types use the account's own id. The
 * resolver's identity store then looks up that id.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.AccountFrameworkRestricted;
import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.common.base.Function;

public final class AccountIdentityLookupFunction implements Function {
    public final TikTokIdentityResolver resolver;

    public AccountIdentityLookupFunction(TikTokIdentityResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object apply(Object obj) {
        AccountRequest accountRequest = (AccountRequest) obj;
        String accountType = accountRequest.getAccount().type;
        String dataSyncId;
        if (accountType.equals("pseudonymous")) {
            dataSyncId = Identities.PSEUDONYMOUS.getDataSyncId();
        } else {
            // Any other account type throws IllegalArgumentException before the store is queried,
            // so unknown types never reach a lookup.
            if (!accountType.equals("youtube-delegated") && !accountType.equals("youtube-direct") && !accountType.equals("youtube-incognito")) {
                throw new IllegalArgumentException();
            }
            dataSyncId = accountRequest.getAccount().id;
        }
        return this.resolver.identityStore.getIdentityByDataSyncId(dataSyncId, AccountFrameworkRestricted.I_AM_THE_ACCOUNT_FRAMEWORK);
    }
}
