/*
 * Runs player tasks on a scheduled executor service, each task holding the ExecutorLock class
 * monitor while it runs, so tasks never run at the same time and isOnExecutor can test for that
 * monitor. A client experiment flag, read once in the constructor, picks the path. When the flag
 * is on, each task is wrapped in a try/catch that passes any throwable to reportError. When it is
 * off, tasks go through scheduleDelayed, which attaches a future callback that reports failures.
 * If scheduling itself throws, schedule and scheduleAfter log the error and rethrow it unless a
 * second flag in the hot config snapshot says to swallow it. When no snapshot is cached yet, they
 * block until one arrives.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import j$.util.DesugarCollections;

import java.util.concurrent.TimeUnit;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.ClientEvent;
import unnamed.ClientEventBuilder;
import unnamed.ContextHolder;
import unnamed.Context;
import unnamed.DirectExecutor;
import unnamed.ErrorEventBuilder;
import unnamed.ErrorEvents;
import unnamed.ErrorLevel;
import unnamed.EventSink;
import unnamed.ExecutionErrors;
import unnamed.ExecutionListener;
import unnamed.ExecutionMode;
import unnamed.ExecutionModes;
import unnamed.ExecutorAdapter;
import unnamed.ExecutorLock;
import unnamed.FutureCallback;
import unnamed.Exceptions;
import unnamed.FutureExecutor;
import unnamed.HotConfigSnapshot;
import unnamed.HotConfigs;
import unnamed.ListenerTask;
import unnamed.LogEvent;
import unnamed.LogSource;
import unnamed.PlayerComponents;
import unnamed.PlayerLogger;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import unnamed.Scope;
import unnamed.ScopeFactory;
import unnamed.ScopedCallback;
import unnamed.Scopes;
import unnamed.Source;
import unnamed.TraceIds;
import unnamed.ValueReceiver;
import unnamed.ValueReceiverImpl;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;

/**
 * Platypus {@link Executor} that runs its tasks while holding the {@link ExecutorLock} class lock.
 */
public class ExecutorImpl extends Executor implements java.util.concurrent.Executor {
    final ListeningScheduledExecutorService scheduler;
    final java.util.concurrent.Executor executor;
    final PlayerLogger eventLogger;
    private final PlayerComponents playerContext;
    public final ExecutionListener executionListener;
    
    /**
     * Fixed at construction from the client experiment config; selects the guarded-task path in
     * scheduleDelayed and the adapter path in schedule.
     */
    public final boolean isFlagEnabled;

    public ExecutorImpl(ListeningScheduledExecutorService scheduler, PlayerLogger eventLoggerArg, PlayerComponents playerContext, ExecutionListener executionListener) {
        // A config without a client section falls back to the default instance, so the flag lookup
        // below never dereferences null.
        ExperimentConfig clientConfig = playerContext.holder.configProvider.getConfig().clientConfig;
        if (clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45711912L);
        // Only an entry whose valueCase is 1 is read as a Boolean; a missing entry or any other
        // case yields false.
        this.isFlagEnabled = configValue != null && configValue.valueCase == 1 ? ((Boolean) configValue.value).booleanValue() : false;
        this.scheduler = scheduler;

        // Plain-executor view of the same scheduler, used only by schedule when the flag is on.
        ExecutorAdapter executorAdapter = new ExecutorAdapter(scheduler);
        this.executor = executorAdapter;

        this.eventLogger = eventLoggerArg;
        this.playerContext = playerContext;
        this.executionListener = executionListener;
    }
    
    /**
     * Schedules a {@code Runnable} to run after a delay with the given
     * {@code TimeUnit} using the given scheduled executor service.
     *
     * @param delay the amount of time to delay the runnable's execution
     * @param timeUnit time unit for {@code delay}
     * @param runnable the {@code Runnable} to run after the delay.
     */
    final ListenableFuture scheduleDelayed(long delay, TimeUnit timeUnit, Runnable runnable) {
        // Flag on: the task catches its own throwables, so the returned future completes normally
        // and errors reach reportError from inside the task.
        if (isFlagEnabled) {
            return this.scheduler.schedule(() -> {
                try {
                    synchronized (ExecutorLock.class) {
                        runnable.run();
                    }
                } catch (Throwable throwable) {
                    reportError(throwable);
                }
            }, delay, timeUnit);
        }
        // Flag off: the task runs unguarded, so a throwable fails the future, and the listener
        // attached below reports it.
        ListenableFuture future = this.scheduler.schedule(() -> {
            synchronized (ExecutorLock.class) {
                runnable.run();
            }
        }, delay, timeUnit);
        ExecutionMode mode = ExecutionModes.DEFAULT;
        // The success branch does nothing; only a failed future leads to reportError.
        FutureCallback callback = new FutureCallback(mode, result -> {
        }, throwable -> reportError(throwable));
        long traceId = TraceIds.DEFAULT;
        Context context = (Context) ContextHolder.current.get();
        Scope scope = context.scope;
        // A context with no scope, or only the root scope, gets a scope made for it, so the
        // callback always runs inside a non-root scope.
        Scope currentScope = scope == null || scope == Scopes.ROOT ? ScopeFactory.forContext(context) : scope;
        ScopedCallback scopedCallback = new ScopedCallback(currentScope, callback);
        // The listener fires once the future completes, running the scoped callback on
        // DirectExecutor.INSTANCE.
        future.addListener(new ListenerTask(future, scopedCallback), DirectExecutor.INSTANCE);
        return future;
    }

    /**
     * Reports a throwable as a warning-level client error with a fixed message, choosing between
     * two logging routes by the logger's enabled field.
     */
    public final void reportError(Throwable throwable) {
        PlayerLogger playerLogger = this.eventLogger;
        if (playerLogger.enabled) {
            LogEvent logEvent = playerLogger
                .newEvent(ErrorEvents.createErrorEvent(throwable, 3, ErrorLevel.ERROR_LEVEL_WARNING, "Platypus executor error."), LogSource.CLIENT_ERROR);
            EventSink sink = logEvent.owner.sink;
            // The sequence is taken from the same sink that receives the event, and it is set
            // before submit, so the event carries its number when queued.
            logEvent.sequence = sink.nextSequence();
            sink.submit(logEvent);
        }
        
        else {
            ClientEventBuilder createBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
            ErrorEventBuilder createErrorEvent = ErrorEvents.createErrorEvent(throwable, 3, ErrorLevel.ERROR_LEVEL_WARNING, "Platypus executor error.");
            // The builder copies its instance before fields are written directly on it, so the
            // shared default instance is never mutated.
            createBuilder.copyOnWrite();
            ClientEvent clientEvent = createBuilder.instance;
            ClientErrorOuterClass$ClientError clientErrorOuterClass$ClientError = (ClientErrorOuterClass$ClientError) createErrorEvent.build();
            // getClass() serves as a null check: a null error throws NullPointerException before
            // it is stored.
            clientErrorOuterClass$ClientError.getClass();
            clientEvent.clientError = clientErrorOuterClass$ClientError;
            clientEvent.eventType = 163;
            playerLogger.log((ClientEvent) createBuilder.build());
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        schedule(runnable);
    }

    @Override
    public final boolean isOnExecutor() {
        // Tests the monitor, not the thread: it returns true on any thread currently inside a task
        // run by this class, or in other code holding ExecutorLock.class.
        return Thread.holdsLock(ExecutorLock.class);
    }

    @Override
    public final void schedule(Runnable runnable) {
        // A null runnable is dropped silently rather than failing later inside the lock.
        if (runnable == null) {
            return;
        }
        try {
            if (isFlagEnabled){
                // Flag on: submitted through the adapter with no future; task errors are caught
                // and reported inside the task.
                executor.execute(() -> {
                    try {
                        synchronized (ExecutorLock.class) {
                            runnable.run();
                        }
                    } catch (Throwable throwable) {
                        reportError(throwable);
                    }
                });
            }
            else {
                // Flag off: a zero delay makes this an immediate schedule through the
                // future-and-callback path.
                scheduleDelayed(0, TimeUnit.SECONDS, runnable);
            }
        } catch (Throwable th) {
            // Only failures to submit land here; a failing task never reaches this catch.
            ExecutionErrors.log(this.eventLogger, th, "Fail to schedule");
            HotConfigs hotConfigs = this.playerContext.services.hotConfigs;
            HotConfigSnapshot snapshot;
            if (hotConfigs.cached == null) {
                // No cached value yet: block until the config source delivers one.
                Source source = hotConfigs.source;
                Object defaultSnapshot = HotConfigSnapshot.DEFAULT_INSTANCE;
                ValueReceiver receiver = new ValueReceiverImpl();
                try {
                    SubscribeHook executorHook = ErrorReporter6.FUTURE_EXECUTOR;
                    // A NullPointerException from subscribe is rethrown unchanged.
                    source.subscribe(receiver);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable error) {
                    // Fatal errors leave through throwIfFatal. Others are reported and then
                    // wrapped as the cause of a NullPointerException, so subscribe failures leave
                    // this block only as that type.
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(error);
                    throw npe;
                }
                // Blocks the calling thread until the source delivers; a null value falls back to
                // the default snapshot.
                Object value = receiver.awaitValue();
                snapshot = (HotConfigSnapshot) (value != null ? value : defaultSnapshot);
            } else {
                snapshot = hotConfigs.cached;
            }
            ExperimentConfig config = snapshot.config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Read like the constructor flag: only valueCase 1 holding true swallows the error. An
            // absent entry, a long-valued entry or false all rethrow th.
            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(config.flags).get(45460166L);
            // The failure is swallowed only when this flag is on.
            if (configValue == null || configValue.valueCase != 1 || !(Boolean) configValue.value) {
                throw th;
            }
        }
    }

    @Override
    public final void scheduleAfter(long timestamp, Runnable runnable) {
        // Null runnables are ignored, as in schedule.
        if (runnable == null) {
            return;
        }
        try {
            // The argument is passed as a relative delay in milliseconds from now, not as an
            // absolute clock time; e.g. 250 runs the task about 250 ms later.
            scheduleDelayed(timestamp, TimeUnit.MILLISECONDS, runnable);
        } catch (Throwable th) {
            // Recovery matches schedule: log, read or wait for the hot config snapshot, and
            // rethrow unless the swallow flag is on.
            ExecutionErrors.log(this.eventLogger, th, "Fail to scheduleAfter");
            HotConfigs hotConfigs = this.playerContext.services.hotConfigs;
            HotConfigSnapshot snapshot;
            if (hotConfigs.cached == null) {
                // No cached value yet: block until the config source delivers one.
                Source source = hotConfigs.source;
                Object defaultSnapshot = HotConfigSnapshot.DEFAULT_INSTANCE;
                ValueReceiver receiver = new ValueReceiverImpl();
                try {
                    SubscribeHook executorHook = ErrorReporter6.FUTURE_EXECUTOR;
                    source.subscribe(receiver);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(error);
                    throw npe;
                }
                Object value = receiver.awaitValue();
                snapshot = (HotConfigSnapshot) (value != null ? value : defaultSnapshot);
            } else {
                snapshot = hotConfigs.cached;
            }
            ExperimentConfig config = snapshot.config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(config.flags).get(45460166L);
            // The failure is swallowed only when this flag is on.
            if (configValue == null || configValue.valueCase != 1 || !(Boolean) configValue.value) {
                throw th;
            }
        }
    }
}
