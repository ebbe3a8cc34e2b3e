/*
 * Builds one ExperimentEventDispatcher per LatencyActionLogger. On each create call it resolves a
 * clock, player experiment flags and a scheduled executor from the first three injected providers,
 * and it passes the fourth provider through unresolved.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class EventLoggerFactory {
    private final Provider providerA, providerB, providerC, providerD;

    public EventLoggerFactory(final Provider providerA, final Provider providerB,
                              final Provider providerC, final Provider providerD) {
        // Each provider is null-checked through getClass, so a missing binding fails at
        // construction rather than on the first create call.
        providerA.getClass();
        this.providerA = providerA;
        providerB.getClass();
        this.providerB = providerB;
        providerC.getClass();
        this.providerC = providerC;
        providerD.getClass();
        this.providerD = providerD;
    }

    public final ExperimentEventDispatcher create(final LatencyActionLogger actionLogger) {
        final TimeSource clock = (TimeSource) this.providerA.get();
        // Every resolved dependency is null-checked the same way before use, so a provider that
        // returns null throws NullPointerException here rather than inside the dispatcher.
        clock.getClass();
        final PlayerExperimentFlags configStore = (PlayerExperimentFlags) this.providerB.get();
        configStore.getClass();
        // providerC must be a DelegatingProvider whose delegate is already set; otherwise
        // the cast fails or IllegalStateException is thrown.
        final InjectProvider executorSlot = ((DelegatingProvider) this.providerC).delegate;
        if (executorSlot == null) {
            throw new IllegalStateException();
        }
        final ScheduledExecutorService scheduledExecutorService =
                (ScheduledExecutorService) executorSlot.get();
        scheduledExecutorService.getClass();
        final Provider provider = this.providerD;
        return new ExperimentEventDispatcher(actionLogger, clock, configStore, scheduledExecutorService, provider);
    }
}
