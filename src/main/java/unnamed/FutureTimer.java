/*
 * Adapts a Future-returning schedule function into the player's Timer: schedule() hands the task,
 * or a OnceRunnable wrapping it, to the function and keeps the Future, while active(),
 * deactivate() and reset() read or cancel that Future and wrapper. The repeating field picks the
 * wrapped path, and runOnce, passed to the wrapper, makes it clear its task on the first run, so a
 * wrapped one-shot timer is judged pending by the wrapper rather than the Future. deactivate()
 * nulls function and task, after which schedule() does nothing. Failures in active() and
 * deactivate() are reported, then rethrown or swallowed according to flag 45460166, which the two
 * methods apply in opposite directions.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Timer;

import java.util.concurrent.Future;
import java.util.function.Function;

final class FutureTimer extends Timer {
    /**
     * Handed to OnceRunnable; together with repeating it also selects how isPending judges the
     * timer.
     */
    private final boolean runOnce;
    /**
     * When true, schedule() wraps the task in a OnceRunnable so that deactivate() and reset() can
     * disarm a run the executor has already queued.
     */
    private final boolean repeating;
    private Runnable task;
    private Function function;
    private OnceRunnable wrapper;
    /**
     * Last Future returned by schedule(); it stays null until a schedule succeeds. The factory
     * reads it before calling schedule().
     */
    Future future;
    private final ClientErrorLogger reporter;
    private final PlayerTimerFlags config;

    public FutureTimer(Function function, Runnable task, boolean runOnce, boolean repeating, ClientErrorLogger reporter, PlayerTimerFlags config) {
        this.function = function;
        this.task = task;
        this.runOnce = runOnce;
        this.repeating = repeating;
        this.reporter = reporter;
        this.config = config;
    }

    /**
     * A null future means never scheduled, so not pending. A wrapped one-shot timer (runOnce and
     * repeating both true) counts as pending while its wrapper still holds the task, which
     * OnceRunnable clears as the run starts and deactivate() or reset() clear on cancel; every
     * other mode asks whether the Future is done.
     */
    private boolean isPending() {
        Future future = this.future;
        if (future == null) {
            return false;
        }
        if (!this.runOnce || !this.repeating) {
            if (future.isDone()) {
                return false;
            }
        } else {
            OnceRunnable wrapper = this.wrapper;
            if (wrapper == null || wrapper.task == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing once deactivate() has nulled function and task. The Future is assigned before
     * the wrapper, so if apply throws, future and wrapper keep their earlier values.
     */
    public final void schedule() {
        Function function = this.function;
        Runnable task = this.task;
        if (function != null && task != null) {
            if (!this.repeating) {
                this.future = (Future) function.apply(task);
            } else {
                // The wrapper lets the task be dropped without waiting for the future.
                OnceRunnable wrapper = new OnceRunnable(task, this.runOnce);
                this.future = (Future) function.apply(wrapper);
                this.wrapper = wrapper;
            }
        }
    }

    /**
     * Any Throwable from isPending is reported; if flag 45460166 is a boolean entry set to true it
     * is rethrown, otherwise the timer simply reads as inactive.
     */
    @Override
    public boolean active() {
        try {
            return isPending();
        } catch (Throwable th) {
            PlayerErrors.reportClientError(reporter, th, "Active timer");
            // Experiment flag that decides whether the error is rethrown.
            FlagValues flagValues = config.timerErrorFlag;
            if (flagValues.primaryCounter + 137 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSnapshotSource snapshotSource = flagValues.snapshotSource;
            if (snapshotSource != null) {
                MediaClientConfig clientConfig;
                // The cached config is used when present; otherwise this subscribes to the config
                // stream and blocks in awaitValue, falling back to
                // MediaClientConfig.DEFAULT_INSTANCE when that yields null.
                if (snapshotSource.cachedConfig == null) {
                    ReactiveSource configStream = snapshotSource.configStream;
                    Object defaultConfig = MediaClientConfig.DEFAULT_INSTANCE;
                    BlockingValueReceiver receiver = new LastValueReceiver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        configStream.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    clientConfig = (MediaClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = snapshotSource.cachedConfig;
                }
                ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Only a boolean entry (valueCase 1) holding true causes the rethrow; a missing
                // entry or another value case falls through to return false.
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45460166L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    throw th;
                }
            }
            return false;
        }
    }

    /**
     * cancel(false) lets a run already executing finish. A non-wrapped timer with a Future returns
     * after clearing function and task; a non-wrapped timer with no Future passes both branches
     * and keeps them.
     */
    @Override
    public void deactivate() {
        try {
            if (!repeating) {
                Future future = this.future;
                if (future != null) {
                    future.cancel(false);
                    this.function = null;
                    this.task = null;
                    return;
                }
            }
            if (this.repeating) {
                Future future2 = this.future;
                if (future2 != null) {
                    future2.cancel(false);
                }
                // Nulling wrapper.task makes any later invocation of this wrapper a no-op even if
                // the cancel did not stop it, and dropping the reference lets isPending report
                // false.
                OnceRunnable wrapper = this.wrapper;
                if (wrapper != null) {
                    wrapper.task = null;
                    this.wrapper = null;
                }
                this.function = null;
                this.task = null;
            }
        } catch (Throwable th) {
            PlayerErrors.reportClientError(reporter, th, "Deactivate timer");
            // Experiment flag that decides whether the error is swallowed.
            FlagValues flagValues = config.timerErrorFlag;
            if (flagValues.primaryCounter + 137 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSnapshotSource snapshotSource = flagValues.snapshotSource;
            if (snapshotSource != null) {
                MediaClientConfig clientConfig;
                if (snapshotSource.cachedConfig == null) {
                    ReactiveSource configStream = snapshotSource.configStream;
                    Object defaultConfig = MediaClientConfig.DEFAULT_INSTANCE;
                    BlockingValueReceiver receiver = new LastValueReceiver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        configStream.subscribe(receiver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = receiver.awaitValue();
                    clientConfig = (MediaClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig = snapshotSource.cachedConfig;
                }
                ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45460166L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return;
                }
            }
            // Reached when the flag is absent, not boolean or false: the error propagates after
            // being reported.
            throw th;
        }
    }

    /**
     * Restarts a pending timer with a fresh schedule(); a never-scheduled, fired one-shot or
     * deactivated timer is left alone because future is null or isPending is false. Errors are
     * reported and always swallowed here, with no flag check. For example, a one-shot timer with a
     * 5 s delay reset after 2 s is cancelled and scheduled again for a full 5 s from the reset.
     */
    @Override
    public void reset() {
        if (future != null) {
            if (!isPending()) {
                return;
            }
            if (!repeating) {
                try {
                    future.cancel(false);
                    schedule();
                    return;
                } catch (Throwable th) {
                    PlayerErrors.reportClientError(reporter, th, "Reset timer");
                    return;
                }
            }
            try {
                future.cancel(false);
                // The old wrapper is disarmed before schedule() creates a new one, so a queued run
                // from the cancelled Future cannot also execute the task.
                OnceRunnable wrapper = this.wrapper;
                if (wrapper != null) {
                    wrapper.task = null;
                    this.wrapper = null;
                }
                schedule();
            } catch (Throwable th2) {
                PlayerErrors.reportClientError(reporter, th2, "Reset timer");
            }
        }
    }
}
