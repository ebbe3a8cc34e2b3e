/*
 * Holds the feature flags and three providers exactly as handed to its constructor. It reads none
 * of them itself and exposes them only as public final fields.
 */
package unnamed;

import javax.inject.Provider;

final class RequestDependencies {

    public final FlagBuffer featureFlags;

    public final Provider engineProvider;

    public final Provider executorProvider;

    public final Provider callbackProvider;

    public RequestDependencies(
            FlagBuffer featureFlags,
            Provider engineProvider,
            Provider executorProvider,
            Provider callbackProvider) {
        this.featureFlags = featureFlags;
        this.engineProvider = engineProvider;
        this.executorProvider = executorProvider;
        this.callbackProvider = callbackProvider;
    }

}
