/*
 * Carries one sent account-list request from the send loop to the merge loop.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.service.ServiceFuture;

final class PendingAccountRequest {
    public final Account account;
    public final AccountIdentity accountIdentity;
    public final ServiceFuture responseFuture;
    /**
     * True when the request was sent as the caller's own identity, in which case the merge keeps
     * its bundle's extras.
     */
    public final boolean usesCurrentIdentity;

    public PendingAccountRequest(Account account, boolean usesCurrentIdentity, AccountIdentity accountIdentity, ServiceFuture serviceFuture) {
        this.account = account;
        this.accountIdentity = accountIdentity;
        this.usesCurrentIdentity = usesCurrentIdentity;
        this.responseFuture = serviceFuture;
    }
}
