package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class TrimObserverInstaller implements Startable {
    private boolean started;
    private final FeatureFlags flags;
    private final Provider taskProvider;

    public TrimObserverInstaller(FeatureFlags flags, Provider taskProvider, Executor executor) {
        this.flags = flags;
        this.taskProvider = taskProvider;
        new OrderedExecutor(executor);
    }

    /**
     * Synchronized with the started flag, so registration happens at most once. If the flag check
     * fails, started stays false and a later call can try again.
     */
    private final synchronized void startIfReady(Boolean ready) {
        if (!this.started) {
            FeatureFlags flags = this.flags;
            if (flags != null) {
                int defaultValue = StartupConstants.VALUE;
                // A null flags object also leaves nothing registered.
                if (flags.isInRange(1074026855, 2)) {
                    this.started = true;
                    TrimObserverRegistry registry = (TrimObserverRegistry) this.taskProvider.get();
                    // One observer covers the moderate foreground level, and a second observer
                    // covers the other four levels.
                    registry.register(new NoOpTrimObserver(), TrimLevel.FOREGROUND_MODERATE);
                    registry.register(new NoOpTrimObserver(), TrimLevel.FOREGROUND_CRITICAL, TrimLevel.BACKGROUND_MODERATE,
                            TrimLevel.BACKGROUND_CRITICAL, TrimLevel.BACKGROUND_PLAY);
                }
            }
        }
        ready.booleanValue();
    }

    @Override
    public final void start() {
        this.startIfReady(Boolean.FALSE);
    }
}
