/*
 * Supplies proof-of-origin tokens to callers while minting real ones in the background, with every
 * decision driven by a PoTokenConfig read from the experiment flags' config holder. getPoTokenFor
 * returns the cached latestToken, or a locally built placeholder when none exists yet. That first
 * call, reset and release each start an asynchronous mint through scheduleMint, which keeps at
 * most one creation future in flight. recordFailure counts failures, stores the error, may swap in
 * a placeholder and schedules a delayed retry through scheduleRetry. The instance lock guards
 * every access in this class to latestToken, pendingCreation, retryTask, error and failureCount,
 * and getContentBinding picks a session binding string from identity data.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.potokens.PoToken;
import com.google.android.libraries.youtube.media.interfaces.OnPoTokenMintedCallback;
import com.google.android.libraries.youtube.media.potoken.LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.media.potoken.LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.media.potoken.LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda8;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PoTokenProviderImpl implements PoTokenProvider {
    /**
     * Yields the PoTokenGenerator whose release(tracker) reset calls; it is fetched again with
     * get() on each reset.
     */
    public final Supplier clientSupplier;
    /**
     * Runs mint futures and logging tasks through execute and delayed retries through schedule, so
     * it has to support both kinds of call.
     */
    public final TaskScheduler scheduler;
    /**
     * Holds configHolder, the source of every PoTokenConfig read in this class, and flagsSource,
     * which requestPoToken uses for its experiment-flag check.
     */
    public final MediaExperimentFlags experiments;
    private final EventLogger eventLogger;
    private final IdentityProvider identityProvider;
    private final VisitorDataStore visitorDataStore;
    /**
     * Timestamps the start and end of the placeholder rebuilds in reset and release, for their log
     * tasks.
     */
    public final TimeSource clock;
    public final AtomicBoolean started;
    /**
     * Latency tracker for the token-create action; reset logs its baseline and then passes it to
     * the generator's release.
     */
    public final LatencyTracker latencyTimer;
    /**
     * Backoff helper built from the experiment flags and a new Random; recordFailure passes it,
     * with the failure count, to getTimeoutMillis to get the retry delay.
     */
    public final RetryBackoff tokenMinter;
    private final Context context;
    /**
     * In-flight mint future. A non-null value that is not done makes scheduleMint skip, and
     * release cancels it and clears it.
     */
    private ListenableFuture pendingCreation;
    /**
     * Handle of the single pending delayed retry; scheduling a new one cancels this one first.
     */
    private ScheduledTaskHandle retryTask;
    /**
     * Token handed to callers. It is null until the first placeholder is built, is replaced by
     * placeholders in reset, release and recordFailure, and is public, so other classes can read
     * or write it too.
     */
    public PoTokenValue latestToken;
    /**
     * Last failure passed to recordFailure and returned by getError; nothing in this class clears
     * it.
     */
    public Throwable error;
    /**
     * Number of recordFailure calls since construction, fed to the retry-delay calculation;
     * nothing in this class lowers it.
     */
    public int failureCount;
    /**
     * Set once a mint has been started by getPoTokenFor, reset or release. getPoTokenFor checks
     * it, so only its first qualifying call builds a placeholder and schedules a mint.
     */
    public final AtomicBoolean initialMintDone;

    /**
     * Stores the collaborators and starts with no token, no error, zero failures and both flags
     * false. The latency tracker is created up front for the proof-of-origin token-create action.
     */
    public PoTokenProviderImpl(Supplier clientSupplier, TaskScheduler scheduler, MediaExperimentFlags experiments, LatencyTrackerFactory latencyTimerFactory, EventLogger eventLogger, IdentityProvider identityProvider, VisitorDataStore visitorDataStore, TimeSource clock, Context context) {
        this.clientSupplier = clientSupplier;
        this.scheduler = scheduler;
        this.experiments = experiments;
        this.eventLogger = eventLogger;
        this.identityProvider = identityProvider;
        this.visitorDataStore = visitorDataStore;
        this.clock = clock;
        this.started = new AtomicBoolean(false);
        this.latencyTimer = latencyTimerFactory.create(LatencyAction.LATENCY_ACTION_PROOF_OF_ORIGIN_TOKEN_CREATE);
        this.tokenMinter = new RetryBackoff(new LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda8(experiments), new Random());
        this.failureCount = 0;
        this.context = context;
        this.initialMintDone = new AtomicBoolean(false);
    }

    /**
     * Builds and returns a new placeholder token from the configured mode on every call. It runs
     * without the lock, never touches latestToken and never starts a mint.
     */
    @Override
    public final PoTokenValue getPoToken() {
        LoadingConfigSource holder = experiments.configHolder;
        // Reads the current config, blocking on the source until it has emitted.
        ClientConfig config;
        if (holder.config == null) {
            ConfigPublisher source = holder.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            // Subscribing may throw. A NullPointerException passes through unchanged and
            // throwIfFatal rethrows fatal errors. Any other Throwable is reported to
            // ErrorReporter6 and rethrown as a NullPointerException whose cause is the caught
            // throwable.
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                source.subscribe(subscriber);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorReporter6.onError(ex);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(ex);
                throw wrapped;
            }
            // awaitValue blocks the calling thread until the first emission. A null result falls
            // back to ClientConfig.DEFAULT_INSTANCE, so config is never null after this step.
            Object value = subscriber.awaitValue();
            config = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            config = holder.config;
        }
        MediaConfig mediaConfig = config.mediaConfig;
        // Each missing nested message is replaced by its default instance, so a config with no
        // media section still yields a mode.
        PoTokenConfig poTokenConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).poTokenConfig;
        int mode = (poTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : poTokenConfig).mode;
        int fallbackType = 1;
        // Maps the configured mode onto the token type requested from the factory.
        int requestMode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    requestMode = 0;
                } else {
                    requestMode = 3;
                }
            } else {
                requestMode = 2;
            }
        } else {
            requestMode = 1;
        }
        // Only requestMode 3 selects token type 2; every other value, including 0 for unknown
        // modes, selects 1. For example, mode 2 gives requestMode 3 and type 2, mode 0 gives
        // requestMode 1 and type 1, and mode 7 gives requestMode 0 and type 1. The second argument
        // is fixed at 2 here.
        PoToken poToken = PoTokenFactory.buildPoToken(requestMode != 0 && requestMode == 3 ? 2 : fallbackType, 2);
        return new PoTokenValue(poToken);
    }

    /**
     * Returns the cached token, lazily building a placeholder and starting the first mint when
     * none exists, and returns null when both enabled and retryEnabled are off. Everything runs
     * under the instance lock, so a config read that blocks on the source also blocks other locked
     * methods.
     */
    @Override
    public final PoTokenValue getPoTokenFor(PoTokenParams poTokenParams) {
        synchronized (this) {
            LoadingConfigSource holder = experiments.configHolder;
            ClientConfig config;
            if (holder.config == null) {
                ConfigPublisher source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.subscribe(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object value = subscriber.awaitValue();
                config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                config = holder.config;
            }
            MediaConfig mediaConfig = config.mediaConfig;
            PoTokenConfig poTokenConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).poTokenConfig;
            // A disabled config returns null only if retryEnabled is also off. With retryEnabled
            // on, control falls through and the cached token, which may be null, is returned.
            if (!(poTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : poTokenConfig).enabled) {
                ClientConfig retryConfig;
                // Each read goes through holder again, so a config published since the previous
                // read is picked up here.
                if (holder.config == null) {
                    ConfigPublisher source = holder.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        source.subscribe(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object value = subscriber.awaitValue();
                    retryConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    retryConfig = holder.config;
                }
                MediaConfig retryMediaConfig = retryConfig.mediaConfig;
                PoTokenConfig retryPoTokenConfig = (retryMediaConfig == null ? MediaConfig.defaultInstance : retryMediaConfig).poTokenConfig;
                if (!(retryPoTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : retryPoTokenConfig).retryEnabled) {
                    return null;
                }
            }
            // Only an empty cache leads to building; an existing token is returned as it is,
            // whatever the current mode.
            if (this.latestToken == null) {
                ClientConfig currentConfig;
                if (holder.config == null) {
                    ConfigPublisher source = holder.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        source.subscribe(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object value = subscriber.awaitValue();
                    currentConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    currentConfig = holder.config;
                }
                MediaConfig currentMediaConfig = currentConfig.mediaConfig;
                PoTokenConfig currentPoTokenConfig = (currentMediaConfig == null ? MediaConfig.defaultInstance : currentMediaConfig).poTokenConfig;
                // With enabled off (reachable only when retryEnabled is on), nothing is built and
                // the null cache is returned.
                if ((currentPoTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : currentPoTokenConfig).enabled) {
                    AtomicBoolean mintStarted = this.initialMintDone;
                    // A placeholder is built only before any mint has started. Afterwards a null
                    // latestToken is returned unchanged until something else fills it.
                    if (!mintStarted.get()) {
                        ClientConfig modeConfig;
                        if (holder.config == null) {
                            ConfigPublisher source = holder.configFuture;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                source.subscribe(subscriber);
                            } catch (NullPointerException ex) {
                                throw ex;
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                ErrorReporter6.onError(ex);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(ex);
                                throw wrapped;
                            }
                            Object value = subscriber.awaitValue();
                            modeConfig = (ClientConfig) (value != null ? value : defaultConfig);
                        } else {
                            modeConfig = holder.config;
                        }
                        MediaConfig modeMediaConfig = modeConfig.mediaConfig;
                        PoTokenConfig modePoTokenConfig = (modeMediaConfig == null ? MediaConfig.defaultInstance : modeMediaConfig).poTokenConfig;
                        int mode = (modePoTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : modePoTokenConfig).mode;
                        int requestMode;
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode != 2) {
                                    requestMode = 0;
                                } else {
                                    requestMode = 3;
                                }
                            } else {
                                requestMode = 2;
                            }
                        } else {
                            requestMode = 1;
                        }
                        // Same mode-to-type mapping as getPoToken, but here the placeholder is
                        // stored, so later calls return it.
                        PoToken poToken = PoTokenFactory.buildPoToken(requestMode != 0 && requestMode == 3 ? 2 : 1, 2);
                        this.latestToken = new PoTokenValue(poToken);
                        ClientConfig mintConfig;
                        if (holder.config == null) {
                            ConfigPublisher source = holder.configFuture;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                source.subscribe(subscriber);
                            } catch (NullPointerException ex) {
                                throw ex;
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                ErrorReporter6.onError(ex);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(ex);
                                throw wrapped;
                            }
                            Object value = subscriber.awaitValue();
                            mintConfig = (ClientConfig) (value != null ? value : defaultConfig);
                        } else {
                            mintConfig = holder.config;
                        }
                        MediaConfig mintMediaConfig = mintConfig.mediaConfig;
                        PoTokenConfig mintPoTokenConfig = (mintMediaConfig == null ? MediaConfig.defaultInstance : mintMediaConfig).poTokenConfig;
                        if (mintPoTokenConfig == null) {
                            mintPoTokenConfig = PoTokenConfig.DEFAULT_INSTANCE;
                        }
                        // Enabled is checked again on a fresh read. If a config turns it off in
                        // between, the placeholder stays cached and no mint is started.
                        if (mintPoTokenConfig.enabled) {
                            // The flag is set before scheduleMint, so even if scheduleMint skips
                            // because a creation is already pending, getPoTokenFor does not try
                            // again.
                            mintStarted.compareAndSet(false, true);
                            scheduleMint(mintPoTokenConfig);
                        }
                    }
                }
            }
            return this.latestToken;
        }
    }

    /**
     * Records a failed mint for requestConfig and schedules a retry. Its delay comes from the
     * config, the new count and the backoff helper.
     */
    public final void recordFailure(PoTokenConfig requestConfig, Throwable throwable) {
        synchronized (this) {
            int count = this.failureCount;
            int fallbackType = 1;
            // The count is incremented before the delay is computed, so the first failure passes 1
            // to getTimeoutMillis.
            this.failureCount = count + 1;
            this.error = throwable;
            boolean fallback = requestConfig.fallback;
            EventLogger eventLogger = this.eventLogger;
            int requestMode = 0;
            // Without fallback, the log carries the installed Play services versionCode. With
            // fallback it carries -1 and the package lookup is skipped.
            if (!fallback) {
                boolean hasToken = this.latestToken != null;
                PlayServicesAvailability availability = PlayServicesAvailability.instance;
                Context context = this.context;
                boolean initialized = PlayServicesUtil.initialized;
                // Installed Play services version, or 0 when it is missing.
                int versionCode;
                // The labelled block lets the missing-package case set 0 and jump past the
                // versionCode read.
                lookup: {
                    PackageInfo packageInfo;
                    try {
                        // Flags 0 asks the package manager for basic info only. A
                        // NameNotFoundException means the package is not installed, which is
                        // logged as a warning and reported as version 0.
                        packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
                        versionCode = 0;
                        break lookup;
                    }
                    versionCode = packageInfo.versionCode;
                }
                // hasToken reports whether a token was cached at the moment of the failure.
                PoTokenUtil.logPoTokenError(eventLogger, throwable, 1, hasToken, versionCode);
            } else {
                PoTokenUtil.logPoTokenError(eventLogger, throwable, 1, this.latestToken != null, -1);
            }
            LoadingConfigSource holder = experiments.configHolder;
            ClientConfig config;
            if (holder.config == null) {
                ConfigPublisher source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.subscribe(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object value = subscriber.awaitValue();
                config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                config = holder.config;
            }
            MediaConfig mediaConfig = config.mediaConfig;
            PoTokenConfig poTokenConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).poTokenConfig;
            // When the live config has retryEnabled on, a cached token that holds a PoToken is
            // replaced by a placeholder. An empty cache, or a token whose poToken is null, is left
            // alone.
            if ((poTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : poTokenConfig).retryEnabled) {
                PoTokenValue token = this.latestToken;
                if (token != null && token.poToken != null) {
                    // The mode here comes from requestConfig, not the live config, and unknown
                    // modes keep requestMode 0, which gives type 1. This placeholder uses 7 as the
                    // second argument instead of the 2 used elsewhere.
                    int mode = requestConfig.mode;
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode == 2) {
                                requestMode = 3;
                            }
                        } else {
                            requestMode = 2;
                        }
                    } else {
                        requestMode = 1;
                    }
                    PoToken poToken = PoTokenFactory.buildPoToken(requestMode != 0 && requestMode == 3 ? 2 : fallbackType, 7);
                    this.latestToken = new PoTokenValue(poToken);
                }
            }
            // The retry is scheduled whatever retryEnabled says. scheduleRetry ignores
            // non-positive delays, so a zero or negative timeout means no retry.
            scheduleRetry(PoTokenUtil.getTimeoutMillis(requestConfig, this.failureCount, this.tokenMinter));
        }
    }

    /**
     * Returns the last recorded failure under the lock, whatever the params; it is null until
     * recordFailure has run.
     */
    @Override
    public final synchronized Throwable getError(PoTokenParams poTokenParams) {
        return this.error;
    }

    /**
     * Logs the latency baseline, may swap in a fresh placeholder, releases the tracker to the
     * generator and restarts minting. Unlike release, it leaves any pending creation future
     * running, so the scheduleMint at the end skips while that future is not done.
     */
    @Override
    public final void reset() {
        synchronized (this) {
            LatencyTracker tracker = this.latencyTimer;
            // The baseline is logged before the tracker is handed to the generator's release
            // below.
            tracker.logBaseline();
            LoadingConfigSource holder = experiments.configHolder;
            ClientConfig config;
            if (holder.config == null) {
                ConfigPublisher source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.subscribe(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object value = subscriber.awaitValue();
                config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                config = holder.config;
            }
            MediaConfig mediaConfig = config.mediaConfig;
            PoTokenConfig poTokenConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).poTokenConfig;
            // The placeholder is refreshed only with retryEnabled; otherwise the cached token
            // survives the reset.
            if ((poTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : poTokenConfig).retryEnabled) {
                TimeSource clock = this.clock;
                // The build is timed between two clock readings taken in epoch milliseconds.
                long startMillis = clock.now().toEpochMilli();
                ClientConfig modeConfig;
                if (holder.config == null) {
                    ConfigPublisher source = holder.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        source.subscribe(subscriber);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                    Object value = subscriber.awaitValue();
                    modeConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    modeConfig = holder.config;
                }
                MediaConfig modeMediaConfig = modeConfig.mediaConfig;
                PoTokenConfig modePoTokenConfig = (modeMediaConfig == null ? MediaConfig.defaultInstance : modeMediaConfig).poTokenConfig;
                int mode = (modePoTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : modePoTokenConfig).mode;
                int requestMode;
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            requestMode = 0;
                        } else {
                            requestMode = 3;
                        }
                    } else {
                        requestMode = 2;
                    }
                } else {
                    requestMode = 1;
                }
                PoToken poToken = PoTokenFactory.buildPoToken(requestMode != 0 && requestMode == 3 ? 2 : 1, 2);
                this.latestToken = new PoTokenValue(poToken);
                long endMillis = clock.now().toEpochMilli();
                // BaselineLogTask receives both timestamps and runs on the scheduler, so the
                // logging happens off this thread and outside the lock.
                scheduler.execute(TaskWrapper.wrap(new BaselineLogTask(this, startMillis, endMillis)));
            }
            ((PoTokenGenerator) this.clientSupplier.get()).release(tracker);
            ClientConfig mintConfig;
            if (holder.config == null) {
                ConfigPublisher source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.subscribe(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object value = subscriber.awaitValue();
                mintConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                mintConfig = holder.config;
            }
            MediaConfig mintMediaConfig = mintConfig.mediaConfig;
            PoTokenConfig mintPoTokenConfig = (mintMediaConfig == null ? MediaConfig.defaultInstance : mintMediaConfig).poTokenConfig;
            if (mintPoTokenConfig == null) {
                mintPoTokenConfig = PoTokenConfig.DEFAULT_INSTANCE;
            }
            // Minting restarts only when enabled is on. compareAndSet(false, true) leaves the flag
            // true if it already was, so this step never fails.
            if (mintPoTokenConfig.enabled) {
                initialMintDone.compareAndSet(false, true);
                scheduleMint(mintPoTokenConfig);
            }
        }
    }

    /**
     * Starts one asynchronous mint for requestConfig unless an earlier creation future exists and
     * is not done, in which case it only logs an error. A finished or cancelled future does not
     * block a new mint.
     */
    public final void scheduleMint(PoTokenConfig requestConfig) {
        synchronized (this) {
            ListenableFuture pending = this.pendingCreation;
            if (pending != null && !pending.isDone()) {
                LogCategory category = LogCategory.PO;
                Map loggers = MediaLog.loggers;
                MediaLog.logError(category, "%s", "Token creation already in progress.");
            } else {
                // Both lambdas are bound to requestConfig, and the first also to this provider;
                // MintTask receives them along with the provider.
                LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda2 mintCall = new LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda2(this,
                        requestConfig);
                LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda3 mintFallback = new LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda3(requestConfig);
                MintTask mintTask = new MintTask(this, mintCall, mintFallback);
                long sequence = TaskWrapper.sequence;
                ThreadLocal stateHolder = TraceRegistry.current;
                // The task is attributed to the current trace span. When there is none, or it is
                // the no-span marker, a root or start span is taken from the thread state instead.
                ThreadState taskState = (ThreadState) stateHolder.get();
                TraceSpan currentSpan = taskState.span;
                TraceSpan taskSpan = currentSpan == null || currentSpan == SpanConstants.noSpan ? TraceAttributionSource.getRootOrStartSpan(taskState) : currentSpan;
                TracedCallable tracedTask = new TracedCallable(taskSpan, mintTask);
                Executor executor = this.scheduler;
                // ListenableFutureTask lets callbacks be attached after submission, which is why
                // execute can run before addCallback below.
                ListenableFutureTask futureTask = ListenableFutureTask.create(tracedTask);
                executor.execute(futureTask);
                // The future is stored while still under the lock, so a later scheduleMint or
                // release sees it once this method returns.
                this.pendingCreation = futureTask;
                Executor inlineExecutor = MoreExecutors.directExecutor();
                FailureCallback failureCallback = new FailureCallback(this, requestConfig);
                SuccessCallback2 successCallback = new SuccessCallback2(this, requestConfig);
                Executor callbackExecutor = MoreExecutors.directExecutor();
                FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(successCallback, null, failureCallback);
                ThreadLocalContexts contexts = ThreadLocalContext.defaults;
                ThreadLocalContext forContext = contexts.threadLocalForContextFromString;
                ThreadLocalContext fromContext = contexts.threadLocalFromContextFromString;
                ThreadState callbackState = (ThreadState) stateHolder.get();
                TraceSpan callbackCurrentSpan = callbackState.span;
                // The callback's span is looked up again from the thread state, using the same
                // rule as for the task.
                TraceSpan callbackSpan = callbackCurrentSpan == null || callbackCurrentSpan == SpanConstants.noSpan ? TraceAttributionSource.getRootOrStartSpan(callbackState) : callbackCurrentSpan;
                TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackSpan, callbackAdapter);
                // directExecutor runs the traced callback on whichever thread completes the
                // future. If the future is already done, it runs right here, still under the lock.
                // Both the success and failure callbacks are bound to this provider and
                // requestConfig.
                Futures.addCallback(futureTask, tracedCallback, inlineExecutor);
            }
        }
    }

    /**
     * Cancels any in-flight creation and replaces the cached token with a fresh placeholder on
     * every call. It then logs the rebuild time and restarts minting when enabled. Because
     * pendingCreation is cleared first, the scheduleMint at the end is never skipped because of an
     * older future.
     */
    @Override
    public final void release() {
        synchronized (this) {
            ListenableFuture pending = this.pendingCreation;
            if (pending != null) {
                // cancel(true) may interrupt a running mint. Clearing the field lets scheduleMint
                // start a new one.
                pending.cancel(true);
                this.pendingCreation = null;
            }
            TimeSource clock = this.clock;
            long startMillis = clock.now().toEpochMilli();
            LoadingConfigSource holder = experiments.configHolder;
            ClientConfig config;
            if (holder.config == null) {
                ConfigPublisher source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.subscribe(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object value = subscriber.awaitValue();
                config = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                config = holder.config;
            }
            MediaConfig mediaConfig = config.mediaConfig;
            PoTokenConfig poTokenConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).poTokenConfig;
            int mode = (poTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : poTokenConfig).mode;
            int requestMode;
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        requestMode = 0;
                    } else {
                        requestMode = 3;
                    }
                } else {
                    requestMode = 2;
                }
            } else {
                requestMode = 1;
            }
            // Unlike reset, this rebuild does not depend on retryEnabled, and it happens even when
            // enabled is off.
            PoToken poToken = PoTokenFactory.buildPoToken(requestMode != 0 && requestMode == 3 ? 2 : 1, 2);
            this.latestToken = new PoTokenValue(poToken);
            long endMillis = clock.now().toEpochMilli();
            // RestartLogTask gets the before and after timestamps and runs on the scheduler.
            scheduler.execute(TaskWrapper.wrap(new RestartLogTask(this, startMillis, endMillis)));
            ClientConfig mintConfig;
            if (holder.config == null) {
                ConfigPublisher source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.subscribe(subscriber);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(ex);
                    throw wrapped;
                }
                Object value = subscriber.awaitValue();
                mintConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                mintConfig = holder.config;
            }
            MediaConfig mintMediaConfig = mintConfig.mediaConfig;
            PoTokenConfig mintPoTokenConfig = (mintMediaConfig == null ? MediaConfig.defaultInstance : mintMediaConfig).poTokenConfig;
            if (mintPoTokenConfig == null) {
                mintPoTokenConfig = PoTokenConfig.DEFAULT_INSTANCE;
            }
            if (mintPoTokenConfig.enabled) {
                initialMintDone.compareAndSet(false, true);
                scheduleMint(mintPoTokenConfig);
            }
        }
    }

    /**
     * Replaces any pending retry with a RetryMintTask due after delayMillis. A zero or negative
     * delay schedules nothing and leaves an existing retry in place. The inner synchronized block
     * re-enters the same monitor, which Java allows.
     */
    public final void scheduleRetry(int delayMillis) {
        synchronized (this) {
            if (delayMillis > 0) {
                synchronized (this) {
                    ScheduledTaskHandle task = this.retryTask;
                    if (task != null) {
                        // Cancelling the old handle keeps at most one retry outstanding.
                        task.cancel(true);
                    }
                    this.retryTask = scheduler.schedule(new RetryMintTask(this), delayMillis, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    /**
     * When enabled, starts a mint and, if a boolean experiment flag is true, immediately passes
     * token bytes to the callback. Those bytes come from the cached token, or from a placeholder
     * built just for this call. The first config read runs without the lock and the rest runs
     * under it. When disabled, or when the flag is missing, false or of another value case, the
     * callback is not called here.
     */
    @Override
    public final void requestPoToken(OnPoTokenMintedCallback onPoTokenMintedCallback, PoTokenParams poTokenParams) {
        LoadingConfigSource holder = this.experiments.configHolder;
        ClientConfig config;
        if (holder.config == null) {
            ConfigPublisher source = holder.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                source.subscribe(subscriber);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorReporter6.onError(ex);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(ex);
                throw wrapped;
            }
            Object value = subscriber.awaitValue();
            config = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            config = holder.config;
        }
        MediaConfig mediaConfig = config.mediaConfig;
        PoTokenConfig poTokenConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).poTokenConfig;
        if (poTokenConfig == null) {
            poTokenConfig = PoTokenConfig.DEFAULT_INSTANCE;
        }
        if (poTokenConfig.enabled) {
            synchronized (this) {
                // scheduleMint skips while a creation is in flight, so repeated requests do not
                // stack mints.
                scheduleMint(poTokenConfig);
                AbstractExperimentFlags flags = this.experiments;
                ConfigCache flagsSource = flags.flagsSource;
                if (flagsSource.offset + 140 >= 0) {
                    boolean enabled = FlagState.state.enabled;
                }
                boolean enabled = FlagState.state.enabled;
                // A null configHolder on the flag source skips both the flag check and the
                // callback.
                LoadingConfigSource flagsHolder = flagsSource.configHolder;
                if (flagsHolder != null) {
                    ClientConfig flagsConfig;
                    if (flagsHolder.config == null) {
                        ConfigPublisher source = flagsHolder.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            source.subscribe(subscriber);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(ex);
                            throw wrapped;
                        }
                        Object value = subscriber.awaitValue();
                        flagsConfig = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        flagsConfig = flagsHolder.config;
                    }
                    ExperimentConfig experimentConfig = flagsConfig.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // Boolean experiment flag 45462819 gates handing the token to the callback.
                    ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45462819L);
                    if (experimentFlag == null) {
                        experimentFlag = null;
                    }
                    if (experimentFlag != null) {
                        // Only valueCase 1 with a true value passes, and the cast relies on that
                        // case holding a Boolean.
                        int type = experimentFlag.valueCase;
                        int fallbackType = 1;
                        if (type == 1 && (Boolean) experimentFlag.value) {
                            PoTokenValue token = this.latestToken;
                            // A placeholder built here goes to the callback but is not stored in
                            // latestToken.
                            if (token == null) {
                                // Its mode comes from the experiments' own config holder, not from
                                // the flag source's holder.
                                LoadingConfigSource tokenHolder = flags.configHolder;
                                ClientConfig tokenConfig;
                                if (tokenHolder.config == null) {
                                    ConfigPublisher source = tokenHolder.configFuture;
                                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        source.subscribe(subscriber);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        Exceptions.throwIfFatal(ex);
                                        ErrorReporter6.onError(ex);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(ex);
                                        throw wrapped;
                                    }
                                    Object value = subscriber.awaitValue();
                                    tokenConfig = (ClientConfig) (value != null ? value : defaultConfig);
                                } else {
                                    tokenConfig = tokenHolder.config;
                                }
                                MediaConfig tokenMediaConfig = tokenConfig.mediaConfig;
                                PoTokenConfig tokenPoTokenConfig = (tokenMediaConfig == null ? MediaConfig.defaultInstance : tokenMediaConfig).poTokenConfig;
                                int mode = (tokenPoTokenConfig == null ? PoTokenConfig.DEFAULT_INSTANCE : tokenPoTokenConfig).mode;
                                int requestMode;
                                if (mode != 0) {
                                    if (mode != 1) {
                                        if (mode != 2) {
                                            requestMode = 0;
                                        } else {
                                            requestMode = 3;
                                        }
                                    } else {
                                        requestMode = 2;
                                    }
                                } else {
                                    requestMode = 1;
                                }
                                PoToken poToken = PoTokenFactory.buildPoToken(requestMode != 0 && requestMode == 3 ? 2 : fallbackType, 2);
                                token = new PoTokenValue(poToken);
                            }
                            // The callback runs synchronously on this thread while the lock is
                            // held.
                            onPoTokenMintedCallback.onPoTokenMinted(token.bytes);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing, so pending mints and retries are unaffected.
     */
    @Override
    public final void cancelRequest(PoTokenParams poTokenParams) {
    }

    /**
     * Picks a binding string by kind. Kind 2 gives visitor data for the current identity. Kind 3
     * gives the data sync id when signed in with an identity, and visitor data otherwise. Any
     * other kind, or a null result, falls back to the fixed literal at the end. For example, kind
     * 3 while signed out uses visitor data, and if that is null the literal is returned.
     */
    public final String getContentBinding(int kind) {
        String binding;
        if (kind == 2) {
            binding = visitorDataStore.getVisitorData(this.identityProvider.getIdentity());
            if (binding != null) {
                return binding;
            }
        } else if (kind == 3) {
            IdentityProvider identityProvider = this.identityProvider;
            // Both checks are needed because getIdentity() is called again to read the data sync
            // id.
            if (identityProvider.isSignedIn() && identityProvider.getIdentity() != null) {
                binding = identityProvider.getIdentity().getDataSyncId();
            } else {
                binding = visitorDataStore.getVisitorData(identityProvider.getIdentity());
            }
            if (binding != null) {
                return binding;
            }
        }
        return "fake_session_content_binding";
    }
}
