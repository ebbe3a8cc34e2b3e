/*
 * Transform function that returns the AccountId of the first record whose userId equals the
 * identity's data sync id. An empty id is treated as "pseudonymous". When nothing matches it
 * throws AccountNotFoundException, which DefaultAccountIdResolver.get catches in order to switch
 * identity.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.List;
import com.google.common.base.Function;

public final class IdentityAccountFunction implements Function {
    public final Identity identity;

    public IdentityAccountFunction(Identity identity) {
        this.identity = identity;
    }

    @Override
    public final Object apply(Object obj) {
        Identity identity = this.identity;
        List list = (List) obj;
        String userId;
        if (identity.getDataSyncId().equals("")) {
            userId = "pseudonymous";
        } else {
            userId = identity.getDataSyncId();
        }
        for (AccountRecord record : (List<AccountRecord>) list) {
            // userId is on the left, so a record with a null userId simply does not match.
            if (userId.equals(record.getInfo().userId)) {
                return record.getAccountId();
            }
        }
        String userIdText = String.valueOf(userId);
        throw new AccountNotFoundException("UserId didn't map to Account: ".concat(userIdText));
    }
}
