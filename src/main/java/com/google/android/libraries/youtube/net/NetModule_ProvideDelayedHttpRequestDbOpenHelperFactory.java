/*
 * Builds the WAL SQLite open helper for delayed HTTP requests. get() resolves the context, store
 * name, connection-timeout ConfigValues and client config, in that order, and passes them to
 * NetModule.provideDelayedHttpRequestDbOpenHelper. That method constructs the helper with new, so
 * each get() returns a new helper.
 */
package com.google.android.libraries.youtube.net;

import android.content.Context;

import unnamed.ClientInfraClientConfig;
import unnamed.ConfigValues;
import unnamed.Provider2;
import unnamed.InjectProvider;
import unnamed.WalSqliteOpenHelper;

public final class NetModule_ProvideDelayedHttpRequestDbOpenHelperFactory implements Provider2 {

    /**
     * The four providers are kept unresolved until get(). A failure in any of them therefore
     * surfaces only when a helper is requested.
     */
    private final InjectProvider contextProvider;
    private final InjectProvider delayedHttpRequestKeyValueStoreNameProvider;
    private final InjectProvider sqliteDatabaseConnectionTimeoutMillisProvider;
    private final InjectProvider clientInfraClientConfigProvider;

    private NetModule_ProvideDelayedHttpRequestDbOpenHelperFactory(InjectProvider contextProvider,
            InjectProvider delayedHttpRequestKeyValueStoreNameProvider,
            InjectProvider sqliteDatabaseConnectionTimeoutMillisProvider,
            InjectProvider clientInfraClientConfigProvider) {
        this.contextProvider = contextProvider;
        this.delayedHttpRequestKeyValueStoreNameProvider =
                delayedHttpRequestKeyValueStoreNameProvider;
        this.sqliteDatabaseConnectionTimeoutMillisProvider =
                sqliteDatabaseConnectionTimeoutMillisProvider;
        this.clientInfraClientConfigProvider = clientInfraClientConfigProvider;
    }

    public static NetModule_ProvideDelayedHttpRequestDbOpenHelperFactory create(
            InjectProvider contextProvider,
            InjectProvider delayedHttpRequestKeyValueStoreNameProvider,
            InjectProvider sqliteDatabaseConnectionTimeoutMillisProvider,
            InjectProvider clientInfraClientConfigProvider) {
        return new NetModule_ProvideDelayedHttpRequestDbOpenHelperFactory(contextProvider,
                delayedHttpRequestKeyValueStoreNameProvider,
                sqliteDatabaseConnectionTimeoutMillisProvider,
                clientInfraClientConfigProvider);
    }

    /**
     * Unlike the key factories, this path adds no requireNonNull, because the NetModule method
     * always returns a newly constructed helper.
     */
    public static WalSqliteOpenHelper provideDelayedHttpRequestDbOpenHelper(Context appContext,
            String delayedHttpRequestKeyValueStoreName,
            ConfigValues delayedHttpSqliteDatabaseConnectionTimeoutMillis,
            ClientInfraClientConfig clientConfig) {
        return NetModule.provideDelayedHttpRequestDbOpenHelper(appContext,
                delayedHttpRequestKeyValueStoreName,
                delayedHttpSqliteDatabaseConnectionTimeoutMillis, clientConfig);
    }

    @Override
    public WalSqliteOpenHelper get() {
        // Each cast throws ClassCastException if a provider yields another type, before any schema
        // step is built.
        return provideDelayedHttpRequestDbOpenHelper(
                (Context) contextProvider.get(),
                (String) delayedHttpRequestKeyValueStoreNameProvider.get(),
                (ConfigValues) sqliteDatabaseConnectionTimeoutMillisProvider.get(),
                (ClientInfraClientConfig) clientInfraClientConfigProvider.get());
    }
}
