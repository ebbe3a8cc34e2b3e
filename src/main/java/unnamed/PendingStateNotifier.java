/*
 * Delivers transitions of the one state chosen as mode to a listener, either at once or after a
 * delay read from experiment config. onStateChanged either posts the event directly or keeps a
 * DelayedCallbackTask in pendingCallback and schedules it on the handler; onStopped cancels that
 * task and posts an end notification. While pendingCallback is non-null, further transitions for
 * the mode are ignored, and only onStopped or an immediate state-6 delivery clears it. Each
 * delivery is posted to the handler reached through the listener adapter's target.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda5;

// Delays state transition callbacks by a configurable amount.
final class PendingStateNotifier {
    /**
     * May be null; onStateChanged and DelayedCallbackTask skip delivery when it is.
     */
    public final RenderListener2 listener;     // consumer
    private final PlayerContext context;
    private final Handler handler;             // handler for postDelayed
    public final int mode;                     // which state this notifier handles
    public boolean stopped;                    // whether this notifier was stopped
    Runnable pendingCallback;                  // the currently scheduled callback (null = none)

    public PendingStateNotifier(PlayerContext context, Handler handler, RenderListener2 listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        // Read the configured mode, falling back to 2
        FlagValues flags = context.playerSettings.abrFlags;
        if (flags.midOffset + 1 >= 0) {
            boolean bl = Flags.state.loaded;
        }
        boolean isLoaded = Flags.state.loaded;
        ConfigSource snapshot = flags.snapshot;
        int defaultMode = 2;
        long configuredMode = 0L;
        // The mode flag counts only when it holds a long (valueCase 2); a missing source or flag,
        // or another value type, leaves configuredMode at 0.
        if (snapshot != null) {
            ExperimentConfig expConfig = snapshot.getConfig().mediaExperimentConfig;
            if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45352575L);
            if (flag == null) flag = null;
            if (flag != null && flag.valueCase == 2) {
                configuredMode = (Long) flag.value;
            }
        }
        // intValue keeps only the low 32 bits of the configured long. For example, with no flag
        // configuredMode is 0, and mode becomes 2 whenever forNumber returns 0 for it.
        int resolvedMode = PendingStateType.forNumber(Long.valueOf(configuredMode).intValue());
        this.mode = resolvedMode != 0 ? resolvedMode : defaultMode;
        LogCategory category = LogCategory.ABR;
    }

    // Called when a state transition occurs
    public final void onStateChanged(int newState, HeaderInfo2 event) {
        // State 6 is delivered immediately unless in mode 2
        if (newState == 6) {
            // Example: with mode 6, state 6 takes this branch and is delivered at once, so the
            // delay path never handles state 6; this branch also delivers state 6 for any mode
            // other than 2.
            if (this.mode != 2) {
                // Clear any pending delayed callback and deliver immediately
                LogCategory category = LogCategory.ABR;
                if (this.pendingCallback != null) {
                    this.handler.removeCallbacks(this.pendingCallback);
                    this.pendingCallback = null;
                }
                RenderListener2 listener = this.listener;
                if (listener != null) {
                    HeaderInfo2 finalEvent = event;
                    RenderAdapter adapter = (RenderAdapter) listener;
                    ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda5) adapter.target)
                            .a.handler.post(() -> adapter.dispatch(finalEvent));
                }
                return;
            }
            // With mode 2, state 6 reaches the check below as 6, fails mode == newState, and is
            // dropped.
            newState = 6;
        }

        // Only handle if state matches this notifier's mode
        if (this.mode == newState) {
            this.stopped = false;
            if (this.pendingCallback != null) return; // already scheduled

            this.pendingCallback = new DelayedCallbackTask(this, newState, event);

            // Read the delay from config
            FlagValues flags = this.context.playerSettings.abrFlags;
            if (flags.midOffset + 3 >= 0) {
                boolean bl = Flags.state.loaded;
            }
            boolean isLoaded = Flags.state.loaded;
            ConfigSource snapshot = flags.snapshot;
            long delayMs = 0L;
            if (snapshot != null) {
                ExperimentConfig expConfig = snapshot.getConfig().mediaExperimentConfig;
                if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45352579L);
                if (flag == null) flag = null;
                if (flag != null) {
                    // Only a long-valued flag supplies a delay; a missing source or flag, or
                    // another value type, gives 0 and so immediate delivery.
                    delayMs = (flag.valueCase == 2) ? (Long) flag.value : 0L;
                } else {
                    delayMs = 0L;
                }
            }
            // Zero and negative delays both mean immediate delivery. The task still stays in
            // pendingCallback, so later transitions are ignored until it is cleared.
            if (delayMs <= 0L) {
                // Immediate — deliver right away
                DelayedCallbackTask task = (DelayedCallbackTask) this.pendingCallback;
                PendingStateNotifier pendingState = task.owner;
                int taskState = task.state;
                HeaderInfo2 taskEvent = task.event;
                LogCategory category = LogCategory.ABR;
                RenderListener2 listener = pendingState.listener;
                if (listener != null) {
                    RenderAdapter adapter = (RenderAdapter) listener;
                    ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda5) adapter.target)
                            .a.handler.post(() -> adapter.dispatch(taskEvent));
                }
            } else {
                // Delayed — schedule with configured delay
                Handler mainHandler = this.handler;
                Runnable taskRunnable = this.pendingCallback;
                // Read the delay once more
                if (flags.midOffset + 3 >= 0) {
                    boolean bl = Flags.state.loaded;
                }
                boolean isLoaded2 = Flags.state.loaded;
                if (snapshot != null) {
                    ExperimentConfig expConfig = snapshot.getConfig().mediaExperimentConfig;
                    if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45352579L);
                    if (flag == null) flag = null;
                    if (flag != null) {
                        delayMs = (flag.valueCase == 2) ? (Long) flag.value : 0L;
                    } else {
                        delayMs = 0L;
                    }
                } else {
                    delayMs = 0L;
                }
                // postDelayed runs taskRunnable on the handler's thread after delayMs; because
                // taskRunnable is pendingCallback, onStopped can cancel it with removeCallbacks.
                mainHandler.postDelayed(taskRunnable, delayMs);
            }
        }
    }

    // Called when a state is stopped (suppresses the pending callback for this state)
    public final void onStopped(int state) {
        if (this.mode == state) {
            LogCategory category = LogCategory.ABR;
            // Mark as stopped
            this.stopped = true;
            // Cancel any pending delayed callback
            if (this.pendingCallback != null) {
                // Removing by the same instance cancels a delayed task that has not run yet; a
                // task that already ran, or was delivered at once, is simply dropped.
                this.handler.removeCallbacks(this.pendingCallback);
                this.pendingCallback = null;
            }
            // Notify listener that this state has ended
            RenderListener2 listener = this.listener;
            if (DebugFlags.debugEnabled) {
                listener.getClass();
            }
            // The end notification is posted even when no task was pending, so each stop of the
            // mode's state produces one dispatchEnd.
            RenderAdapter adapter = (RenderAdapter) listener;
            ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda5) adapter.target)
                    .a.handler.post(() -> adapter.dispatchEnd());
        }
    }
}
