/*
 * Holds feature flags and three providers that are left unresolved; RequestComponentsFactory
 * creates it.
 */
package unnamed;

import javax.inject.Provider;

final class RequestComponents {
    /**
     * The providers are stored without being called, so their values are produced only when a
     * consumer asks for them.
     */
    public final Provider clientProvider;
    public final Provider executorProvider;
    public final Provider callbackProvider;
    public final FeatureFlags gflags;

    public RequestComponents(
            FeatureFlags gflags,
            Provider clientProvider,
            Provider executorProvider,
            Provider callbackProvider) {
        this.gflags = gflags;
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
        this.callbackProvider = callbackProvider;
    }
}
