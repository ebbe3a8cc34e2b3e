/*
 * Supplies a DelayedHttpRequestKeyValueStore on demand by getting the WalSqliteOpenHelper from the
 * stored provider and passing it to NetModule.provideDelayedHttpRequestStore. Each get() asks the
 * provider again and calls NetModule again, and nothing is cached here.
 */
package com.google.android.libraries.youtube.net;

import unnamed.WalSqliteOpenHelper;
import unnamed.InjectProvider;
import unnamed.Provider2;

public final class NetModule_ProvideDelayedHttpRequestStoreFactory implements Provider2 {
    private final InjectProvider dbProvider;

    private NetModule_ProvideDelayedHttpRequestStoreFactory(final InjectProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static NetModule_ProvideDelayedHttpRequestStoreFactory create(final InjectProvider dbProvider) {
        return new NetModule_ProvideDelayedHttpRequestStoreFactory(dbProvider);
    }

    public static DelayedHttpRequestKeyValueStore provideDelayedHttpRequestStore(final WalSqliteOpenHelper walSqliteOpenHelper) {
        return NetModule.provideDelayedHttpRequestStore(walSqliteOpenHelper);
    }

    @Override
    public DelayedHttpRequestKeyValueStore get() {
        // The result has no null check, unlike the sibling factories that throw
        // NullPointerException.
        return provideDelayedHttpRequestStore((WalSqliteOpenHelper) this.dbProvider.get());
    }
}
