// Stand-in for the account-linking library's client, made for an activity with its options. No
// linking service answers here: every call fails with a LinkingClientException, so callers take
// their failure path and no account is linked.
package unnamed;

import android.accounts.Account;
import android.app.Activity;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class AccountLinkingClientImpl implements AccountLinkingClient {
    /** A static of the library's client that callers read (and drop) before they build a client; null here. */
    public static Object clientKey;
    /** The callback the unlink command runs on its early returns; it does nothing here. */
    public final Runnable callback = () -> {
    };
    /** The client's connection to the linking service, which callers close when done; no service is connected here. */
    public final LinkingClientConnection connection = new LinkingClientConnection();

    public AccountLinkingClientImpl(Activity activity, AccountLinkingClientOptions options) throws LinkingClientException {
    }

    private static ListenableFuture unavailable() {
        return Futures.immediateFailedFuture(new LinkingClientException("No account-linking service"));
    }

    @Override
    public ListenableFuture link(Account account, String serviceId) {
        return unavailable();
    }

    @Override
    public ListenableFuture getLinkIntent(Account account, String serviceId, Object googleScopes) {
        return unavailable();
    }

    @Override
    public ListenableFuture requestAccessToken(Account account, String accountName, Object scopes) {
        return unavailable();
    }

    @Override
    public ListenableFuture requestToken(Account account, String accountName) {
        return unavailable();
    }
}
