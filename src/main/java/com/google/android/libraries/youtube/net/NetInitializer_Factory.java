/*
 * Dagger-style factory that builds a new NetInitializer on every get(). It resolves the executor
 * and the bootstrap store right away, but passes the other four providers on unresolved. The
 * initializer therefore obtains those objects only inside its phase methods, and only on the
 * branches that need them.
 */
package com.google.android.libraries.youtube.net;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import unnamed.FlagBuffer;
import unnamed.Provider2;
import unnamed.InjectProvider;

public final class NetInitializer_Factory implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider bootstrapStoreProvider;
    private final InjectProvider delayedEventServiceV2Provider;
    private final InjectProvider desV2MigrationHelperProvider;
    private final InjectProvider delayedEventServiceAppBkgndProvider;
    private final InjectProvider shrinkyLoaderProvider;

    /**
     * Private, so instances come only from create(), which stores the six providers without
     * resolving any of them.
     */
    private NetInitializer_Factory(InjectProvider executorProvider, InjectProvider bootstrapStoreProvider,
            InjectProvider delayedEventServiceV2Provider, InjectProvider desV2MigrationHelperProvider,
            InjectProvider delayedEventServiceAppBkgndProvider, InjectProvider shrinkyLoaderProvider) {
        this.executorProvider = executorProvider;
        this.bootstrapStoreProvider = bootstrapStoreProvider;
        this.delayedEventServiceV2Provider = delayedEventServiceV2Provider;
        this.desV2MigrationHelperProvider = desV2MigrationHelperProvider;
        this.delayedEventServiceAppBkgndProvider = delayedEventServiceAppBkgndProvider;
        this.shrinkyLoaderProvider = shrinkyLoaderProvider;
    }

    public static NetInitializer_Factory create(InjectProvider executorProvider,
            InjectProvider bootstrapStoreProvider, InjectProvider delayedEventServiceV2Provider,
            InjectProvider desV2MigrationHelperProvider,
            InjectProvider delayedEventServiceAppBkgndProvider, InjectProvider shrinkyLoaderProvider) {
        return new NetInitializer_Factory(executorProvider, bootstrapStoreProvider,
                delayedEventServiceV2Provider, desV2MigrationHelperProvider,
                delayedEventServiceAppBkgndProvider, shrinkyLoaderProvider);
    }

    /**
     * Lets callers that already hold an executor and FlagBuffer build the initializer directly.
     * The constructor reads a bootstrap flag, so bootstrapStore must be usable at this point.
     */
    public static NetInitializer newInstance(Executor executor, FlagBuffer bootstrapStore,
            Provider delayedEventServiceV2, Provider desV2MigrationHelper,
            Provider delayedEventServiceAppBkgndProvider, Provider shrinkyLoaderProvider) {
        return new NetInitializer(executor, bootstrapStore, delayedEventServiceV2,
                desV2MigrationHelper, delayedEventServiceAppBkgndProvider, shrinkyLoaderProvider);
    }

    @Override
    public NetInitializer get() {
        // The executor is resolved before the bootstrap store. A failure in either stops
        // construction before any provider is handed to the initializer.
        return newInstance((Executor) executorProvider.get(),
                (FlagBuffer) bootstrapStoreProvider.get(), delayedEventServiceV2Provider,
                desV2MigrationHelperProvider, delayedEventServiceAppBkgndProvider,
                shrinkyLoaderProvider);
    }
}
