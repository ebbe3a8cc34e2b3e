package com.google.android.libraries.youtube.net;

import android.content.Context;

import unnamed.ClientInfraClientConfig;
import unnamed.DatabaseProvider;
import unnamed.Factory;
import unnamed.ProviderRef;
import unnamed.SqliteConfig;

/**
 * Each get() resolves all four providers and builds a new DatabaseProvider. Nothing is cached
 * here.
 */
public final class NetModule_ProvideDatabaseProviderFactory implements Factory {
    private final ProviderRef clientInfraClientConfigProvider;
    private final ProviderRef contextProvider;
    private final ProviderRef delayedEventStoreDatabaseNameProvider;
    private final ProviderRef sqliteDatabaseConnectionTimeoutMillisProvider;

    /**
     * Arguments must come as context, database name, SQLite config, client infra config. All are
     * ProviderRef, so a swapped order compiles and only fails at the casts in get().
     */
    private NetModule_ProvideDatabaseProviderFactory(ProviderRef providerRef, ProviderRef providerRef2, ProviderRef providerRef3, ProviderRef providerRef4) {
        this.contextProvider = providerRef;
        this.delayedEventStoreDatabaseNameProvider = providerRef2;
        this.sqliteDatabaseConnectionTimeoutMillisProvider = providerRef3;
        this.clientInfraClientConfigProvider = providerRef4;
    }

    public static NetModule_ProvideDatabaseProviderFactory create(ProviderRef providerRef, ProviderRef providerRef2, ProviderRef providerRef3, ProviderRef providerRef4) {
        return new NetModule_ProvideDatabaseProviderFactory(providerRef, providerRef2, providerRef3, providerRef4);
    }

    public static DatabaseProvider provideDatabaseProvider(Context context, String str, SqliteConfig sqliteConfig, ClientInfraClientConfig clientInfraClientConfig) {
        return NetModule.provideDatabaseProvider(context, str, sqliteConfig, clientInfraClientConfig);
    }

    @Override
    public DatabaseProvider get() {
        return provideDatabaseProvider((Context) contextProvider.get(), (String) delayedEventStoreDatabaseNameProvider.get(), (SqliteConfig) sqliteDatabaseConnectionTimeoutMillisProvider.get(), (ClientInfraClientConfig) clientInfraClientConfigProvider.get());
    }
}
