/*
 * Builds FutureTimer instances over a PlatypusExecutor: each create method validates its
 * arguments, wraps delay (and period) in a schedule function, decides whether the timer uses a
 * cancelable OnceRunnable wrapper, and schedules it at once. Custom executors always get the
 * wrapper; other executors get it only when experiment flag 45870010 is true. Any failure,
 * including the IllegalArgumentException for bad input, is reported as "Fail to scheduleAfter" and
 * then either rethrown or turned into a null return according to flag 45460166, so callers can
 * receive null. Both flags are read from the shared PlayerTimerFlags on every call, which can
 * block when no config is cached.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.android.libraries.youtube.media.interfaces.Timer;
import com.google.android.libraries.youtube.media.interfaces.TimerFactory;

final class PlatypusTimerFactory extends TimerFactory {
    private final ClientErrorLogger reporter;
    private final PlayerTimerFlags config;

    public PlatypusTimerFactory(ClientErrorLogger reporter, PlayerTimerFlags config) {
        this.reporter = reporter;
        this.config = config;
    }

    @Override
    public Timer createOneShotTimer(Executor executor, long delayNanos, long jitterMs, Runnable task) {
        ScheduleOneShotFunction scheduleFn;
        try {
            if (executor == null) {
                throw new IllegalArgumentException();
            }
            if (task == null) {
                throw new IllegalArgumentException();
            }
            if (!(executor instanceof PlatypusExecutor)) {
                throw new IllegalArgumentException();
            }
            if (executor instanceof PlatypusExecutor) {
                PlatypusExecutor executor2 = (PlatypusExecutor) executor;
                scheduleFn = new ScheduleOneShotFunction(executor2, delayNanos);
                boolean finerParentSupported = true;
                // Non-custom executors start without the wrapper and switch to it only if flag
                // 45870010 is a boolean entry set to true.
                if (!executor2.isCustomExecutor) {
                    finerParentSupported = false;
                    // Experiment flag that enables the cancelable task wrapper.
                    FlagValues flagValues = config.timerWrapperFlag;
                    if (flagValues.primaryCounter + 53 >= 0) {
                        boolean enabled = Flags.state.enabled;
                    }
                    boolean enabled = Flags.state.enabled;
                    ConfigSnapshotSource snapshotSource = flagValues.snapshotSource;
                    if (snapshotSource != null) {
                        MediaClientConfig clientConfig;
                        // Without a cached config this subscribes to the config stream and waits
                        // in awaitValue; a null result falls back to
                        // MediaClientConfig.DEFAULT_INSTANCE, and a null experimentConfig to
                        // ExperimentConfig.DEFAULT_INSTANCE.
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
                        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45870010L);
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            finerParentSupported = true;
                        }
                    }
                }
                boolean finerParentSupported2 = finerParentSupported;
                // runOnce is true, so with the wrapper a fired timer clears its task and active()
                // turns false; without it, active() follows the Future.
                FutureTimer futureTimer = new FutureTimer(scheduleFn, task, true, finerParentSupported2, reporter, config);
                if (futureTimer.future == null) {
                    try {
                        // Only RuntimeException is caught here; an Error from scheduling reaches
                        // the outer catch and its flag decision.
                        futureTimer.schedule();
                    } catch (RuntimeException e) {
                        // A failed schedule leaves the timer inactive.
                    }
                }
                // The timer is returned even if scheduling failed; its future then stays null and
                // reset() leaves it alone.
                return futureTimer;
            }
        } catch (Throwable th) {
            // Every Throwable from the body is reported first; flag 45460166 set to true makes the
            // method return null, otherwise the same Throwable is rethrown.
            PlayerErrors.reportClientError(reporter, th, "Fail to scheduleAfter");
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
                    // A subscription failure while reading this flag throws a NullPointerException
                    // out of the catch block in place of the original error, which has already
                    // been reported.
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
                    return null;
                }
            }
            throw th;
        }
        return null;
    }

    @Override
    public Timer createRepeatingTimer(Executor executor, long delayNanos, long periodNanos, long jitterMs, Runnable task) {
        ScheduleRepeatingFunction scheduleFn;
        try {
            if (executor == null) {
                throw new IllegalArgumentException();
            }
            if (task == null) {
                throw new IllegalArgumentException();
            }
            if (!(executor instanceof PlatypusExecutor)) {
                throw new IllegalArgumentException();
            }
            if (executor instanceof PlatypusExecutor) {
                PlatypusExecutor executor2 = (PlatypusExecutor) executor;
                scheduleFn = new ScheduleRepeatingFunction(executor2, delayNanos, periodNanos);
                boolean finerParentSupported = true;
                if (!executor2.isCustomExecutor) {
                    finerParentSupported = false;
                    // Experiment flag that enables the cancelable task wrapper.
                    FlagValues flagValues = config.timerWrapperFlag;
                    if (flagValues.primaryCounter + 53 >= 0) {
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
                        ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45870010L);
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            finerParentSupported = true;
                        }
                    }
                }
                // runOnce is false, so a wrapper keeps its task across periodic runs until
                // deactivate() or reset() clears it, and active() stays true until the Future is
                // done.
                FutureTimer futureTimer = new FutureTimer(scheduleFn, task, false, finerParentSupported, reporter, config);
                if (futureTimer.future == null) {
                    try {
                        futureTimer.schedule();
                    } catch (RuntimeException e) {
                        // A failed schedule leaves the timer inactive.
                    }
                }
                return futureTimer;
            }
        } catch (Throwable th) {
            // Reported under the same "Fail to scheduleAfter" label as one-shot failures, so the
            // report does not tell the two timer kinds apart.
            PlayerErrors.reportClientError(reporter, th, "Fail to scheduleAfter");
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
                // Null is returned only for a boolean entry holding true; an absent or false flag
                // rethrows.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return null;
                }
            }
            throw th;
        }
        return null;
    }

}
