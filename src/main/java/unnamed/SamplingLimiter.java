/*
 * Holds a ReplaySubject backed by a ten-entry replay buffer, plus a dependency provider.
 * Constructing it resolves a StartupTracker from the first provider at once.
 */
package unnamed;

import javax.inject.Provider;

public final class SamplingLimiter {
    public final ReplaySubject limiter;
    public final Provider dependencyProvider;

    public SamplingLimiter(Provider clockProvider, Provider dependencyProvider) {
        StartupTracker startupTracker = (StartupTracker) clockProvider.get();
        this.dependencyProvider = dependencyProvider;
        this.limiter = new ReplaySubject(new ReplaySubjectBuffer(10));
    }
}
