/*
 * Joins the primary future, an optional failure wrapper on the fallback future, a timeout and a
 * staged chain of catching functions into one future whose value is a FallbackResult. Two
 * experiment flags read from the network config decide whether fallback failures become
 * FallbackException and whether cancellation is linked back to the inputs. On a timeout or a
 * matching exception, TimeoutFallbackFunction, FallbackChainFunction and DefaultFallbackFunction
 * run in turn, and each tags its value with a reason code. An unmatched exception stops the chain
 * and propagates.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Builds a primary future with a timed fallback to a secondary future. */
public final class FallbackFutureCombiner {
    private final AppComponents settings;

    public FallbackFutureCombiner(AppComponents settings) {
        this.settings = settings;
    }

    /**
     * Returns a future for the primary result that falls back to the other futures when the primary
     * fails with one of the given exception types or does not complete within the timeout. The
     * result is tagged with the reason it was produced under.
     */
    public final ListenableFuture applyFallbackWithTimeout(
            ListenableFuture currentFuture,
            ListenableFuture fallbackFuture,
            long timeoutMs,
            ScheduledExecutorService scheduledExecutor,
            ExceptionTypeSet fallbackClassifiers
    ) {
        Executor executor = scheduledExecutor;
        ListenableFuture wrappedFallbackFuture = fallbackFuture;
        NetworkConfig network = settings.network;
        int counter = network.counter;
        if (counter + 87 >= 0) {
            boolean flagEnabled = FlagRegistry.current.enabled;
        }
        FlagState flagState = FlagRegistry.current;
        boolean flagEnabled = flagState.enabled;
        ConfigSnapshot configSource = network.configSource;
        // With no config source the failure wrapping below is skipped and fallbackFuture is used
        // as given.
        if (configSource != null) {
            StartupConfig config;
            // A cached config is used directly. Otherwise the stream is subscribed with an
            // observer, and the result of its blockingGet is used, or
            // StartupConfig.DEFAULT_INSTANCE when that result is null.
            if (configSource.cachedConfig == null) {
                ReactiveSource configStream = configSource.configStream;
                Object defaultConfig = StartupConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstResultObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object loaded = observer.blockingGet();
                config = (StartupConfig) (loaded != null ? loaded : defaultConfig);
            } else {
                config = configSource.cachedConfig;
            }
            ExperimentConfig experiments = config.experiments;
            // A missing experiments block is replaced by the default instance, so the flag lookup
            // runs against its flags instead of failing on null.
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experiments.flags.get(45571970L);
            if (flagValue == null) {
                flagValue = null;
            }
            // The flag counts as on only when it is present, its value case is 1 and its value is
            // Boolean true; any other case leaves fallbackFuture unwrapped.
            boolean applyGlobalFallback = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;

            // Wrap failures of the fallback future so that they surface as a FallbackException.
            if (applyGlobalFallback) {
                FallbackFailureFunction failureFunction = new FallbackFailureFunction();
                long epoch = TraceState.epoch;
                TraceState threadState = (TraceState) TraceRegistry.current.get();
                TraceSpan span = threadState.currentSpan;
                // A missing or no-op span is replaced with a new root span for this thread, so the
                // wrapper always has a span to carry.
                TraceSpan currentSpan = span == null || span == NoopTrace.INSTANCE
                        ? RootTrace.createRoot(threadState)
                        : span;
                ContextCallable3 taskWrapper = new ContextCallable3(currentSpan, failureFunction);
                // The wrapping is attached to the raw fallbackFuture. Later steps see only the
                // wrapped one.
                wrappedFallbackFuture = Futures.catchingAsync(fallbackFuture, Throwable.class, taskWrapper, executor);
            }
        }
        // Both inputs are null-checked here, after the flag step. A null entry fails with a
        // NullPointerException whose message is built from its index: 0 for currentFuture, 1 for
        // the fallback.
        Object[] objArray = new Object[]{currentFuture, wrappedFallbackFuture};
        for (int i = 0; i < 2; i++) {
            if (objArray[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        // TimeoutFallbackFunction reads element 0 of this list and FallbackChainFunction reads
        // element 1.
        FutureList futures = Futures2.byCompletionOrder(new ListView(objArray, 2));

        // Reason 0 marks a value that came straight from currentFuture.
        ResultWrapperFunction resultWrapperFunction = new ResultWrapperFunction(0);
        ListenableFuture afterFuture = Futures.transform(currentFuture, resultWrapperFunction, executor);
        // The timer starts at this call, not when currentFuture began. A future that is already
        // done gets no timer. timeoutMs is read as milliseconds, so 500 schedules the timer half a
        // second from now.
        ListenableFuture abstractFuture2 = Futures.withTimeout(Futures.nonCancellationPropagating(afterFuture), timeoutMs, TimeUnit.MILLISECONDS, scheduledExecutor);
        // Only this first catch adds TimeoutException as a reason to fall back. Later stages get
        // just the caller's classifiers, so unless that set lists it, a TimeoutException there is
        // logged and rethrown.
        ImmutableSet.Builder allowList = new ImmutableSet.Builder();
        allowList.addAll(fallbackClassifiers);
        allowList.add(TimeoutException.class);
        ExceptionTypeSet fallbackTypes = allowList.build();
        TimeoutFallbackFunction timeoutFallbackFunction =
                new TimeoutFallbackFunction(futures, scheduledExecutor, fallbackClassifiers, currentFuture);
        FallbackOnExceptionFunction fallbackOnExceptionFunction =
                new FallbackOnExceptionFunction(fallbackTypes, timeoutFallbackFunction);
        // The timeout wraps a non-cancellation-propagating view, so a timeout cancels only that
        // view. currentFuture keeps running, and DefaultFallbackFunction can reuse it later.
        ListenableFuture catchingFuture2 = Futures.catchingAsync(abstractFuture2, Exception.class, fallbackOnExceptionFunction, executor);
        counter += 76;
        if (counter >= 0) {
            boolean flagStillEnabled = flagState.enabled;
        }
        boolean flagStillEnabled = flagState.enabled;
        FutureConfig configFuture = settings.network.configFuture;
        if (configFuture != null) {
            ConfigMessage configMessage = configFuture.getConfig();
            ExperimentConfig expConfig = configMessage.experiments;
            if (expConfig == null) {
                expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expConfig.getClass();
            ExperimentFlag cancellationFlag = (ExperimentFlag) expConfig.flags.get(45421424L);
            if (cancellationFlag == null) {
                cancellationFlag = null;
            }
            // Same flag test as above, for a second flag read from configFuture. When it is set,
            // currentFuture and the raw, unwrapped fallbackFuture are each passed to
            // Futures2.linkCancellation together with the returned future.
            if (cancellationFlag != null && cancellationFlag.valueCase == 1 && (Boolean) cancellationFlag.value) {
                Futures2.linkCancellation(catchingFuture2, currentFuture);
                Futures2.linkCancellation(catchingFuture2, fallbackFuture);
            }
        }
        return catchingFuture2;
    }

}
