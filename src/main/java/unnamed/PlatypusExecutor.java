/*
 * Adapts a scheduled executor into the media interface Executor, a java.util.concurrent.Executor
 * and a CommandTarget. Every submitted task is wrapped in a runnable that also holds this
 * executor. When experiment flag 45870539 is on, the wrapper is a TimedRunnable fed the watchdog
 * histogram and the task's time. execute forwards to schedule, and scheduleAfter goes through
 * scheduleDelayed. A failure to submit is reported and then rethrown, unless experiment flag
 * 45460166 in the hot config is true, in which case the task is dropped.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;

public final class PlatypusExecutor extends Executor implements java.util.concurrent.Executor, CommandTarget {
    public final TimeSource clock;
    /**
     * True when a custom executor was supplied; it selects the wrapper that scheduleDelayed uses.
     */
    public final boolean isCustomExecutor;
    /**
     * Receives immediate tasks from schedule: either the custom executor itself or a
     * DelegatingExecutor over the default service.
     */
    public final java.util.concurrent.Executor executor;
    final ErrorReporter errorLogger;
    final ListeningScheduledExecutorService scheduledExecutor;
    private final PlayerSettings config;
    /**
     * Null unless experiment flag 45870539 is a boolean true; when it is set, wrappers switch to
     * TimedRunnable.
     */
    public final LatencyHistogram watchdog;
    public final ExhHeaderAppender stallDetector;

    public PlatypusExecutor(ListeningScheduledExecutorService executorService, ErrorReporter errorReporter, PlayerSettings config, TimeSource clock, ListeningScheduledExecutorService customExecutor) {
        // With a custom executor, both fields point at the same object, so immediate and delayed
        // tasks share one service. Otherwise delayed tasks go straight to executorService and
        // immediate ones pass through a DelegatingExecutor.
        if (customExecutor != null) {
            this.isCustomExecutor = true;
            this.executor = this.scheduledExecutor = customExecutor;
        } else {
            this.isCustomExecutor = false;
            this.scheduledExecutor = executorService;
            this.executor = new DelegatingExecutor(executorService);
        }

        this.errorLogger = errorReporter;
        this.config = config;
        this.clock = clock;

        FlagValues flags = config.platypusFlags;
        // Reads of the global flag state; the values are not used.
        if (flags.startOffset + 57 >= 0) {
            boolean enabled = FlagGlobals.state.enabled;
        }
        boolean enabled = FlagGlobals.state.enabled;
        ConfigSource playerConfig = flags.snapshot;
        LatencyHistogram hist = null;
        if (playerConfig != null) {
            ExperimentConfig experimentConfig = playerConfig.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45870539L);
            flag = flag == null ? null : flag;
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // The histogram is seeded with the clock's nanoTime at construction.
                hist = new LatencyHistogram(clock.nanoTime());
            }
        }

        this.watchdog = hist;
        // The ExhHeaderAppender is created even when watchdog is null, and in that case it
        // receives null.
        this.stallDetector = new ExhHeaderAppender(this.watchdog, clock);
    }

    final ListenableFuture scheduleDelayed(long delay, TimeUnit unit, Runnable task) {
        // There are three paths. A custom executor without a histogram uses
        // ErrorReportingRunnable, and one with a histogram uses TimedRunnable. The default service
        // uses PlatypusExecutorRunnable whether or not a histogram exists.
        if (isCustomExecutor) {
            LatencyHistogram hist = this.watchdog;
            if (hist == null) {
                return this.scheduledExecutor.schedule(new ErrorReportingRunnable(this, task, "Platypus executor error."), delay, unit);
            } else {
                // The due time is now plus the delay in nanoseconds; for example, a 250 ms delay
                // adds 250,000,000 ns to clock.nanoTime().
                long time = clock.nanoTime() + unit.toNanos(delay);
                ListeningScheduledExecutorService executor = this.scheduledExecutor;
                FixedLongSupplier supp = new FixedLongSupplier(time);
                return executor.schedule(new TimedRunnable(this, task, "Platypus executor error.", hist, supp), delay, unit);
            }
        } else {
            return this.scheduledExecutor.schedule(new PlatypusExecutorRunnable(this, task), delay, unit);
        }
    }

    public final void logError(Throwable ex, String message) {
        ErrorReporter errorLogger = this.errorLogger;
        // Both branches build the same warning-level client error. One queues it as a logging
        // event stamped with the queue's current time; the other reports it inside a LogEntry.
        if (errorLogger.useEventLogging) {
            LoggableEvent event = errorLogger.createEvent(ClientErrorFactory.createClientError(ex, 3, ErrorLevel.ERROR_LEVEL_WARNING, message), EventKind.CLIENT_ERROR);
            LogEventQueue queue = event.context.queue;
            event.enqueueTime = queue.currentTime();
            queue.submit(event);
        } else {
            ErrorLevel level = ErrorLevel.ERROR_LEVEL_WARNING;
            LogEntryBuilder builder = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.createBuilder();
            GeneratedMessageLite.Builder clientError = ClientErrorFactory.createClientError(ex, 3, level, message);
            builder.copyOnWrite();
            LogEntry instance = (LogEntry) builder.instance;
            ClientErrorOuterClass$ClientError error = (ClientErrorOuterClass$ClientError) clientError.build();
            error.getClass();
            // The error field and payloadCase are set together so the LogEntry records which
            // payload it carries.
            instance.clientError = error;
            instance.payloadCase = 163;
            errorLogger.report((LogEntry) builder.build());
        }
    }

    @Override
    public final void execute(Runnable task) {
        this.schedule(task);
    }

    @Override
    public final boolean isOnExecutor() {
        // Reports whether the current thread holds the monitor of CommandLock.class, not whether
        // it runs on this executor.
        return Thread.holdsLock(CommandLock.class);
    }

    @Override
    public final void schedule(Runnable task) {
        // A null task is ignored without error.
        if (task != null) {
            try {
                java.util.concurrent.Executor executor = this.executor;
                LatencyHistogram hist = this.watchdog;
                if (hist == null) {
                    task = new ErrorReportingRunnable(this, task, "Platypus executor error.");
                } else {
                    // In the histogram path, the task is stamped with its enqueue time from
                    // clock.nanoTime().
                    long time = this.clock.nanoTime();
                    FixedTimeSupplier supplier = new FixedTimeSupplier(time);
                    task = new TimedRunnable(this, task, "Platypus executor error.", hist, supplier);
                }

                executor.execute(task);
            } catch (Throwable ex) {
                // The failure is reported first; the hot config then decides whether to swallow
                // it.
                PlayerErrors.reportClientError(this.errorLogger, ex, "Fail to schedule");
                FlagValues flags = this.config.schedulingFlags;
                if (flags.startOffset + 137 >= 0) {
                    boolean enabled = FlagGlobals.state.enabled;
                }
                boolean enabled = FlagGlobals.state.enabled;
                LoadingConfigSource source = flags.configSource;
                if (source != null) {
                    HotConfig hotConfig;
                    // When the hot config has not loaded yet, this thread blocks for the first
                    // value of configFuture, and falls back to HotConfig.DEFAULT if that value is
                    // null.
                    if (source.config == null) {
                        bvkf stream = source.configFuture;
                        Object fallback = HotConfig.DEFAULT;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.e(observer);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        hotConfig = (HotConfig) (result != null ? result : fallback);
                    } else {
                        hotConfig = source.config;
                    }

                    ExperimentConfig cfg = hotConfig.experimentConfig;
                    if (cfg == null) {
                        cfg = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    cfg.getClass();
                    ExperimentFlag flag = (ExperimentFlag) cfg.flags.get(45460166L);
                    // Only a boolean true (valueCase 1) for flag 45460166 suppresses the
                    // exception; a missing flag or any other value leads to a rethrow.
                    if ((flag == null ? null : flag) != null) {
                        if (flag.valueCase == 1 && (boolean) flag.value) {
                            return;
                        }
                    }
                }
                throw ex;
            }
        }
    }

    @Override
    public final void scheduleAfter(long delay, Runnable task) {
        if (task != null) {
            try {
                // The delay is taken as milliseconds, and the returned future is discarded, so
                // callers of scheduleAfter cannot cancel the task.
                scheduleDelayed(delay, TimeUnit.MILLISECONDS, task);
            } catch (Throwable ex) {
                PlayerErrors.reportClientError(this.errorLogger, ex, "Fail to scheduleAfter");
                // Failure handling matches schedule: report the failure, block for the hot config
                // if it is not loaded, and rethrow unless flag 45460166 is true.
                FlagValues flags = this.config.schedulingFlags;
                if (flags.startOffset + 137 >= 0) {
                    boolean enabled = FlagGlobals.state.enabled;
                }
                boolean enabled = FlagGlobals.state.enabled;
                LoadingConfigSource source = flags.configSource;
                if (source != null) {
                    HotConfig hotConfig;
                    if (source.config == null) {
                        bvkf stream = source.configFuture;
                        Object fallback = HotConfig.DEFAULT;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.e(observer);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        hotConfig = (HotConfig) (result != null ? result : fallback);
                    } else {
                        hotConfig = source.config;
                    }

                    ExperimentConfig cfg = hotConfig.experimentConfig;
                    if (cfg == null) {
                        cfg = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    cfg.getClass();
                    ExperimentFlag flag = (ExperimentFlag) cfg.flags.get(45460166L);
                    if ((flag == null ? null : flag) != null) {
                        if (flag.valueCase == 1 && (boolean) flag.value) {
                            return;
                        }
                    }
                }
                throw ex;
            }
        }
    }
}
