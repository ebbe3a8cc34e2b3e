/*
 * Resolves an account id from an AccountData message by scanning its map of AccountEntry values.
 * It looks for the first entry whose descriptor typeName equals the account type and whose
 * displayName equals the user id. The matched entry's state and id are then checked, and the id is
 * wrapped in an AccountId. No match, or a match that is not enabled, throws
 * AccountNotFoundException.
 */
package unnamed;

import com.google.apps.tiktok.account.AutoValue_AccountId;

import j$.util.DesugarCollections;

import java.util.Map;
import com.google.common.base.Function;

public final class AccountFinder implements Function {
    public final String accountType;
    public final String userId;

    public AccountFinder(String accountType, String userId) {
        this.accountType = accountType;
        this.userId = userId;
    }

    @Override
    public final Object apply(Object obj) {
        Map unmodifiable = DesugarCollections.unmodifiableMap(((AccountData) obj).d);
        for (Object entry : unmodifiable.values()) {
            AccountEntry value = (AccountEntry) entry;
            AccountTypeDescriptor typeInfo = value.typeInfo;
            // A missing descriptor is read as the default instance, so its fields are compared
            // instead of dereferencing null.
            if (typeInfo == null) {
                typeInfo = AccountTypeDescriptor.DEFAULT_INSTANCE;
            }
            if (typeInfo.typeName.equals(accountType)) {
                AccountTypeDescriptor typeInfo2 = value.typeInfo;
                if (typeInfo2 == null) {
                    typeInfo2 = AccountTypeDescriptor.DEFAULT_INSTANCE;
                }
                if (typeInfo2.displayName.equals(userId)) {
                    int accountState = value.state;
                    // stored states 0..2 become 1..3, anything else 0; only 2 counts as enabled
                    int state = (accountState == 0 || accountState == 1) ? accountState + 1 : accountState == 2 ? 3 : 0;
                    // This passes only for stored state 1; for example, stored 0 maps to 1 and
                    // stored 2 maps to 3, and both are rejected.
                    if (state == 0 || state != 2) {
                        throw new AccountNotFoundException(StringConcat.concatMiddle(accountType, "account of type ", " is not enabled"));
                    }
                    int i = value.id;
                    // Ids of -1 and above are accepted; anything lower fails with
                    // IllegalStateException rather than not-found.
                    if (i < -1) {
                        throw new IllegalStateException("Invalid AccountId");
                    }
                    return new AutoValue_AccountId(i);
                }
            }
        }
        throw new AccountNotFoundException("No account is found for ".concat(accountType));
    }
}
