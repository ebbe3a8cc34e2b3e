/*
 * Immutable holder of the account-id resolver, executor and Android context that
 * DataStoreDependenciesProvider builds and AccountDataStoreFunction reads its context from.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

public final class DataStoreDependencies {
    public final AccountIdResolver accountIdResolver;
    public final Executor dispatcher;
    public final Context context;
    
    public DataStoreDependencies(AccountIdResolver accountIdResolver, Executor dispatcher, Context context) {
        this.accountIdResolver = accountIdResolver;
        this.dispatcher = dispatcher;
        this.context = context;
    }
}
