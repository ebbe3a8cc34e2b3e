/*
 * Creates a SessionTimeoutMonitor from a state tracker, the flag config and a scheduled executor.
 * The executor comes from an MdxExecutorOverrides presence executor when one is supplied;
 * otherwise a new single-thread scheduled executor is created with a NamedThreadFactory of 10 and
 * "mdxPresence".
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class PresenceExecutorProvider implements Provider2 {
    private final InjectProvider stateTrackerProvider;
    private final InjectProvider configProvider;
    private final InjectProvider optionalProvider;

    public PresenceExecutorProvider(InjectProvider stateTrackerProvider, InjectProvider configProvider, InjectProvider optionalProvider) {
        this.stateTrackerProvider = stateTrackerProvider;
        this.configProvider = configProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        StateTracker stateTracker = (StateTracker) this.stateTrackerProvider.get();
        EmptyFlagList config = (EmptyFlagList) this.configProvider.get();
        Optional optional = (Optional) ((OptionalHolder2) this.optionalProvider).value;
        // The outer Optional of overrides is replaced by the override's own Optional of an
        // executor; getClass() rejects a null Optional from getPresenceExecutor.
        if (true == optional.isPresent()) {
            optional = ((MdxExecutorOverrides) optional.get()).getPresenceExecutor();
            optional.getClass();
        }
        // Without an override, or with an override whose Optional is empty, each get() creates a
        // separate executor, so monitors built here do not share one.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) (true != optional.isPresent()
                ? Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(10, "mdxPresence")) : optional.get());
        return new SessionTimeoutMonitor(stateTracker, scheduledExecutorService, config);
    }
}
