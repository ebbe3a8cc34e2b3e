/*
 * Builds a GetAccountsRequest carrying only an account type. build() succeeds only when
 * accountType is set and both initBits flags are set; otherwise it throws naming every missing
 * property.
 */
package unnamed;

import com.google.android.gms.auth.aang.GetAccountsRequest;

public final class GetAccountsRequestBuilder extends AbstractGetAccountsRequestBuilder {
    /**
     * Bit 1 marks includeRestrictedAccounts as supplied and bit 2 marks includeTransientAccounts;
     * build requires the value 3.
     */
    public byte initBits;
    public String accountType;

    @Override
    public final GetAccountsRequest build() {
        String accountType;
        if (this.initBits == 3 && (accountType = this.accountType) != null) {
            // Only the account type is forwarded; both lists are null and both booleans are false.
            return new GetAccountsRequest(accountType, null, null, false, false);
        }
        StringBuilder sb = new StringBuilder();
        if (this.accountType == null) {
            sb.append(" accountType");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" includeRestrictedAccounts");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" includeTransientAccounts");
        }
        String str = "Missing required properties:";
        String valueOf = String.valueOf(sb.toString());
        // For example, initBits 1 with a null accountType gives "Missing required properties:
        // accountType includeTransientAccounts".
        throw new IllegalStateException(valueOf.length() == 0 ? new String(str) : str.concat(valueOf));
    }
}
