package unnamed;

import androidx.datastore.core.DataStore;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

/**
 * Per-account store of the web view's preauthentication cookies. The cookies are kept encrypted
 * in a ProtoAuthData data store; the associated data binds them to this account.
 */
public final class AuthCookieStore implements AuthCookieFetcher {
    public final DataStore dataStore;
    public final InjectProvider encrypterProvider;
    public final AccountId account;
    public final TimeSource clock;
    public final CoroutineScope scope;

    public AuthCookieStore(DataStore dataStore, InjectProvider encrypterProvider, AccountId account, TimeSource clock, CoroutineScope scope) {
        this.dataStore = dataStore;
        this.encrypterProvider = encrypterProvider;
        this.account = account;
        this.clock = clock;
        this.scope = scope;
    }

    /** Encrypts the cookie map and stores it with the current time, in this store's scope. */
    @Override
    public final ListenableFuture fetch(Map map) {
        return ListenableFutureKt.future(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EncryptCookiesWrapperContinuation(this, map, null));
    }
}
