/*
 * Callable run by AccountTokenFetcher's task. It builds a ScopedTokenFetcher from the auth state's
 * context and the stored credentials, fetches tokens for the account and scopes under the
 * controller's lock, and returns the credentials key. The fetched tokens are not returned; only
 * the key comes back. Any IOException or Google auth exception escapes call() and fails the task.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.accounts.Account;
import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

/**
 * Fetches tokens for the account and scopes under the controller's lock and returns the
 * credentials.
 */
public final class TokenCallable implements Callable {
    public final WebViewAuthControllerImpl owner;
    public final CredentialsKey credentials;
    public final Account account;
    public final ImmutableSet scopes;

    public TokenCallable(WebViewAuthControllerImpl owner, CredentialsKey credentials, Account account,
                         ImmutableSet scopes) {
        this.owner = owner;
        this.credentials = credentials;
        this.account = account;
        this.scopes = scopes;
    }

    @Override
    public final Object call() throws IOException, GoogleAuthException, UserRecoverableAuthException {
        WebViewAuthControllerImpl owner = this.owner;
        Context context = ((AuthState) owner.authStateProvider.get()).context;

        CredentialsKey credentials;
        ScopedTokenFetcher tokenFetcher = new ScopedTokenFetcher(context, credentials = this.credentials);

        Object lock = owner.lock;
        ImmutableSet scopes = this.scopes;
        Account account = this.account;

        // Holding owner.lock serializes this fetch with CookieFlushFunction's fetch for the same
        // controller.
        synchronized (lock) {
            tokenFetcher.fetchTokens(account, (String[]) scopes.toArray(new String[0]));
        }

        return credentials;
    }
}
