/*
 * Dagger factory that builds a DatabaseProvider from four injected providers through
 * NetModule.provideDatabaseProvider. Each get call reads every provider again and builds a new
 * result, so any caching is left to the component. The static helper lets generated code call the
 * module method with values it already has. The constructor and create take their arguments in the
 * same order: context, database name, SqliteConfig, then client infra config.
 */
package com.google.android.libraries.youtube.net;

import android.content.Context;

import unnamed.ClientInfraClientConfig;
import unnamed.DatabaseProvider;
import dagger.internal.Factory;
import unnamed.InjectProvider;
import unnamed.SqliteConfig;

public final class NetModule_ProvideDatabaseProviderFactory implements Factory {
    private final InjectProvider clientInfraClientConfigProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider delayedEventStoreDatabaseNameProvider;
    private final InjectProvider sqliteDatabaseConnectionTimeoutMillisProvider;

    private NetModule_ProvideDatabaseProviderFactory(InjectProvider providerRef, InjectProvider providerRef2, InjectProvider providerRef3, InjectProvider providerRef4) {
        this.contextProvider = providerRef;
        this.delayedEventStoreDatabaseNameProvider = providerRef2;
        this.sqliteDatabaseConnectionTimeoutMillisProvider = providerRef3;
        this.clientInfraClientConfigProvider = providerRef4;
    }

    public static NetModule_ProvideDatabaseProviderFactory create(InjectProvider providerRef, InjectProvider providerRef2, InjectProvider providerRef3, InjectProvider providerRef4) {
        return new NetModule_ProvideDatabaseProviderFactory(providerRef, providerRef2, providerRef3, providerRef4);
    }

    /**
     * Forwards straight to the module with no null check on the result.
     */
    public static DatabaseProvider provideDatabaseProvider(Context context, String str, SqliteConfig sqliteConfig, ClientInfraClientConfig clientInfraClientConfig) {
        return NetModule.provideDatabaseProvider(context, str, sqliteConfig, clientInfraClientConfig);
    }

    @Override
    public DatabaseProvider get() {
        // The third provider's value is cast to SqliteConfig, so whatever is bound to it must
        // supply that type or this cast throws ClassCastException.
        return provideDatabaseProvider((Context) contextProvider.get(), (String) delayedEventStoreDatabaseNameProvider.get(), (SqliteConfig) sqliteDatabaseConnectionTimeoutMillisProvider.get(), (ClientInfraClientConfig) clientInfraClientConfigProvider.get());
    }
}
