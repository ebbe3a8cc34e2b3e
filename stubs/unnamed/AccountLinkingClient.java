// Stand-in for the account-linking library's client: links a Google account with a third-party
// service and fetches tokens for it. Each call answers through a ListenableFuture. The scope
// arguments are the library's own scope sets, taken here as plain objects.
package unnamed;

import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

public interface AccountLinkingClient {
    ListenableFuture link(Account account, String serviceId);

    ListenableFuture getLinkIntent(Account account, String serviceId, Object googleScopes);

    ListenableFuture requestAccessToken(Account account, String accountName, Object scopes);

    ListenableFuture requestToken(Account account, String accountName);
}
