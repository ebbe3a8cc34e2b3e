/*
 * Registers two NoOpTrimObserver instances with the AppStateManager from the task provider, at
 * most once per instance: one for FOREGROUND_MODERATE and one for FOREGROUND_CRITICAL and the
 * three background states. start reaches this through the synchronized startIfReady, and
 * registration happens only when the FlagBuffer is non-null and its isInRange(1074026855, 2) check
 * passes; otherwise a later start can try again.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class TrimObserverInstaller implements Startable {
    private boolean started;
    private final FlagBuffer flags;
    private final Provider taskProvider;

    public TrimObserverInstaller(FlagBuffer flags, Provider taskProvider, Executor executor) {
        this.flags = flags;
        this.taskProvider = taskProvider;
        new OrderedExecutor(executor);
    }

    private final synchronized void startIfReady(Boolean ready) {
        if (!this.started) {
            FlagBuffer flags = this.flags;
            if (flags != null) {
                int defaultValue = StartupConstants.VALUE;
                if (flags.isInRange(1074026855, 2)) {
                    // Set before registering, so a second start, even one that was waiting on the
                    // lock, finds it true and skips the registrations.
                    this.started = true;
                    AppStateManager registry = (AppStateManager) this.taskProvider.get();
                    registry.addObserver(new NoOpTrimObserver(), AppState.FOREGROUND_MODERATE);
                    registry.addObserver(new NoOpTrimObserver(), AppState.FOREGROUND_CRITICAL, AppState.BACKGROUND_MODERATE,
                            AppState.BACKGROUND_CRITICAL, AppState.BACKGROUND_PLAY);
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
