/*
 * Wraps an HTTP data source so that open retries a Cronet NetworkException with error code 2.
 * Between attempts it sleeps for a backoff delay, and it gives up once the next wait would pass a
 * time budget taken from the media config. For the duration of open, two subscriptions on the
 * video and audio observables, each delayed by a flag-chosen interval, call cancel on the shared
 * sleeper when a matching value arrives. close resets the retry counter, disposes those
 * subscriptions and closes the upstream; each open adds two subscriptions that only close clears.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.chromium.net.NetworkException;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

public final class RetryingDataSource extends ForwardingDataSource {
    private final Clock3 clock;
    private final SessionComponents components;
    private final Observable2 audioSource;
    private final Observable2 videoSource;
    private final EventSession errorReporter;
    private final PlayerEventListener listener;
    private final Scheduler2 scheduler;
    /**
     * Holds the two subscriptions made in open; close clears it.
     */
    public final DisposableBag disposables = new DisposableBag(0);
    /**
     * Total time allowed for retrying, measured from the start of open; 0 makes the first
     * retryable failure throw at once.
     */
    private final long retryBudgetMs;
    private final BackoffDelayCalculator backoff;
    /**
     * Retries since the last close; open does not reset it, only close does.
     */
    public int retryCount = 0;
    /**
     * Set at each open; retrying stops once now plus the next delay would pass this value plus
     * retryBudgetMs.
     */
    private long startTimeMs;
    /**
     * open calls reset on it before each sleep, and both consumers call cancel on it.
     */
    public Sleeper sleeper;

    public RetryingDataSource(HttpDataSource dataSource, EventSession errorReporter, PlayerEventListener listener, Clock3 clock, SessionComponents components, Observable2 audioSource, Observable2 videoSource, Scheduler2 scheduler) {
        super(dataSource);
        // The calculator receives components::getBackoffConfig rather than a value, together with
        // its own Random.
        this.backoff = new BackoffDelayCalculator(components::getBackoffConfig, new Random());
        LoadingConfigSource configHolder = components.configHolder;
        ClientConfig config;
        // With no cached config, the value is read from a FirstValueObserver handed to
        // configFuture, and ClientConfig.DEFAULT_INSTANCE is used when it yields null.
        if (configHolder.config == null) {
            bvkf configFuture = configHolder.configFuture;
            Object current = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                // A non-fatal failure other than NPE is passed to ErrorReporter6.onError and rethrown
                // as an NPE carrying it as cause; fatal errors are rethrown first.
                configFuture.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            config = (ClientConfig) (result != null ? result : current);
        } else {
            config = configHolder.config;
        }
        MediaConfig mediaConfig = config.mediaConfig;
        // A missing mediaConfig or transferRequest falls back to its default instance, so the
        // budget is read from defaults rather than failing.
        TransferRequest transferRequest = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).transferRequest;
        this.retryBudgetMs = (transferRequest == null ? TransferRequest.DEFAULT_INSTANCE : transferRequest).retryBudgetMs;
        this.clock = clock;
        this.components = components;
        this.audioSource = audioSource;
        this.videoSource = videoSource;
        this.errorReporter = errorReporter;
        Sleeper sleeper = new Sleeper(null);
        this.sleeper = sleeper;
        this.listener = listener;
        this.scheduler = scheduler;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // The retry budget is measured from this moment, once per open call rather than per
        // attempt.
        this.startTimeMs = this.clock.now();
        FlagValues flagValues = this.components.mediaFlagValues;
        if (flagValues.startOffset + 91 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        LoadingConfigSource configHolder = flagValues.configSource;
        long delayMs;
        // The labeled block picks delayMs: 0 when flag 45400486 is Boolean true, otherwise flag
        // 45400487's long value if it is positive, else 5000. Example: with 45400486 absent, a
        // value of 1200 for 45400487 gives 1200, while 0, -3 or an absent flag gives 5000, as does
        // a null configHolder.
        resolveDelay: {
            if (configHolder != null) {
                ClientConfig config;
                // This is the same lookup as in the constructor: the cached config if present,
                // otherwise the observer's result or DEFAULT_INSTANCE, with non-fatal failures
                // rethrown as a NullPointerException carrying the cause.
                if (configHolder.config == null) {
                    bvkf configFuture = configHolder.configFuture;
                    Object current = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        configFuture.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = resultHolder.blockingGet();
                    config = (ClientConfig) (result != null ? result : current);
                } else {
                    config = configHolder.config;
                }
                ExperimentConfig overrides = config.flagOverrides;
                if (overrides == null) {
                    overrides = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag experimentFlag = (ExperimentFlag) overrides.flags.get(45400486L);
                // Only a present flag with valueCase 1 and value true short-circuits to no delay;
                // the break skips the second flag lookup.
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    delayMs = 0L;
                    break resolveDelay;
                }
            }
            if (flagValues.startOffset + 19 >= 0) {
                boolean reloaded = state.loaded;
            }
            boolean reloaded = state.loaded;
            long configuredDelayMs;
            if (configHolder != null) {
                ClientConfig config;
                if (configHolder.config == null) {
                    bvkf configFuture = configHolder.configFuture;
                    Object current = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        configFuture.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = resultHolder.blockingGet();
                    config = (ClientConfig) (result != null ? result : current);
                } else {
                    config = configHolder.config;
                }
                ExperimentConfig overrides = config.flagOverrides;
                if (overrides == null) {
                    overrides = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag experimentFlag = (ExperimentFlag) overrides.flags.get(45400487L);
                // valueCase 2 is read as a Long delay in milliseconds; any other case counts as 0.
                if (experimentFlag != null && experimentFlag.valueCase == 2) {
                    configuredDelayMs = (Long) experimentFlag.value;
                } else {
                    configuredDelayMs = 0L;
                }
            } else {
                configuredDelayMs = 0L;
            }
            delayMs = configuredDelayMs <= 0L ? 5000L : configuredDelayMs;
        }
        DisposableBag disposables = this.disposables;
        // Both subscriptions are collected here and handed to disposables together after each
        // subscribe has returned.
        Disposable2[] subscriptions = new Disposable2[2];

        // Video source: delay, move to the scheduler, keep values other than 2 and cancel the pending sleep.
        Mapper identity = StandardFunctions.IDENTITY;
        MappedObservable videoMapped = new MappedObservable(this.videoSource, identity);
        Scheduler3 videoMapHook = ErrorReporter6.assemblyHook;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler2 delayScheduler = DefaultStreamSchedulers.b;
        Scheduler3 schedulerHook = ErrorReporter6.schedulerHook;
        unit.getClass();
        delayScheduler.getClass();
        // A delayMs of 0 still goes through the delay stage; the delay runs on
        // DefaultStreamSchedulers.b, while delivery moves to the injected scheduler.
        DelayedObservable videoDelayed = new DelayedObservable(videoMapped, delayMs, unit, delayScheduler);
        Scheduler3 videoDelayHook = ErrorReporter6.assemblyHook;
        Scheduler2 scheduler = this.scheduler;
        int bufferSize = Observable2.BUFFER_SIZE;
        scheduler.getClass();
        // Observable2.BUFFER_SIZE is checked to be positive before it is passed to
        // ObserveOnObservable.
        ParamChecks.verifyPositive(bufferSize, "bufferSize");
        ObserveOnObservable videoObserved = new ObserveOnObservable(videoDelayed, scheduler, bufferSize);
        Scheduler3 videoObserveHook = ErrorReporter6.assemblyHook;
        NotTwoPredicate notTwoPredicate = new NotTwoPredicate();
        Observable2 videoFiltered = new FilteredObservable(videoObserved, notTwoPredicate);
        Scheduler3 videoFilterHook = ErrorReporter6.assemblyHook;
        IntegerResetConsumer integerResetConsumer = new IntegerResetConsumer(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        // The observer takes the value consumer together with bvnb.e and bvnb.c, held here as
        // onError and onComplete; it is also the Disposable2 stored below.
        bwhv videoObserver = new bwhv(integerResetConsumer, onError, onComplete);
        try {
            SubscribeHook observableSubscribeHook = ErrorReporter6.observableSubscribeHook;
            // subscribeActual is called directly; non-NPE failures go to ErrorReporter6.onError
            // and come back as an NPE with the cause attached.
            videoFiltered.subscribeActual(videoObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        subscriptions[0] = videoObserver;

        // Audio source: same chain, keeping only true values.
        MappedObservable audioMapped = new MappedObservable(this.audioSource, identity);
        Scheduler3 audioMapHook = ErrorReporter6.assemblyHook;
        TimeUnit audioUnit = TimeUnit.MILLISECONDS;
        Scheduler3 audioSchedulerHook = ErrorReporter6.schedulerHook;
        audioUnit.getClass();
        delayScheduler.getClass();
        // The audio chain reuses delayMs, delayScheduler, scheduler, onError and onComplete from
        // the video chain.
        DelayedObservable audioDelayed = new DelayedObservable(audioMapped, delayMs, audioUnit, delayScheduler);
        Scheduler3 audioDelayHook = ErrorReporter6.assemblyHook;
        scheduler.getClass();
        ParamChecks.verifyPositive(bufferSize, "bufferSize");
        ObserveOnObservable audioObserved = new ObserveOnObservable(audioDelayed, scheduler, bufferSize);
        Scheduler3 audioObserveHook = ErrorReporter6.assemblyHook;
        BooleanTruePredicate booleanTruePredicate = new BooleanTruePredicate();
        Observable2 audioFiltered = new FilteredObservable(audioObserved, booleanTruePredicate);
        Scheduler3 audioFilterHook = ErrorReporter6.assemblyHook;
        BooleanResetConsumer booleanResetConsumer = new BooleanResetConsumer(this);
        bwhv audioObserver = new bwhv(booleanResetConsumer, onError, onComplete);
        try {
            SubscribeHook observableSubscribeHook = ErrorReporter6.observableSubscribeHook;
            audioFiltered.subscribeActual(audioObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        subscriptions[1] = audioObserver;
        // Both subscriptions join disposables together, so close disposes both at once.
        disposables.addAll(subscriptions);

        DataSpec currentSpec = dataSpec;
        // Retry loop: each pass opens upstream with currentSpec, and a successful open returns
        // upstream's result at once. Each failure either rethrows or sleeps and tries again.
        while (true) {
            try {
                return this.upstream.open(currentSpec);
            } catch (HttpDataException errorStatus) {
                // Only an HttpDataException caused by a NetworkException is considered; any other
                // cause is rethrown unchanged and not reported.
                if (!(errorStatus.getCause() instanceof NetworkException)) {
                    throw errorStatus;
                }
                NetworkException networkException = (NetworkException) errorStatus.getCause();
                EventSession eventSession = this.errorReporter;
                // Every network failure is reported, including those whose codes are rethrown just
                // below.
                eventSession.reportError(errorStatus);
                // Only error code 2 is retried; any other code ends open with the original
                // exception.
                if (networkException.getErrorCode() != 2) {
                    throw errorStatus;
                }
                // Upstream is closed before the wait so the next pass opens it again, and the
                // sleeper is reset ahead of the coming sleep.
                this.upstream.close();
                this.sleeper.reset();
                // The retry=1 parameter is added only on the first retry since the last close;
                // later retries keep the already rewritten spec.
                if (this.retryCount == 0) {
                    Uri uri = currentSpec.uri;
                    QueryParamEditor editor = new QueryParamEditor(uri);
                    QueryParam param = editor.addParam("retry", "1", null, false, true);
                    if (param != null) {
                        editor.params.set(param.index, null);
                    }
                    currentSpec = currentSpec.withUri(editor.build());
                }
                // retryCount is incremented before use, so the first retry reports "1" under key
                // oroid and asks the backoff for attempt 1.
                eventSession.reportKeyValue("oroid", Integer.toString(++this.retryCount));
                long delay = this.backoff.computeDelay(this.retryCount);
                long budgetMs = this.retryBudgetMs;
                // Worked example: with budget 10000 ms, start 0, now 8000 and delay 2500, the
                // total 10500 exceeds 10000, so open throws an HttpDataException for currentSpec
                // instead of sleeping.
                if (budgetMs == 0L || this.clock.now() + delay > this.startTimeMs + budgetMs) {
                    throw new HttpDataException(currentSpec, (byte[]) null);
                }
                try {
                    // While this sleep runs, the audio and video consumers may call cancel on this
                    // same sleeper.
                    this.sleeper.sleep(delay);
                } catch (InterruptedException interruptedException) {
                    // The interrupt flag is restored before the failure is wrapped, so callers can
                    // still see that the thread was interrupted.
                    Thread.currentThread().interrupt();
                    throw new HttpDataException(new IOException(interruptedException), currentSpec);
                }
                // listener.onSurfaceChanged is called after each completed wait, before the next
                // attempt.
                this.listener.onSurfaceChanged();
            }
        }
    }

    @Override
    public final void close() throws IOException {
        // Resetting retryCount means the next open adds retry=1 again on its first retry; the
        // subscriptions are disposed before upstream is closed.
        this.retryCount = 0;
        this.disposables.clear();
        this.upstream.close();
    }
}
