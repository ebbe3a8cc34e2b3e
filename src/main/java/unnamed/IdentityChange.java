/*
 * Value object pairing an account id with an optional error; either field may be null.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;

final class IdentityChange extends AccountOutcomeBase {
    private final AccountId accountId;
    private final Throwable error;

    public IdentityChange(AccountId accountId, Throwable error) {
        this.accountId = accountId;
        this.error = error;
    }

    @Override
    public final AccountId accountId() {
        return this.accountId;
    }

    @Override
    public final Throwable error() {
        return this.error;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else {
            // Equality is checked against any AccountOutcomeBase through its accessors, so an
            // instance of another subclass with equal accountId and error also compares equal. A
            // null field matches only null.
            if (obj instanceof AccountOutcomeBase) {
                AccountOutcomeBase other = (AccountOutcomeBase) obj;
                AccountId accountId = this.accountId;
                if (accountId == null ? other.accountId() == null : accountId.equals(other.accountId())) {
                    Throwable error = this.error;
                    if (error == null ? other.error() == null : error.equals(other.error())) {
                        result = true;
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        AccountId accountId = this.accountId;
        int hash = (accountId == null) ? 0 : accountId.hashCode();
        Throwable error = this.error;
        int hash2 = (error == null) ? 0 : error.hashCode();
        // Combines the two field hashes, each 0 for a null field, using the multiplier 1000003;
        // two IdentityChange objects with equal fields give equal hashes.
        return (hash ^ 0xf4243) * 1000003 ^ hash2;
    }

    @Override
    public final String toString() {
        AccountId accountId = this.accountId;
        Throwable error = this.error;
        // Null fields print as "null".
        return "IdentityChange{accountId=" + accountId + ", error=" + error + "}";
    }
}
