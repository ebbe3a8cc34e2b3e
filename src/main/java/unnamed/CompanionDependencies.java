/*
 * Bundles the providers and executor used by companion handling. CompanionWatchNextCallback reads
 * companionStoreProvider and controllerProvider, which must be DelegatingProvider instances with
 * their delegate set.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CompanionDependencies {
    public final Provider requestProvider;
    public final Provider controllerProvider;
    public final Executor executor;
    public final Provider companionStoreProvider;

    /**
     * companionStoreProvider comes before executor here, unlike the field order.
     */
    public CompanionDependencies(Provider requestProvider, Provider controllerProvider, Provider companionStoreProvider, Executor executor) {
        this.requestProvider = requestProvider;
        this.controllerProvider = controllerProvider;
        this.executor = executor;
        this.companionStoreProvider = companionStoreProvider;
    }
}
