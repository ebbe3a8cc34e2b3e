/*
 * Runs one Onesie streaming request for a video and turns the platform's callbacks into results
 * for the player. sendOnesieRequest runs once: it picks a probe and an effective player config,
 * encodes the request proto, chooses an HTTP or network transport and opens a session. The
 * platform then calls back with decrypted player-response bytes, streaming-watch bytes, selectors,
 * video data and a final done signal. Results leave through responseFuture, backed by a
 * ResponseTask around resultSink, and through the responseSubscription emitter behind getSession.
 * The started, finished, playerResponseDelivered, released and responseFailed markers are shared
 * state, partly guarded by this object's monitor, and most failure paths end in finish.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.android.libraries.youtube.media.interfaces.BufferManager;
import com.google.android.libraries.youtube.media.interfaces.HttpHeader;
import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import com.google.android.libraries.youtube.media.interfaces.HttpRequest;
import com.google.android.libraries.youtube.media.interfaces.MediaCache;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;
import com.google.android.libraries.youtube.media.interfaces.PlatformOnesieCallbacks;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.security.Key;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Extends PlatformOnesieCallbacks so the platform layer can push decrypted bytes, selectors, video
 * data and completion into this object. Implements SessionApi so the player side can call
 * startAsync, getSession, createBufferManager, createCache and release on the same instance, which
 * therefore carries the state of both sides.
 */
public final class OnesieController extends PlatformOnesieCallbacks implements SessionApi {
    /**
     * Session built by sessionFactory inside sendOnesieRequest while this object's lock is held.
     * finish closes it and sets it back to null, so a second close cannot happen even if teardown
     * logic runs again.
     */
    private SessionHandle activeSession;
    /**
     * The request uri with a cpn parameter appended when clientId is non-empty. It is set once in
     * sendOnesieRequest and reused both for buildUri and for the delayed StreamLoadTasks that
     * scheduleRequests creates.
     */
    private Uri requestUri;
    /**
     * Emitter for getSession subscribers. reportError, deliverPlayerResponse,
     * onDecryptedStreamingWatchBytes and onRequestFinished all read it and treat null as "no
     * subscriber", either skipping their emit or falling back to resultSink.
     */
    public EmitterSink responseSubscription;
    /**
     * Flipped with getAndSet in sendOnesieRequest, so only the first call builds and sends a
     * request; a later call returns at once even if the first one failed.
     */
    private final AtomicBoolean started;
    /**
     * Set by onRequestFinished and by finish. release and finish look at it only when their
     * session flags are on, and then skip their work once the request has already ended.
     */
    public final AtomicBoolean finished;
    public final AtomicLong counter;
    /**
     * Makes deliverPlayerResponse act on its first call only. finish and onRequestFinished read it
     * to decide whether resultSink must be cancelled or failed because no player response ever
     * arrived.
     */
    private final AtomicBoolean playerResponseDelivered;
    /**
     * Set only in finish and never cleared. Once true, finish, scheduleRequests and the session
     * creation in sendOnesieRequest return early. reportError also returns early, but only when
     * threadingPolicy.checkOnMainThread() is true.
     */
    private volatile boolean released;
    /**
     * Set by the failure paths in handleQoeError, handleRequestError, sendOnesieRequest and
     * onRequestFinished, and never cleared. onRequestFinished reads it to signal onBufferingStart
     * instead of onSeekEnd.
     */
    private volatile boolean responseFailed;
    public final OnesieRequest requestConfig;
    public final ClientInfo clientInfo;
    /**
     * Task scheduler injected with the other collaborators and stored as a public field for other
     * code to use.
     */
    public final TaskScheduler2 taskScheduler;
    /**
     * Executor on which ResponseHandler runs in deliverPlayerResponse when not on the main thread.
     * It is also the default executor for the network runner when flag 45424427 does not pick
     * another one.
     */
    private final Executor callbackExecutor;
    /**
     * Scheduler handed, together with the buffer size, to the observable stage that getSession
     * builds.
     */
    public final Scheduler2 ioExecutor;
    /**
     * Default executor for the 50 ms StreamLoadTasks. It is also used by the network runner when
     * flag 45424427 is 2, and passed to the buffer manager.
     */
    public final TaskExecutor scheduledExecutor;
    private final PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier;
    private final PlaybackTimer playbackTimer;
    private final PlayerLoader mediaFetcher;
    private final ConfigHolder configHolder;
    /**
     * Futures of the delayed stream-load tasks added by scheduleRequests. finish cancels each with
     * interruption and then clears the list.
     */
    private final List scheduledTasks;
    public final ExperimentFlags experimentFlags;
    /**
     * Flag 45698689, read once at construction. When true, sendOnesieRequest builds a ready
     * HttpRequest and an HTTP transport. When false, it builds an async request future and a
     * network transport.
     */
    private final boolean useSecondaryConfig;
    /**
     * Flag 45861791, read once. It enables the orbf report in reportOrbFailure and the
     * ResponseFailureHandler on the sent-request future.
     */
    private final boolean logFailures;
    private final NetworkStatus networkStatus;
    /**
     * Flag 45691346, read once. When true, onOnesieRequestDone calls onRequestFinished without
     * taking this object's lock.
     */
    public final boolean useOnesieSession;
    /**
     * True only when flag 45691346 and flag 45691335 are both on. Decides whether
     * onOnesieRequestDone handles completion on the calling thread or posts a DoneTask to
     * mainExecutor.
     */
    public final boolean fallbackEnabled;
    public final RequestFactory requestFactory;
    private final StringHolder playerRequestId;
    /**
     * Shared per-video cache of SelectorEntry objects. setOnesieResponseSelector and
     * setOnesieVideoData fill it, and finish removes the entry for this request's videoId.
     */
    public final SelectorCache responseSelectors;
    private final SessionFactory sessionFactory;
    public final OnesieErrorReporter errorReporter;
    public final PlayerEventListener playerListener;
    /**
     * Listener given to the ResponseTask behind responseFuture. Its completer is marked cancelled
     * in finish and failed in onRequestFinished and handleRequestError. deliverPlayerResponse
     * feeds it the transformed response.
     */
    private final FutureCompleterListener resultSink;
    /**
     * Created once in the constructor and returned as-is by startAsync, so every caller shares one
     * future.
     */
    public final ListenableFuture responseFuture;
    public final ResponseDecoder responseDecoder;
    /**
     * Supplies the stored playback state for a videoId when the Onesie config's useStoredState is
     * on.
     */
    private final ConfigSnapshotHolder keyProvider;
    public final TimeSource clock;
    private final RequestBuilder requestBuilder;
    public final CacheDependencies cacheConfig;
    private final ProtoEncoder protoEncoder;
    private final StreamingConfig streamingConfig;
    public final ErrorContext errorContext;
    public final StorageProvider storageProvider;
    /**
     * Receives work posted from platform callbacks: deliverPlayerResponse, DoneTask and
     * handleRequestError from handleCallbackError.
     */
    public final TaskExecutor mainExecutor;
    /**
     * Executor chosen instead of scheduledExecutor for StreamLoadTasks when flag 45427748 is on.
     * It is also used by the network runner when flag 45424427 is 1.
     */
    private final TaskExecutor alternateExecutor;
    private final PlaybackPolicy playbackPolicy;
    private final ThreadingPolicy threadingPolicy;

    /**
     * Stores the collaborators and reads up to four experiment flags once into final fields, so
     * those switches keep their construction-time values for the life of the controller.
     * resultSink and responseFuture are also created here, before any request can be sent.
     */
    public OnesieController(
        OnesieRequest requestConfig,
        TaskScheduler2 taskScheduler,
        Executor callbackExecutor,
        Scheduler2 ioExecutor,
        TaskExecutor scheduledExecutor,
        PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier,
        PlaybackTimer playbackTimer,
        PlayerLoader mediaFetcher,
        RequestFactory requestFactory,
        ConfigHolder configHolder,
        ExperimentFlags experimentFlags,
        StringHolder playerRequestId,
        SelectorCache responseSelectors,
        SessionFactory sessionFactory,
        ConfigSnapshotHolder keyProvider,
        OnesieErrorReporter errorReporter,
        PlayerEventListener playerListener,
        ResponseDecoder responseDecoder,
        TimeSource clock,
        RequestBuilder requestBuilder,
        CacheDependencies cacheConfig,
        ProtoEncoder protoEncoder,
        StreamingConfig streamingConfig,
        ErrorContext errorContext,
        StorageProvider storageProvider,
        TaskExecutor mainExecutor,
        TaskExecutor alternateExecutor,
        PlaybackPolicy playbackPolicy,
        ThreadingPolicy threadingPolicy,
        NetworkStatus networkStatus,
        ClientInfo clientInfo) {
        // fallback stays false unless both stream flags checked below are true.
        boolean fallback = false;
        started = new AtomicBoolean(false);
        finished = new AtomicBoolean(false);
        counter = new AtomicLong(0L);
        playerResponseDelivered = new AtomicBoolean(false);
        released = false;
        responseFailed = false;
        this.requestConfig = requestConfig;
        this.clientInfo = clientInfo;
        // When StateHolder.enabled is set, getClass() on an argument works as a null check. A null
        // callbackExecutor, scheduledExecutor, configHolder or experimentFlags then throws
        // NullPointerException here instead of failing later.
        boolean enabled = StateHolder.enabled;
        this.taskScheduler = taskScheduler;
        if (enabled) {
            callbackExecutor.getClass();
        }
        this.callbackExecutor = callbackExecutor;
        this.ioExecutor = ioExecutor;
        if (enabled) {
            scheduledExecutor.getClass();
        }
        this.scheduledExecutor = scheduledExecutor;
        this.playerConfigSupplier = playerConfigSupplier;
        this.playbackTimer = playbackTimer;
        this.mediaFetcher = mediaFetcher;
        if (enabled) {
            configHolder.getClass();
        }
        this.configHolder = configHolder;
        scheduledTasks = new ArrayList<>();
        if (StateHolder.enabled) {
            experimentFlags.getClass();
        }
        this.experimentFlags = experimentFlags;
        FlagValues flags = experimentFlags.bufferFlags;
        if (flags.flagOffset + 1 >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean loaded = loadState.loaded;
        ConfigHolder configSource = flags.configSource;
        ExperimentFlag resolvedValue = null;
        boolean experimentFlag45698689;
        // Flag lookup used throughout the class. It resolves a ClientConfig, takes its
        // ExperimentConfig or the default instance when absent, and looks the flag up by its long
        // id. The flag counts only when valueType is 1 and the value is read as a Boolean. A
        // missing config source, a missing flag or another value type all give false.
        if (configSource != null) {
            ClientConfig appConfig;
            // A cached config avoids subscribing. Without one, the first emitted value is used,
            // and a null value falls back to ClientConfig.DEFAULT_INSTANCE.
            if (configSource.cachedConfig == null) {
                RxObservable configUpdates = configSource.configObservable;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                // Subscribe failures are split. A NullPointerException is rethrown unchanged, and
                // Exceptions.throwIfFatal gets the first chance with anything else. Remaining
                // failures go to ErrorReporter6.onError and are rethrown as a NullPointerException
                // whose cause is the original throwable.
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configUpdates.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                // blockingGet supplies the first value the observer received. Without a
                // cachedConfig, each lookup subscribes again, so the constructor's four lookups
                // may each subscribe separately.
                Object first = observer.blockingGet();
                appConfig = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                appConfig = configSource.cachedConfig;
            }
            ExperimentConfig experimentConfig = appConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45698689L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Example: flag 45698689 stored with valueType 1 and value true gives true. The same
            // id stored with valueType 2, the Long form read elsewhere in this class, gives false.
            if (flagValue != null && flagValue.valueType == 1) {
                experimentFlag45698689 = (Boolean) flagValue.value;
            } else {
                experimentFlag45698689 = false;
            }
        } else {
            experimentFlag45698689 = false;
        }
        // Fixed here, so later config updates do not switch an existing controller between the
        // HTTP and the network transport.
        useSecondaryConfig = experimentFlag45698689;
        FlagValues flags2 = experimentFlags.bufferFlags;
        if (flags2.flagOffset + 6 >= 0) {
            boolean stateLoaded = loadState.loaded;
        }
        boolean loaded2 = loadState.loaded;
        ConfigHolder configSource2 = flags2.configSource;
        boolean experimentFlag45861791;
        if (configSource2 != null) {
            ClientConfig appConfig;
            if (configSource2.cachedConfig == null) {
                RxObservable configUpdates = configSource2.configObservable;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configUpdates.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object first = observer.blockingGet();
                appConfig = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                appConfig = configSource2.cachedConfig;
            }
            ExperimentConfig experimentConfig = appConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45861791L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueType == 1) {
                experimentFlag45861791 = (Boolean) flagValue.value;
            } else {
                experimentFlag45861791 = false;
            }
        } else {
            experimentFlag45861791 = false;
        }
        // Read with the same rules from the same bufferFlags, but under its own id 45861791.
        logFailures = experimentFlag45861791;
        this.networkStatus = networkStatus;
        FlagValues flags3 = experimentFlags.streamFlags;
        if (flags3.flagOffset + 23 >= 0) {
            boolean stateLoaded = loadState.loaded;
        }
        boolean loaded3 = loadState.loaded;
        ConfigHolder configSource3 = flags3.configSource;
        boolean experimentFlag45691346;
        if (configSource3 != null) {
            ClientConfig appConfig;
            if (configSource3.cachedConfig == null) {
                RxObservable configUpdates = configSource3.configObservable;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configUpdates.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object first = observer.blockingGet();
                appConfig = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                appConfig = configSource3.cachedConfig;
            }
            ExperimentConfig experimentConfig = appConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45691346L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueType == 1) {
                experimentFlag45691346 = (Boolean) flagValue.value;
            } else {
                experimentFlag45691346 = false;
            }
        } else {
            experimentFlag45691346 = false;
        }
        // Flag 45691335 is looked up only when flag 45691346 is true, so fallbackEnabled can be
        // true only while useOnesieSession is true.
        useOnesieSession = experimentFlag45691346;
        if (experimentFlag45691346) {
            FlagValues flags4 = experimentFlags.streamFlags;
            if (flags4.flagOffset + 22 >= 0) {
                boolean stateLoaded = loadState.loaded;
            }
            boolean loaded4 = loadState.loaded;
            ConfigHolder configSource4 = flags4.configSource;
            if (configSource4 != null) {
                ClientConfig appConfig;
                if (configSource4.cachedConfig == null) {
                    RxObservable configUpdates = configSource4.configObservable;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configUpdates.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object first = observer.blockingGet();
                    appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    appConfig = configSource4.cachedConfig;
                }
                ExperimentConfig experimentConfig = appConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // This lookup keeps the flag in resolvedValue, which starts as null, so a missing
                // flag leaves fallback false.
                ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45691335L);
                if (flagValue != null) {
                    resolvedValue = flagValue;
                }
                if (resolvedValue != null && resolvedValue.valueType == 1 && (Boolean) resolvedValue.value) {
                    fallback = true;
                }
            }
        }
        this.fallbackEnabled = fallback;
        this.requestFactory = requestFactory;
        this.playerRequestId = playerRequestId;
        this.responseSelectors = responseSelectors;
        this.sessionFactory = sessionFactory;
        this.errorReporter = errorReporter;
        this.playerListener = playerListener;
        // resultSink must exist before responseFuture, because the ResponseTask that backs
        // responseFuture is built around it.
        resultSink = new FutureCompleterListener();
        this.responseFuture = CallbackFutures.create(new ResponseTask(resultSink));
        this.responseDecoder = responseDecoder;
        this.keyProvider = keyProvider;
        this.clock = clock;
        this.requestBuilder = requestBuilder;
        this.cacheConfig = cacheConfig;
        this.protoEncoder = protoEncoder;
        this.streamingConfig = streamingConfig;
        this.errorContext = errorContext;
        this.storageProvider = storageProvider;
        this.mainExecutor = mainExecutor;
        this.alternateExecutor = alternateExecutor;
        this.playbackPolicy = playbackPolicy;
        this.threadingPolicy = threadingPolicy;
    }

    /**
     * Adds owc=yes, pvi=0 and pai=0 to baseUri's query and keeps any existing parameters; for
     * example a query a=1 becomes a=1&owc=yes&pvi=0&pai=0. When withAuthority is true and the uri
     * has an authority, that authority is replaced by OnesieUtils.encodeAuthority of it. A uri
     * without an authority keeps none. sendOnesieRequest uses the result as the prewarm URL.
     */
    public static Uri appendPlaybackParams(Uri baseUri, boolean withAuthority) {
        Uri.Builder builder = baseUri.buildUpon().appendQueryParameter("owc", "yes").appendQueryParameter("pvi", "0")
                .appendQueryParameter("pai", "0");
        if (withAuthority) {
            String authority = baseUri.getAuthority();
            if (authority != null) {
                builder.authority(OnesieUtils.encodeAuthority(authority));
            }
        }
        return builder.build();
    }

    /**
     * Copies request.headers onto the upstream of a ForwardingDataSource. Clearing first stops
     * properties from an earlier request from staying on the reused source. dataSource must be a
     * ForwardingDataSource, or the cast throws ClassCastException. An empty header map leaves the
     * upstream with no request properties at all.
     */
    public static void applyRequestHeaders(RequestDataSource dataSource, OnesieRequest request) {
        RequestDataSource target = ((ForwardingDataSource) dataSource).upstream;
        target.clearRequestProperties();
        // Each map key is a header name, so each name is set once, in the map's iteration order.
        for (Map.Entry header : (Set<Map.Entry>) request.headers.entrySet()) {
            target.setRequestProperty((String) header.getKey(), (String) header.getValue());
        }
    }

    /**
     * Pushes e into the subscriber's error channel so getSession observers see the failure. When
     * threadingPolicy.checkOnMainThread() is true, released is first checked under this object's
     * lock and the error is dropped once teardown has run; on other threads that check is skipped.
     * A RuntimeException thrown by the emitter is not propagated but reported as a non-fatal 'rx'
     * event.
     */
    private final void reportError(Exception e) {
        if (threadingPolicy.checkOnMainThread()) {
            synchronized (this) {
                if (released) {
                    return;
                }
            }
        }
        // The public field is read once into a local, so a concurrent reassignment cannot swap
        // emitters between the checks and the emit.
        EmitterSink subscriber = this.responseSubscription;
        if (subscriber != null) {
            try {
                // The error is queued only while the emitter is neither disposed nor done. Because
                // done is set after the first error, a later call finds done set and is ignored. A
                // null e is replaced by a NullPointerException before tryAddError, and drain is
                // called only by the caller whose getAndIncrement returned 0.
                if ((RxDisposable) ((DisposableRef) ((QueueEmitter) subscriber).serial).get() != DisposableState.DISPOSED
                        && !((QueueEmitter) subscriber).done) {
                    Exception error = e == null
                            ? new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
                            : e;
                    if (ErrorEmitter.tryAddError(((QueueEmitter) subscriber).errors, error)) {
                        ((QueueEmitter) subscriber).done = true;
                        if (((QueueEmitter) subscriber).getAndIncrement() == 0) {
                            ((QueueEmitter) subscriber).drain();
                        }
                    }
                }
            } catch (RuntimeException ex) {
                OnesieErrorReporter reporter = this.errorReporter;
                Object lock = reporter.lock;
                synchronized (lock) {
                    // Emitter failures are logged under the ONESIE category with fatal cleared.
                    // The rename guard turns a 'player.fatalexception' name into
                    // 'player.exception', so the event stays non-fatal; the same pattern recurs in
                    // the other event reports below.
                    PlaybackEvent2 event = new PlaybackEvent2(ErrorCategory.ONESIE, "rx", 0L, ex);
                    event.fatal = false;
                    if (event.name.equals("player.fatalexception")) {
                        event.name = "player.exception";
                    }
                    reporter.reportEvent(event);
                }
            }
        }
    }

    /**
     * Schedules 0, 1 or 2 StreamLoadTask runs for uri, each 50 ms after the call, and records
     * their futures in scheduledTasks for finish to cancel. It is synchronized with finish, so
     * tasks cannot be added after teardown has cleared the list, and a released controller
     * schedules nothing.
     */
    private final synchronized void scheduleRequests(Uri uri) {
        if (released) {
            return;
        }
        ExperimentFlags experimentFlags = this.experimentFlags;
        FlagValues sessionFlags = experimentFlags.sessionFlags;
        if (sessionFlags.flagOffset + 128 >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean loaded = loadState.loaded;
        ConfigSource snapshot = sessionFlags.snapshot;
        ExperimentFlag resolvedValue = null;
        int requestCount = 1;
        ScheduledExecutorService executor;
        // Flag 45427748 from the session snapshot sends the tasks to alternateExecutor. Without
        // the flag, or without a snapshot, scheduledExecutor is used.
        if (snapshot != null) {
            ExperimentConfig snapshotConfig = snapshot.getConfig().experimentConfig;
            if (snapshotConfig == null) {
                snapshotConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            snapshotConfig.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) snapshotConfig.flags.get(45427748L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value) {
                executor = alternateExecutor;
            } else {
                executor = this.scheduledExecutor;
            }
        } else {
            executor = this.scheduledExecutor;
        }
        FlagValues bufferFlags = experimentFlags.bufferFlags;
        int flagOffset = bufferFlags.flagOffset;
        if (flagOffset + 9 >= 0) {
            boolean stateLoaded = loadState.loaded;
        }
        boolean bufferLoaded = loadState.loaded;
        ConfigHolder configSource = bufferFlags.configSource;
        // The task count is decided in order. Flag 45865751 on gives 0; otherwise flag 45865146 on
        // keeps 1; otherwise flag 45877866 on keeps 1. Anything else, including a missing buffer
        // config source, gives 2. Example: with only 45865146 set one task is scheduled, and with
        // none of the three set two are.
        countRequests: {
            if (configSource != null) {
                ClientConfig appConfig;
                if (configSource.cachedConfig == null) {
                    RxObservable configUpdates = configSource.configObservable;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configUpdates.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object first = observer.blockingGet();
                    appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    appConfig = configSource.cachedConfig;
                }
                ExperimentConfig experimentConfig = appConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45865751L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value) {
                    requestCount = 0;
                    break countRequests;
                }
            }
            if (flagOffset + 8 >= 0) {
                boolean stateLoaded = loadState.loaded;
            }
            boolean singleLoaded = loadState.loaded;
            if (configSource != null) {
                ClientConfig appConfig;
                if (configSource.cachedConfig == null) {
                    RxObservable configUpdates = configSource.configObservable;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configUpdates.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object first = observer.blockingGet();
                    appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    appConfig = configSource.cachedConfig;
                }
                ExperimentConfig experimentConfig = appConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45865146L);
                if (flagValue == null) {
                    flagValue = null;
                }
                if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value) {
                    break countRequests;
                }
            }
            flagOffset += 10;
            if (flagOffset >= 0) {
                boolean stateLoaded = loadState.loaded;
            }
            boolean doubleLoaded = loadState.loaded;
            if (configSource != null) {
                ClientConfig appConfig;
                if (configSource.cachedConfig == null) {
                    RxObservable configUpdates = configSource.configObservable;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configUpdates.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object first = observer.blockingGet();
                    appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    appConfig = configSource.cachedConfig;
                }
                ExperimentConfig experimentConfig = appConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45877866L);
                if (flagValue != null) {
                    resolvedValue = flagValue;
                }
                if (resolvedValue == null || resolvedValue.valueType != 1 || !(Boolean) resolvedValue.value) {
                    requestCount = 2;
                }
            } else {
                requestCount = 2;
            }
        }
        // Each iteration builds a separate StreamLoadTask with the same mediaFetcher, uri,
        // playerConfigSupplier and flags and the same 50 ms delay, so with a count of 2 the two
        // runs start at about the same time.
        for (int i = 0; i < requestCount; i++) {
            List scheduled = scheduledTasks;
            PlayerLoader mediaFetcher = this.mediaFetcher;
            PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier = this.playerConfigSupplier;
            scheduled.add(executor.schedule(new StreamLoadTask(mediaFetcher, uri, playerConfigSupplier, experimentFlags), 50L, TimeUnit.MILLISECONDS));
        }
    }

    /**
     * Returns the shared responseFuture on every call. It does not send anything itself; the
     * request goes out only through sendOnesieRequest.
     */
    @Override
    public final ListenableFuture startAsync() {
        return responseFuture;
    }

    /**
     * Builds a new observable on each call around OnesieResponseOnSubscribe(this). It passes that,
     * with ioExecutor and RxConfig.BUFFER_SIZE, to the next stage, then maps chunks through
     * ChunkMapper and ChunkMapper2(this). Both flatMaps allow Integer.MAX_VALUE concurrent inner
     * sources, so the number of inner streams is not limited.
     */
    @Override
    public final RxObservable getSession() {
        OnesieResponseOnSubscribe session = new OnesieResponseOnSubscribe(this);
        bvyp sessionObservable = new bvyp(session);
        Scheduler3 hook = ErrorReporter6.onAssemblyHook;
        Scheduler2 scheduler = this.ioExecutor;
        int bufferSize = RxConfig.BUFFER_SIZE;
        scheduler.getClass();
        // ioExecutor is null-checked by getClass, and verifyPositive rejects a zero or negative
        // buffer size before any stage is built.
        RxPreconditions.verifyPositive(bufferSize, "bufferSize");
        RxObservable scheduled = new bwav(sessionObservable, scheduler, bufferSize);
        Scheduler3 hook2 = ErrorReporter6.onAssemblyHook;
        return scheduled.flatMap(new ChunkMapper(), Integer.MAX_VALUE, bufferSize)
                .flatMap(new ChunkMapper2(this), Integer.MAX_VALUE, bufferSize);
    }

    /**
     * Creates a SabrBufferManager for videoId that starts at the request's startTime only when
     * videoId matches the request's own video. Errors raised later by the manager go to
     * handleRequestError, and its events go to errorReporter. Any Throwable during construction is
     * sent to handleCallbackError and null is returned, so callers must accept a null manager.
     */
    @Override
    public final BufferManager createBufferManager(String videoId) {
        SabrBufferManager bufferManager;
        try {
            OnesieRequest request = this.requestConfig;
            OnesieErrorReporter errorReporter = this.errorReporter;
            ByteArrayPool byteArrayPool = new ByteArrayPool();
            ErrorCallback errorCallback = error -> handleRequestError((Exception) error);
            ErrorContext errorContext = this.errorContext;
            ExperimentFlags experimentFlags = this.experimentFlags;
            StorageProvider storageProvider = this.storageProvider;
            TaskExecutor scheduledExecutor = this.scheduledExecutor;
            // Example: with request videoId 'abc' and startTime 1500 ms, 'abc' gets startTimeMs
            // 1500 and 'xyz' gets 0. A negative startTime is raised to 0 by Math.max, and a null
            // startTime gives 0 through orElse.
            Optional optional = Optional.ofNullable(request.startTime);
            VideoIdFilter filter = new VideoIdFilter(videoId, request);
            if (true == optional.isPresent()) {
                Object value = optional.get();
                String id = filter.id;
                OnesieRequest filterRequest = filter.request;
                Duration duration = (Duration) value;
                // A different video id empties the optional, which later turns into the 0 default.
                if (true != id.equals(filterRequest.videoId)) {
                    optional = Optional.empty();
                }
            }
            long startTimeMs = (Long) (true == optional.isPresent()
                    ? Optional.ofNullable(Long.valueOf(Math.max(DurationUtils.toMillis((Duration) optional.get()), 0L))) : optional)
                    .orElse(0L);
            // The manager starts with a fresh TimeProvider over an empty CopyOnWriteArrayList and
            // shares this controller's errorContext, flags, storage and scheduledExecutor.
            bufferManager = new SabrBufferManager(null, new TimeProvider(new CopyOnWriteArrayList(), 0, null),
                    event -> errorReporter.reportEvent((PlaybackEvent2) event), byteArrayPool,
                    startTimeMs, 0L, errorCallback, videoId, null, errorContext, experimentFlags, storageProvider,
                    scheduledExecutor, null, null, false);
        } catch (Throwable t) {
            handleCallbackError(t);
            bufferManager = null;
        }
        return bufferManager;
    }

    /**
     * Builds a BufferedRangeCache for videoId from the parts held in cacheConfig, a CacheConfig3
     * store and a CacheLoader. A failure anywhere is sent to handleCallbackError and null is
     * returned.
     */
    @Override
    public final MediaCache createCache(String videoId) {
        BufferedRangeCache cache = null;
        try {
            CacheDependencies config = this.cacheConfig;
            FlagValues streamFlags = this.experimentFlags.streamFlags;
            if (streamFlags.flagOffset + 24 >= 0) {
                boolean stateLoaded = LoadStateHolder.state.loaded;
            }
            boolean loaded = LoadStateHolder.state.loaded;
            ConfigHolder configSource = streamFlags.configSource;
            OnesieClient client;
            // The client given to the cache is OnesieClient.DEFAULT when flag 45701814 is on.
            // Otherwise it is the client errorReporter holds at this moment, read under its lock,
            // or DEFAULT when that is null.
            resolveClient: {
                if (configSource != null) {
                    ClientConfig appConfig;
                    if (configSource.cachedConfig == null) {
                        RxObservable configUpdates = configSource.configObservable;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configUpdates.subscribe(observer);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object first = observer.blockingGet();
                        appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                    } else {
                        appConfig = configSource.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = appConfig.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45701814L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value) {
                        client = OnesieClient.DEFAULT;
                        break resolveClient;
                    }
                }
                OnesieErrorReporter reporter = this.errorReporter;
                Object lock = reporter.lock;
                synchronized (lock) {
                    client = reporter.client;
                    if (client == null) {
                        client = OnesieClient.DEFAULT;
                    }
                }
            }
            Supplier supplier = config.supplier;
            Key key = config.key;
            TaskExecutor executor = config.executor;
            ExperimentFlags flags = config.flags;
            ErrorContext errorContext = config.errorContext;
            StorageProvider storageProvider = config.storageProvider;
            ChunkChecker chunkChecker = config.chunkChecker;
            EventReporter eventReporter = config.eventReporter;
            // The same CacheConfig3 instance is passed to both the loader and the cache, so both
            // work on one store.
            CacheConfig3 cacheStore = new CacheConfig3(supplier, flags);
            CacheLoader loader = new CacheLoader(cacheStore, flags, key, eventReporter);
            CachePolicy policy = CachePolicy.DEFAULT;
            cache = new BufferedRangeCache(cacheStore, key, executor, flags, errorContext, storageProvider, null, videoId,
                    client, chunkChecker, loader, policy);
        } catch (Throwable t) {
            handleCallbackError(t);
        }
        return cache;
    }

    /**
     * Cancels the request from the player side, with three outcomes decided by session flags. With
     * flag 45831390 on and finished already set, it returns without doing anything. With flag
     * 45664989 on and the controller finished or released, it signals onAudioUnderrun and finishes
     * without an error. Otherwise it emits a CancellationException to subscribers, signals
     * onAudioUnderrun and finishes.
     */
    @Override
    public final void release() {
        FlagValues sessionFlags = experimentFlags.sessionFlags;
        int flagOffset = sessionFlags.flagOffset;
        if (flagOffset + 362 >= 0) {
            boolean stateLoaded = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean loaded = loadState.loaded;
        ConfigHolder configSource = sessionFlags.configSource;
        ExperimentFlag resolvedValue = null;
        if (configSource != null) {
            ClientConfig appConfig;
            if (configSource.cachedConfig == null) {
                RxObservable configUpdates = configSource.configObservable;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configUpdates.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object first = observer.blockingGet();
                appConfig = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                appConfig = configSource.cachedConfig;
            }
            ExperimentConfig experimentConfig = appConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45831390L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Both conditions must hold: the flag alone does not skip release while the request is
            // still running.
            if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value && finished.get()) {
                return;
            }
        }
        flagOffset += 232;
        if (flagOffset >= 0) {
            boolean stateLoaded = loadState.loaded;
        }
        boolean cancelLoaded = loadState.loaded;
        if (configSource != null) {
            ClientConfig appConfig;
            if (configSource.cachedConfig == null) {
                RxObservable configUpdates = configSource.configObservable;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configUpdates.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object first = observer.blockingGet();
                appConfig = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                appConfig = configSource.cachedConfig;
            }
            ExperimentConfig experimentConfig = appConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45664989L);
            if (flagValue != null) {
                resolvedValue = flagValue;
            }
            // Here either finished or released is enough, so a controller already torn down by
            // finish also skips the cancellation error.
            if (resolvedValue != null && resolvedValue.valueType == 1 && (Boolean) resolvedValue.value
                    && (finished.get() || released)) {
                playerListener.onAudioUnderrun();
                finish();
                return;
            }
        }
        // The error must be reported before finish. finish sets released, and after that
        // reportError drops errors when called on the main thread.
        reportError(new CancellationException("Onesie request cancelled"));
        playerListener.onAudioUnderrun();
        finish();
    }

    /**
     * Tears the controller down: it sets finished and released, attaches the client, removes this
     * video's selector and closes the session. It also cancels resultSink if no player response
     * was delivered, cancels the delayed tasks and signals onTeardown. Because it is synchronized,
     * concurrent callers run one at a time, and every call after released is set does nothing.
     */
    public final synchronized void finish() {
        if (!released) {
            ExperimentFlags experimentFlags = this.experimentFlags;
            FlagValues sessionFlags = experimentFlags.sessionFlags;
            int flagOffset = sessionFlags.flagOffset;
            if (flagOffset + 9 >= 0) {
                boolean stateLoaded = Flags.state.loaded;
            }
            FlagLoadState loadState = Flags.state;
            boolean loaded = loadState.loaded;
            ConfigSource snapshot = sessionFlags.snapshot;
            // The finished marker stops teardown only when flag 45363312 from the snapshot or flag
            // 45831390 from the session config is on. With neither, teardown goes ahead even after
            // onRequestFinished has set finished. When 45363312 is on, 45831390 is not read.
            markFinished: {
                checkFinished: {
                    if (snapshot != null) {
                        ExperimentConfig snapshotConfig = snapshot.getConfig().experimentConfig;
                        if (snapshotConfig == null) {
                            snapshotConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        snapshotConfig.getClass();
                        ExperimentFlag flagValue = (ExperimentFlag) snapshotConfig.flags.get(45363312L);
                        if (flagValue == null) {
                            flagValue = null;
                        }
                        if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value) {
                            break checkFinished;
                        }
                    }
                    if (flagOffset + 362 >= 0) {
                        boolean stateLoaded = loadState.loaded;
                    }
                    boolean checkLoaded = loadState.loaded;
                    ConfigHolder configSource = sessionFlags.configSource;
                    if (configSource == null) {
                        break markFinished;
                    }
                    ClientConfig appConfig;
                    if (configSource.cachedConfig == null) {
                        RxObservable configUpdates = configSource.configObservable;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configUpdates.subscribe(observer);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object first = observer.blockingGet();
                        appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                    } else {
                        appConfig = configSource.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = appConfig.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45831390L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue == null || flagValue.valueType != 1 || !(Boolean) flagValue.value) {
                        break markFinished;
                    }
                }
                // Returning here skips every teardown step below, including setting released.
                if (finished.get()) {
                    return;
                }
            }
            // Both markers are set before the cleanup calls. A listener that calls finish again on
            // this thread re-enters the monitor, sees released and returns.
            finished.set(true);
            released = true;
            flagOffset += 282;
            if (flagOffset >= 0) {
                boolean stateLoaded = loadState.loaded;
            }
            boolean reportLoaded = loadState.loaded;
            ConfigHolder reportSource = sessionFlags.configSource;
            if (reportSource != null) {
                ClientConfig appConfig;
                if (reportSource.cachedConfig == null) {
                    RxObservable configUpdates = reportSource.configObservable;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configUpdates.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object first = observer.blockingGet();
                    appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    appConfig = reportSource.cachedConfig;
                }
                ExperimentConfig experimentConfig = appConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45731110L);
                if (flagValue == null) {
                    flagValue = null;
                }
                // Flag 45731110 adds key 'occr' with value '1' to the error report.
                if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value) {
                    errorReporter.reportKeyValue("occr", "1");
                }
            }
            errorReporter.attachClient(experimentFlags);
            String videoId = this.requestConfig.videoId;
            // With a null videoId the selector cache is left alone. Otherwise the entry that
            // setOnesieResponseSelector or setOnesieVideoData put for this request's video is
            // removed.
            if (videoId != null) {
                responseSelectors.cache.remove(videoId);
            }
            SessionHandle handle = activeSession;
            if (handle != null) {
                handle.close();
                activeSession = null;
            }
            // When no player response was ever delivered, onVideoSizeChanged is signalled and
            // resultSink's completer is marked cancelled, so anything waiting on it does not wait
            // forever.
            if (!playerResponseDelivered.get()) {
                this.playerListener.onVideoSizeChanged();
                resultSink.completer.setCancelled();
            }
            List tasks = scheduledTasks;
            // cancel(true) also interrupts a StreamLoadTask that has already started. Futures that
            // already completed are not affected.
            for (Future future : (List<Future>) tasks) {
                future.cancel(true);
            }
            tasks.clear();
            // onTeardown is the last signal, after the session, selector entry and tasks are gone.
            this.playerListener.onTeardown();
            LogCategory category = LogCategory.ABR;
        }
    }

    /**
     * When logFailures is on, reports key 'orbf' as kind.suspended. kind is 'ta' when the first
     * TransientException in t's causal chain has no response and an IOException cause. It is 'a'
     * when the chain holds a TransientException that does not qualify, and 'o' when it holds none.
     * Example: a TransientException with null response wrapping an IOException, on a suspended
     * network, gives 'ta.1'.
     */
    public final void reportOrbFailure(Throwable t) {
        if (logFailures) {
            Iterator causes = ThrowableUtils.causalChain(t).iterator();
            String kind;
            // Only the first TransientException in the causal chain is inspected.
            while (true) {
                if (causes.hasNext()) {
                    Throwable cause = (Throwable) causes.next();
                    if (!(cause instanceof TransientException)) {
                        continue;
                    }
                    TransientException transientEx = (TransientException) cause;
                    if (transientEx.response == null && transientEx.getCause() instanceof IOException) {
                        kind = "ta";
                        break;
                    }
                }
                // Reached both when the inspected TransientException did not qualify and when the
                // chain ran out. This second walk only separates 'a' from 'o'.
                kind = Collection$_EL.stream(ThrowableUtils.causalChain(t)).anyMatch(new TypePredicate(TransientException.class)) ? "a" : "o";
                break;
            }
            OnesieErrorReporter reporter = this.errorReporter;
            // isSuspended() true gives '1' and false gives '0'.
            String suspendedValue = true != networkStatus.isSuspended() ? "0" : "1";
            reporter.reportKeyValue("orbf", new StringBuilder(kind).append('.').append(suspendedValue).toString());
        }
    }

    /**
     * Hands the first player response to whichever consumer exists; later calls only log a
     * warning. With a subscriber, the result is emitted directly and 'pr_em' is reported. Without
     * one, result.toFuture() is chained through a response function into resultSink. Any
     * RuntimeException, including one from the emitter, becomes a request failure through
     * handleRequestError.
     */
    public final void deliverPlayerResponse(PlayerResponseResult result) {
        try {
            // getAndSet ensures that exactly one caller sees false, even when several threads
            // deliver at once.
            if (!playerResponseDelivered.getAndSet(true)) {
                playerListener.onPlayerPrepared();
                // The subscriber path returns before resultSink is used, so in that case
                // resultSink is not completed with the response here.
                if (responseSubscription != null) {
                    errorReporter.reportKeyValue("pr_em", "1");
                    responseSubscription.emit(result);
                    return;
                }
                Executor executor = this.callbackExecutor;
                // On the main thread, ResponseFunction runs inline on the thread that completes
                // the result future, through directExecutor. Elsewhere, ResponseHandler runs on
                // callbackExecutor. In both branches the final callback into resultSink runs
                // inline.
                if (threadingPolicy.checkOnMainThread()) {
                    ListenableFuture resultFuture = result.toFuture();
                    // A future that already is a ListenableFutureAdapter is reused instead of
                    // being wrapped a second time.
                    ListenableFutureAdapter futureWrapper = resultFuture instanceof ListenableFutureAdapter
                            ? (ListenableFutureAdapter) resultFuture : new ListenableFutureAdapter(resultFuture);
                    Executor inlineExecutor = MoreExecutors.directExecutor();
                    ResponseFunction responseFunction = new ResponseFunction(this);
                    ListenableFuture inner = futureWrapper.delegate;
                    long contextId = TaskWrapper.baseTime;
                    ThreadLocal currentKey = TraceRegistry.current;
                    TraceState context = (TraceState) currentKey.get();
                    TraceSpan currentSpan = context.currentSpan;
                    // Trace propagation: the current span of the thread-local TraceState is
                    // reused, or a root span is created when there is none or it is the no-op
                    // span. The transform and the callback are wrapped with that span so they run
                    // under it. The later callback registrations in this class use the same steps.
                    TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(context) : currentSpan;
                    ContextPropagatingCallback tracingFunction = new ContextPropagatingCallback(span, responseFunction::apply);
                    ListenableFuture chainedFuture = Futures.transform(inner, tracingFunction, inlineExecutor);
                    ListenableFutureAdapter wrappedChained = new ListenableFutureAdapter(chainedFuture);
                    FutureCompleterListener sink = resultSink;
                    ListenableFuture inputFuture = wrappedChained.delegate;
                    TraceState context2 = (TraceState) currentKey.get();
                    TraceSpan currentSpan2 = context2.currentSpan;
                    TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(context2) : currentSpan2;
                    ContextWrapper2 contextWrapper = new ContextWrapper2(span2, sink);
                    Futures.addCallback(inputFuture, contextWrapper, inlineExecutor);
                    return;
                }
                ListenableFuture resultFuture = result.toFuture();
                ListenableFutureAdapter futureWrapper = resultFuture instanceof ListenableFutureAdapter
                        ? (ListenableFutureAdapter) resultFuture : new ListenableFutureAdapter(resultFuture);
                ResponseHandler responseHandler = new ResponseHandler(this);
                ListenableFuture inner = futureWrapper.delegate;
                long contextId = TaskWrapper.baseTime;
                ThreadLocal currentKey = TraceRegistry.current;
                TraceState context = (TraceState) currentKey.get();
                TraceSpan currentSpan = context.currentSpan;
                TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(context) : currentSpan;
                TracingFunction tracingFunction = new TracingFunction(span, responseHandler);
                // Here the transform is given callbackExecutor, so ResponseHandler runs there and
                // not on the thread that completes the result future.
                ListenableFuture chainedFuture = Futures.transform(inner, tracingFunction, executor);
                Executor inlineExecutor = MoreExecutors.directExecutor();
                ListenableFutureAdapter wrappedChained = new ListenableFutureAdapter(chainedFuture);
                FutureCompleterListener sink = resultSink;
                ListenableFuture inputFuture = wrappedChained.delegate;
                TraceState context2 = (TraceState) currentKey.get();
                TraceSpan currentSpan2 = context2.currentSpan;
                TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(context2) : currentSpan2;
                ContextWrapper2 contextWrapper = new ContextWrapper2(span2, sink);
                Futures.addCallback(inputFuture, contextWrapper, inlineExecutor);
            } else {
                // A duplicate response is logged with a new Exception, to capture the caller's
                // stack, and is otherwise ignored.
                LogSink logger = OnesieUtils.logger;
                OnesieUtils.logWarning("Multiple player responses received.", new Exception());
            }
        } catch (RuntimeException ex) {
            // A failure while emitting or chaining is treated like any request error, which ends
            // in finish.
            handleRequestError(ex);
        }
    }

    /**
     * Handles a QoE failure reported by the platform. It signals onTimelineUpdated, marks the
     * response failed, reports the error unless D is set in the media fetch hot config, and emits
     * an IOException carrying the error text to subscribers. It then tears down through finish.
     */
    public final void handleQoeError(QoeError qoeError) {
        PlayerEventListener playerListener = this.playerListener;
        playerListener.onTimelineUpdated();
        responseFailed = true;
        ConfigHolder holder = this.experimentFlags.holder;
        ClientConfig appConfig;
        if (holder.cachedConfig == null) {
            RxObservable configUpdates = holder.configObservable;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                configUpdates.subscribe(observer);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorReporter6.onError(ex);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }
            Object first = observer.blockingGet();
            appConfig = (ClientConfig) (first != null ? first : defaultConfig);
        } else {
            appConfig = holder.cachedConfig;
        }
        MediaConfig mediaConfig = appConfig.mediaConfig;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).hotConfig;
        String errorDetail;
        // When D on the hot config, or on its default instance, is true, the IOException message
        // is qoeError.toString() and no event is sent. Otherwise a PlaybackEvent2 built from the
        // error is reported and its toString() becomes the message.
        if ((hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig).D) {
            errorDetail = qoeError.toString();
        } else {
            PlaybackEvent2 errorEvent = PlaybackEvent2.fromError(qoeError, false);
            errorReporter.reportEvent(errorEvent);
            errorDetail = errorEvent.toString();
        }
        // Buffering end is signalled and the error code logged before subscribers are told.
        playerListener.onBufferingEnd();
        MediaLog.logError(LogCategory.ONESIE, "%s error occurred during Onesie request.", qoeError.getCode());
        // reportError runs before finish for the same reason as in release: after finish, released
        // is set and errors on the main thread are dropped.
        reportError(new IOException(errorDetail));
        finish();
    }

    /**
     * Normal completion path. It marks finished, completes a live subscriber, and fails the
     * request when an encrypted-player-service target ended without a player response. It then
     * signals onBufferingStart after a failure, or onSeekEnd when the controller neither failed
     * nor was released. It does not call finish, so the session, selector entry and tasks remain
     * until release or a failure path runs finish.
     */
    public final void onRequestFinished() {
        finished.set(true);
        FlagValues sessionFlags = experimentFlags.sessionFlags;
        if (sessionFlags.flagOffset + 282 >= 0) {
            boolean stateLoaded = LoadStateHolder.state.loaded;
        }
        boolean loaded = LoadStateHolder.state.loaded;
        ConfigHolder configSource = sessionFlags.configSource;
        if (configSource != null) {
            ClientConfig appConfig;
            if (configSource.cachedConfig == null) {
                RxObservable configUpdates = configSource.configObservable;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configUpdates.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object first = observer.blockingGet();
                appConfig = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                appConfig = configSource.cachedConfig;
            }
            ExperimentConfig experimentConfig = appConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45731110L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Flag 45731110 adds key 'ocpfc' with value '1' to the report.
            if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value) {
                this.errorReporter.reportKeyValue("ocpfc", "1");
            }
        }
        PlayerEventListener playerListener = this.playerListener;
        playerListener.onTimelineUpdated();
        EmitterSink subscription = this.responseSubscription;
        // Completion is sent only while the emitter is not disposed.
        if (subscription != null
                && (RxDisposable) ((DisposableRef) ((QueueEmitter) subscription).serial).get() != DisposableState.DISPOSED) {
            this.responseSubscription.complete();
        }
        // Only a request whose requestTarget is ONESIE_REQUEST_TARGET_ENCRYPTED_PLAYER_SERVICE is
        // required to have produced a player response. For other targets a missing response is not
        // treated as a failure here.
        if (!playerResponseDelivered.get()
                && ((RequestTarget) this.requestConfig.requestTarget.get()).equals(RequestTarget.ONESIE_REQUEST_TARGET_ENCRYPTED_PLAYER_SERVICE)) {
            responseFailed = true;
            playerListener.onVideoSizeChanged();
            playerListener.onBufferingEnd();
            IllegalStateException exception = new IllegalStateException("finished without player response");
            OnesieErrorReporter reporter = this.errorReporter;
            synchronized (reporter.lock) {
                PlaybackEvent2 event = new PlaybackEvent2(ErrorCategory.ONESIE, "response.noplayerresponse", 0L, exception);
                event.fatal = false;
                if (event.name.equals("player.fatalexception")) {
                    event.name = "player.exception";
                }
                reporter.reportEvent(event);
            }
            // resultSink's completer is failed with the same exception object that was just
            // reported, so the report and the future carry one error.
            resultSink.completer.setException(exception);
            LogCategory category = LogCategory.ABR;
        }
        this.errorReporter.attachClient(experimentFlags);
        // responseFailed may have been set just above or earlier by any failure path. A controller
        // that was released without failing gets neither signal.
        if (responseFailed) {
            this.playerListener.onBufferingStart();
            LogCategory category = LogCategory.ABR;
        } else if (!released) {
            this.playerListener.onSeekEnd();
            LogCategory category = LogCategory.ABR;
        }
    }

    /**
     * Last-resort handler for throwables that escape platform callbacks and factory methods. It
     * reports a 'player.exception' event with context 'c.platform_onesie_callbacks_error'. For an
     * Exception it also posts handleRequestError to mainExecutor, so teardown runs there and not
     * on the calling platform thread.
     */
    public final void handleCallbackError(Throwable t) {
        PlaybackEventBuilder builder = new PlaybackEventBuilder("player.exception");
        builder.context = "c.platform_onesie_callbacks_error";
        builder.cause = t;
        PlaybackEvent2 event = builder.build();
        OnesieErrorReporter reporter = this.errorReporter;
        reporter.reportEvent(event);
        // A Throwable that is not an Exception, such as an Error, is only reported and causes no
        // teardown here.
        if (t instanceof Exception) {
            Exception exception = (Exception) t;
            try {
                TaskExecutor executor = this.mainExecutor;
                Runnable runnable = () -> handleRequestError(exception);
                Object lock = reporter.lock;
                OnesieClient client;
                synchronized (lock) {
                    client = reporter.client;
                    if (client == null) {
                        client = OnesieClient.DEFAULT;
                    }
                }
                ErrorContext errorContext = this.errorContext;
                // The task is wrapped by TaskWrapper before submission. If it fails, the failure
                // goes to a ResponseErrorConsumer built with the reporter's client, the message
                // 'Failed to call OnesieController.onError.' and errorContext.
                ListenableFuture future = executor.submitTask(TaskWrapper.wrap(runnable));
                ResponseErrorConsumer consumer = new ResponseErrorConsumer(client, "Failed to call OnesieController.onError.", errorContext);
                Executor callbackExecutor = FutureCallbacks.executor;
                Executor inlineExecutor = MoreExecutors.directExecutor();
                ErrorConsumer successConsumer = FutureCallbacks.successFunction;
                FutureCallbackAdapter handlingConsumer = new FutureCallbackAdapter(successConsumer, null, consumer);
                ThreadStateHolder states = ThreadStateSlot.DEFAULT_HOLDER;
                ThreadStateSlot firstState = states.first;
                ThreadStateSlot secondState = states.second;
                TraceState traceContext = (TraceState) TraceRegistry.current.get();
                TraceSpan currentSpan = traceContext.currentSpan;
                TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : currentSpan;
                ContextWrapper2 context = new ContextWrapper2(traceSpan, handlingConsumer);
                Futures.addCallback(future, context, inlineExecutor);
            } catch (Throwable errorThrowable) {
                LogCategory category = LogCategory.PLATYPUS;
                Object[] args = {"All attempts to handle OnesieException failed: ".concat(errorThrowable.toString())};
                Map loggers = MediaLog.loggers;
                MediaLog.logError(category, "%s", args);
            }
        }
    }

    /**
     * Central failure path, synchronized on this controller. It marks the response failed, reports
     * and logs the exception, and notifies subscribers. It fails resultSink when on the main
     * thread and then calls finish, whose re-entry on the same monitor is allowed.
     */
    public final synchronized void handleRequestError(Exception exception) {
        responseFailed = true;
        // The event depends on the exception. A UmpException with errorType 5 and an IOException
        // cause goes to reporter.reportError. One with any other cause becomes a 'net' event, and
        // every other exception becomes 'response.parse'.
        if (exception instanceof UmpException && ((UmpException) exception).errorType == 5) {
            Throwable cause = exception.getCause();
            boolean ioFailure = cause instanceof IOException;
            OnesieErrorReporter reporter = this.errorReporter;
            if (ioFailure) {
                reporter.reportError((IOException) cause);
            } else {
                synchronized (reporter.lock) {
                    PlaybackEvent2 event = new PlaybackEvent2(ErrorCategory.ONESIE, "net", 0L, exception);
                    event.fatal = false;
                    if (event.name.equals("player.fatalexception")) {
                        event.name = "player.exception";
                    }
                    reporter.reportEvent(event);
                }
            }
        } else {
            OnesieErrorReporter reporter = this.errorReporter;
            synchronized (reporter.lock) {
                PlaybackEvent2 event = new PlaybackEvent2(ErrorCategory.ONESIE, "response.parse", 0L, exception);
                event.fatal = false;
                if (event.name.equals("player.fatalexception")) {
                    event.name = "player.exception";
                }
                reporter.reportEvent(event);
            }
        }
        // Buffering end is signalled and the exception logged as 'Fatal' before subscribers or
        // resultSink see it.
        playerListener.onBufferingEnd();
        MediaLog.logException(LogCategory.ONESIE, exception, "%s error occurred during Onesie request. Details: %s", "Fatal", exception.toString());
        // A cause that is a SourceReadException wrapping a SocketTimeoutException also sets key
        // 'oentp' to '1' on the reporter's client. Example: a non-Ump exception with that cause
        // chain gives a 'response.parse' event plus the 'oentp' key.
        if (exception.getCause() instanceof SourceReadException && exception.getCause().getCause() instanceof SocketTimeoutException) {
            OnesieErrorReporter reporter = this.errorReporter;
            OnesieClient client;
            synchronized (reporter.lock) {
                client = reporter.client;
                if (client == null) {
                    client = OnesieClient.DEFAULT;
                }
            }
            client.setKeyValue("oentp", "1");
        }
        // The error reaches subscribers before finish sets released.
        reportError(exception);
        // Off the main thread resultSink is not failed here. finish then cancels it if no player
        // response was delivered and teardown is not skipped.
        if (threadingPolicy.checkOnMainThread()) {
            resultSink.completer.setException(exception);
        }
        finish();
    }

    /**
     * Builds and sends the Onesie request once per controller. It stamps the client id on the uri,
     * picks a probe and an effective player config, encodes the request proto and chooses a
     * transport. It then opens the session under this object's lock and, unless a prewarm URL is
     * used, schedules delayed stream-load tasks. Listed request exceptions become a
     * 'player.exception' event followed by the common failure path; any other throwable runs that
     * path and is rethrown.
     */
    public final void sendOnesieRequest() {
        // Guards against a second send, including after a failed first attempt.
        if (!started.getAndSet(true)) {
            try {
                requestFailed: {
                    try {
                        this.playerListener.onAudioSessionId();
                        PlaybackTimer timer = this.playbackTimer;
                        // The timer is optional. Without one there is no probe, and the live-host
                        // details below record b.null:1.
                        if (timer != null) {
                            timer.start(this.requestConfig.uri);
                        }
                        OnesieRequest request = this.requestConfig;
                        Uri baseUri = request.uri;
                        String clientId = request.clientId;
                        // Example: clientId 'c1' turns a query v=x into v=x&cpn=c1. A null or
                        // empty clientId leaves the uri unchanged.
                        if (!TextUtils.isEmpty(clientId)) {
                            baseUri = baseUri.buildUpon().appendQueryParameter("cpn", clientId).build();
                        }
                        requestUri = baseUri;
                        ProbeResult probe;
                        // Live requests, and non-live requests that pass the checks below, use
                        // timer.currentProbe(), or null without a timer. A non-live request gets a
                        // null probe when bypassOnesie is set or requestType is 2.
                        resolveProbe: {
                            if (!request.live) {
                                ConfigHolder holder = configHolder;
                                ClientConfig appConfig;
                                if (holder.cachedConfig == null) {
                                    RxObservable configUpdates = holder.configObservable;
                                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        configUpdates.subscribe(observer);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        Exceptions.throwIfFatal(ex);
                                        ErrorReporter6.onError(ex);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(ex);
                                        throw npe;
                                    }
                                    Object first = observer.blockingGet();
                                    appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                                } else {
                                    appConfig = holder.cachedConfig;
                                }
                                OnesieConfig onesieConfig;
                                if (appConfig != null) {
                                    MediaConfig mediaConfig = appConfig.mediaConfig;
                                    onesieConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).onesieConfig;
                                    if (onesieConfig == null) {
                                        onesieConfig = OnesieConfig.DEFAULT_INSTANCE;
                                    }
                                } else {
                                    onesieConfig = OnesieConfig.DEFAULT_INSTANCE;
                                }
                                if (onesieConfig.bypassOnesie) {
                                    probe = null;
                                    break resolveProbe;
                                }
                                int requestType = request.requestType;
                                if (requestType == 0) {
                                    throw null;
                                }
                                if (requestType == 2) {
                                    probe = null;
                                    break resolveProbe;
                                }
                            }
                            probe = timer != null ? timer.currentProbe() : null;
                        }
                        RequestInfo requestInfo;
                        try {
                            RequestBuilder requestBuilder = this.requestBuilder;
                            Uri streamingUri = requestUri;
                            String requestId = playerRequestId.value;
                            ConfigHolder holder = configHolder;
                            ClientConfig contextAppConfig;
                            if (holder.cachedConfig == null) {
                                RxObservable configUpdates = holder.configObservable;
                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    configUpdates.subscribe(observer);
                                } catch (NullPointerException ex) {
                                    throw ex;
                                } catch (Throwable ex) {
                                    Exceptions.throwIfFatal(ex);
                                    ErrorReporter6.onError(ex);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(ex);
                                    throw npe;
                                }
                                Object first = observer.blockingGet();
                                contextAppConfig = (ClientConfig) (first != null ? first : defaultConfig);
                            } else {
                                contextAppConfig = holder.cachedConfig;
                            }
                            OnesieConfig contextOnesieConfig;
                            if (contextAppConfig != null) {
                                MediaConfig mediaConfig = contextAppConfig.mediaConfig;
                                contextOnesieConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).onesieConfig;
                                if (contextOnesieConfig == null) {
                                    contextOnesieConfig = OnesieConfig.DEFAULT_INSTANCE;
                                }
                            } else {
                                contextOnesieConfig = OnesieConfig.DEFAULT_INSTANCE;
                            }
                            // The Onesie config is resolved three separate times here, for the
                            // request context, the host list and the stored-state switch. Without
                            // a cachedConfig, each resolution subscribes again.
                            ContextBytes requestContext = contextOnesieConfig.requestContext;
                            ClientConfig hostAppConfig;
                            if (holder.cachedConfig == null) {
                                RxObservable configUpdates = holder.configObservable;
                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    configUpdates.subscribe(observer);
                                } catch (NullPointerException ex) {
                                    throw ex;
                                } catch (Throwable ex) {
                                    Exceptions.throwIfFatal(ex);
                                    ErrorReporter6.onError(ex);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(ex);
                                    throw npe;
                                }
                                Object first = observer.blockingGet();
                                hostAppConfig = (ClientConfig) (first != null ? first : defaultConfig);
                            } else {
                                hostAppConfig = holder.cachedConfig;
                            }
                            OnesieConfig hostOnesieConfig;
                            if (hostAppConfig != null) {
                                MediaConfig mediaConfig = hostAppConfig.mediaConfig;
                                hostOnesieConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).onesieConfig;
                                if (hostOnesieConfig == null) {
                                    hostOnesieConfig = OnesieConfig.DEFAULT_INSTANCE;
                                }
                            } else {
                                hostOnesieConfig = OnesieConfig.DEFAULT_INSTANCE;
                            }
                            HostConfig hostConfig = hostOnesieConfig.hostConfig;
                            if (hostConfig == null) {
                                hostConfig = HostConfig.DEFAULT_INSTANCE;
                            }
                            HostList hosts = hostConfig.hosts;
                            StreamingConfig streamingConfig = this.streamingConfig;
                            ProtoEncoder protoEncoder = this.protoEncoder;
                            ClientConfig stateAppConfig;
                            if (holder.cachedConfig == null) {
                                RxObservable configUpdates = holder.configObservable;
                                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    configUpdates.subscribe(observer);
                                } catch (NullPointerException ex) {
                                    throw ex;
                                } catch (Throwable ex) {
                                    Exceptions.throwIfFatal(ex);
                                    ErrorReporter6.onError(ex);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(ex);
                                    throw npe;
                                }
                                Object first = observer.blockingGet();
                                stateAppConfig = (ClientConfig) (first != null ? first : defaultConfig);
                            } else {
                                stateAppConfig = holder.cachedConfig;
                            }
                            OnesieConfig stateOnesieConfig;
                            if (stateAppConfig != null) {
                                MediaConfig mediaConfig = stateAppConfig.mediaConfig;
                                stateOnesieConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).onesieConfig;
                                if (stateOnesieConfig == null) {
                                    stateOnesieConfig = OnesieConfig.DEFAULT_INSTANCE;
                                }
                            } else {
                                stateOnesieConfig = OnesieConfig.DEFAULT_INSTANCE;
                            }
                            PlaybackStateProto playbackState;
                            // useStoredState makes keyProvider supply the saved state for this
                            // videoId. Otherwise the default PlaybackStateProto is sent.
                            if (stateOnesieConfig.useStoredState) {
                                playbackState = keyProvider.getState(request.videoId);
                            } else {
                                playbackState = PlaybackStateProto.getDefaultInstance();
                            }
                            ThreadingPolicy threadingPolicy = this.threadingPolicy;
                            boolean useHttpRequest = useSecondaryConfig;
                            PlayerConfigModel model = requestBuilder.currentConfig.get();
                            NetworkStatus builderNetworkStatus = requestBuilder.networkStatus;
                            PlayerConfigModel playerConfig;
                            // Without a current model in requestBuilder or without its network
                            // status, the request's own player config is used unchanged. With
                            // both, the model's limit can only narrow the request's limit, and
                            // only on a network type that the model's u() list contains.
                            if (model != null && builderNetworkStatus != null) {
                                PlayerConfigProto modelProto = model.b;
                                NetworkLimitConfig modelLimitConfig = modelProto.networkLimitConfig;
                                long modelLimit = (modelLimitConfig == null ? NetworkLimitConfig.DEFAULT_INSTANCE : modelLimitConfig).limit;
                                long requestLimit = Long.MAX_VALUE;
                                // A zero limit means no limit and becomes Long.MAX_VALUE. A model
                                // without a limit then fails the check below and never overrides
                                // the request config.
                                if (modelLimit == 0L) {
                                    modelLimit = Long.MAX_VALUE;
                                }
                                List networkTypes = model.u();
                                // An empty list from u() or an unlimited model keeps the request
                                // config.
                                if (!networkTypes.isEmpty() && modelLimit != Long.MAX_VALUE) {
                                    Integer networkType = builderNetworkStatus.getNetworkType();
                                    if (!networkTypes.contains(networkType)) {
                                        playerConfig = request.playerConfig;
                                    } else {
                                        // The request's limit counts only when its own u() list
                                        // also holds the current network type and the limit is
                                        // non-zero. Example: model limit 500 with request limit
                                        // 300 keeps the request config. A request limit of 800, or
                                        // of 0 read as unlimited, exceeds 500, so a new config
                                        // with limit 500 is built.
                                        if (request.playerConfig.u().contains(networkType)) {
                                            NetworkLimitConfig requestLimitConfig = request.playerConfig.b.networkLimitConfig;
                                            long configuredLimit = (requestLimitConfig == null ? NetworkLimitConfig.DEFAULT_INSTANCE : requestLimitConfig).limit;
                                            if (configuredLimit != 0L) {
                                                requestLimit = configuredLimit;
                                            }
                                        }
                                        if (requestLimit <= modelLimit) {
                                            playerConfig = request.playerConfig;
                                        } else {
                                            // The rebuilt proto copies mediaCommonConfig,
                                            // qoeConfig, audioConfig and liveConfig, each only
                                            // when its presence bit is set in
                                            // request.playerConfigProto. Every other field of the
                                            // request config is left at its default in the copy.
                                            PlayerConfigProtoBuilder configBuilder = (PlayerConfigProtoBuilder) PlayerConfigProto.DEFAULT_INSTANCE.createBuilder();
                                            PlayerConfigProto sourceProto = request.playerConfigProto;
                                            if ((sourceProto.bitField0 & 2) != 0) {
                                                MediaCommonConfig mediaCommonConfig = sourceProto.mediaCommonConfig;
                                                if (mediaCommonConfig == null) {
                                                    mediaCommonConfig = MediaCommonConfig.DEFAULT_INSTANCE;
                                                }
                                                configBuilder.copyOnWrite();
                                                PlayerConfigProto instance = (PlayerConfigProto) configBuilder.instance;
                                                mediaCommonConfig.getClass();
                                                instance.mediaCommonConfig = mediaCommonConfig;
                                                instance.bitField0 |= 2;
                                            }
                                            PlayerConfigProto qoeSource = request.playerConfigProto;
                                            if ((qoeSource.bitField1 & 0x80) != 0) {
                                                QoeConfig qoeConfig = qoeSource.qoeConfig;
                                                if (qoeConfig == null) {
                                                    qoeConfig = QoeConfig.DEFAULT_INSTANCE;
                                                }
                                                configBuilder.copyOnWrite();
                                                PlayerConfigProto instance = (PlayerConfigProto) configBuilder.instance;
                                                qoeConfig.getClass();
                                                instance.qoeConfig = qoeConfig;
                                                instance.bitField1 |= 0x80;
                                            }
                                            PlayerConfigProto audioSource = request.playerConfigProto;
                                            if ((audioSource.bitField0 & 0x2000) != 0) {
                                                AudioConfig audioConfig = audioSource.audioConfig;
                                                if (audioConfig == null) {
                                                    audioConfig = AudioConfig.DEFAULT_INSTANCE;
                                                }
                                                configBuilder.copyOnWrite();
                                                PlayerConfigProto instance = (PlayerConfigProto) configBuilder.instance;
                                                audioConfig.getClass();
                                                instance.audioConfig = audioConfig;
                                                instance.bitField0 |= 0x2000;
                                            }
                                            PlayerConfigProto liveSource = request.playerConfigProto;
                                            if ((liveSource.bitField0 & 0x4000) != 0) {
                                                LiveConfig liveConfig = liveSource.liveConfig;
                                                if (liveConfig == null) {
                                                    liveConfig = LiveConfig.DEFAULT_INSTANCE;
                                                }
                                                configBuilder.copyOnWrite();
                                                PlayerConfigProto instance = (PlayerConfigProto) configBuilder.instance;
                                                liveConfig.getClass();
                                                instance.liveConfig = liveConfig;
                                                instance.bitField0 |= 0x4000;
                                            }
                                            NetworkLimitConfig defaultLimitConfig = NetworkLimitConfig.DEFAULT_INSTANCE;
                                            NetworkLimitConfigBuilder limitBuilder = (NetworkLimitConfigBuilder) defaultLimitConfig.createBuilder();
                                            PlayerConfigProto limitSource = request.playerConfigProto;
                                            // rewriteAuthority is taken from the request's network
                                            // limit config when its presence bit is set. The limit
                                            // is then replaced by the model's, and the model's
                                            // network types are appended.
                                            if ((limitSource.bitField1 & 0x20) != 0) {
                                                NetworkLimitConfig sourceLimitConfig = limitSource.networkLimitConfig;
                                                boolean rewriteAuthority = (sourceLimitConfig == null ? defaultLimitConfig : sourceLimitConfig).rewriteAuthority;
                                                limitBuilder.copyOnWrite();
                                                NetworkLimitConfig instance = (NetworkLimitConfig) limitBuilder.instance;
                                                instance.bitField0 |= 4;
                                                instance.rewriteAuthority = rewriteAuthority;
                                            }
                                            limitBuilder.copyOnWrite();
                                            NetworkLimitConfig limitInstance = (NetworkLimitConfig) limitBuilder.instance;
                                            limitInstance.bitField0 |= 1;
                                            limitInstance.limit = modelLimit;
                                            Iterable modelNetworkTypes;
                                            if ((modelProto.bitField1 & 0x20) != 0) {
                                                NetworkLimitConfig modelTypesConfig = modelProto.networkLimitConfig;
                                                IntList typeValues = (modelTypesConfig == null ? defaultLimitConfig : modelTypesConfig).networkTypes;
                                                IntConverter converter = NetworkLimitConfig.NETWORK_TYPE_CONVERTER;
                                                modelNetworkTypes = new ConvertedIntList(typeValues, converter);
                                            } else {
                                                modelNetworkTypes = ImmutableList.of();
                                            }
                                            limitBuilder.copyOnWrite();
                                            NetworkLimitConfig typesInstance = (NetworkLimitConfig) limitBuilder.instance;
                                            IntList currentTypes = typesInstance.networkTypes;
                                            // addInt needs a modifiable list, so the list is
                                            // replaced by a mutable copy when isModifiable() is
                                            // false.
                                            if (!currentTypes.isModifiable()) {
                                                typesInstance.networkTypes = GeneratedMessageLite.mutableCopy(currentTypes);
                                            }
                                            for (NetworkType type : (Iterable<NetworkType>) modelNetworkTypes) {
                                                typesInstance.networkTypes.addInt(type.number);
                                            }
                                            configBuilder.copyOnWrite();
                                            PlayerConfigProto configInstance = (PlayerConfigProto) configBuilder.instance;
                                            NetworkLimitConfig builtLimitConfig = (NetworkLimitConfig) limitBuilder.build();
                                            builtLimitConfig.getClass();
                                            configInstance.networkLimitConfig = builtLimitConfig;
                                            // OR-ing 0x20 into bitField1 marks networkLimitConfig
                                            // as present, the same bit that was tested on the
                                            // model and request protos above.
                                            configInstance.bitField1 |= 0x20;
                                            playerConfig = new PlayerConfigModel((PlayerConfigProto) configBuilder.build());
                                        }
                                    }
                                } else {
                                    playerConfig = request.playerConfig;
                                }
                            } else {
                                playerConfig = request.playerConfig;
                            }
                            ((RequestDecorator) ((Optional) ((OptionalBox) ((RequestDecoratorSource) requestBuilder.decoratorSource).box).value)
                                    .orElse(new RequestDecorator(0))).getClass();
                            if (!TextUtils.isEmpty(request.videoId)) {
                                FlagValues requestFlags = requestBuilder.flags.requestFlags;
                                if (requestFlags.flagOffset + 385 >= 0) {
                                    boolean stateLoaded = LoadStateHolder.state.loaded;
                                }
                                boolean requestLoaded = LoadStateHolder.state.loaded;
                                ConfigSource snapshot = requestFlags.snapshot;
                                if (snapshot != null) {
                                    ExperimentConfig snapshotConfig = snapshot.getConfig().experimentConfig;
                                    if (snapshotConfig == null) {
                                        snapshotConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    snapshotConfig.getClass();
                                    ExperimentFlag flagValue = (ExperimentFlag) snapshotConfig.flags.get(45783288L);
                                    if (flagValue == null) {
                                        flagValue = null;
                                    }
                                    if (flagValue != null && flagValue.valueType == 1
                                            && (Boolean) flagValue.value) {
                                        ((ExtraRequestDecorator) ((Optional) ((OptionalBox) ((ExtraDecoratorSource) requestBuilder.extraDecoratorSource).box).value)
                                                .orElse(new ExtraRequestDecorator(0))).getClass();
                                    }
                                }
                            }
                            // buildUri combines the cpn-stamped uri, timer, probe, player request
                            // id, host list and request into the final Onesie uri. Its authority
                            // later decides whether a live request may be sent.
                            Uri onesieUri = requestBuilder.buildUri(streamingUri, timer, probe, requestId, hosts, request);
                            // Both branches encode the same request proto with a client context
                            // built from streamingConfig, threadingPolicy and the configured
                            // encoderOptions. They differ only in what is built around the bytes.
                            if (useHttpRequest) {
                                OnesieRequestProtoBuilder protoBuilder = requestBuilder.createRequestProto(requestContext, request, playerConfig, playbackState);
                                ClientContextSource contextSource = requestBuilder.createClientContext(streamingConfig, threadingPolicy);
                                ConfigHolder flagHolder = requestBuilder.flags.holder;
                                ClientConfig encoderAppConfig;
                                if (flagHolder.cachedConfig == null) {
                                    RxObservable configUpdates = flagHolder.configObservable;
                                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        configUpdates.subscribe(observer);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        Exceptions.throwIfFatal(ex);
                                        ErrorReporter6.onError(ex);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(ex);
                                        throw npe;
                                    }
                                    Object first = observer.blockingGet();
                                    encoderAppConfig = (ClientConfig) (first != null ? first : defaultConfig);
                                } else {
                                    encoderAppConfig = flagHolder.cachedConfig;
                                }
                                MediaConfig mediaConfig = encoderAppConfig.mediaConfig;
                                OnesieConfig encoderOnesieConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).onesieConfig;
                                ClientContextProto clientContext = OnesieUtils.buildClientContext(contextSource, protoEncoder,
                                        (encoderOnesieConfig == null ? OnesieConfig.DEFAULT_INSTANCE : encoderOnesieConfig).encoderOptions);
                                protoBuilder.copyOnWrite();
                                OnesieRequestProto instance = (OnesieRequestProto) protoBuilder.instance;
                                OnesieRequestProto defaultInstance = OnesieRequestProto.DEFAULT_INSTANCE;
                                clientContext.getClass();
                                instance.clientContext = clientContext;
                                // OR-ing 2 into bitField0 marks clientContext as present, so the
                                // serialized body includes it.
                                instance.bitField0 |= 2;
                                byte[] body = ((OnesieRequestProto) protoBuilder.build()).toByteArray();
                                ArrayList headers = new ArrayList<>();
                                headers.add(new HttpHeader("Content-Type", "application/x-protobuf"));
                                String url = onesieUri.toString();
                                HttpMethod method = HttpMethod.POST;
                                // The HTTP branch builds a ready POST with a protobuf content
                                // type, and requestInfo carries it with a null response future.
                                HttpRequest httpRequest = new HttpRequest(url, headers, body, method, false);
                                String authority = onesieUri.getAuthority();
                                boolean noAuthority = authority == null || authority.isEmpty();
                                requestInfo = new RequestInfo(httpRequest, null, !noAuthority);
                            } else {
                                ListenableFuture bodyFuture;
                                try {
                                    OnesieRequestProtoBuilder protoBuilder = requestBuilder.createRequestProto(requestContext, request, playerConfig, playbackState);
                                    ClientContextSource contextSource = requestBuilder.createClientContext(streamingConfig, threadingPolicy);
                                    ConfigHolder flagHolder = requestBuilder.flags.holder;
                                    ClientConfig encoderAppConfig;
                                    if (flagHolder.cachedConfig == null) {
                                        RxObservable configUpdates = flagHolder.configObservable;
                                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver observer = new FirstValueObserver();
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            configUpdates.subscribe(observer);
                                        } catch (NullPointerException ex) {
                                            throw ex;
                                        } catch (Throwable ex) {
                                            Exceptions.throwIfFatal(ex);
                                            ErrorReporter6.onError(ex);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(ex);
                                            throw npe;
                                        }
                                        Object first = observer.blockingGet();
                                        encoderAppConfig = (ClientConfig) (first != null ? first : defaultConfig);
                                    } else {
                                        encoderAppConfig = flagHolder.cachedConfig;
                                    }
                                    MediaConfig mediaConfig = encoderAppConfig.mediaConfig;
                                    OnesieConfig encoderOnesieConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).onesieConfig;
                                    ClientContextProto clientContext = OnesieUtils.buildClientContext(contextSource, protoEncoder,
                                            (encoderOnesieConfig == null ? OnesieConfig.DEFAULT_INSTANCE : encoderOnesieConfig).encoderOptions);
                                    protoBuilder.copyOnWrite();
                                    OnesieRequestProto instance = (OnesieRequestProto) protoBuilder.instance;
                                    OnesieRequestProto defaultInstance = OnesieRequestProto.DEFAULT_INSTANCE;
                                    clientContext.getClass();
                                    instance.clientContext = clientContext;
                                    instance.bitField0 |= 2;
                                    byte[] body = ((OnesieRequestProto) protoBuilder.build()).toByteArray();
                                    bodyFuture = Futures.immediateFuture(body);
                                } catch (Exception ex) {
                                    bodyFuture = new ImmediateErrorFuture(ex);
                                }
                                RequestSender sender = new RequestSender(requestBuilder, onesieUri);
                                long contextId = TaskWrapper.baseTime;
                                TraceState traceContext = (TraceState) TraceRegistry.current.get();
                                TraceSpan currentSpan = traceContext.currentSpan;
                                TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : currentSpan;
                                TracedAsyncFunction tracedFunction = new TracedAsyncFunction(span, sender);
                                Executor inlineExecutor = MoreExecutors.directExecutor();
                                // RequestSender runs only after bodyFuture completes, inline on
                                // the completing thread. A future from Futures.immediateFuture is
                                // already done, so in that case the listener runs at once.
                                AsyncChainedFuture sentFuture = new AsyncChainedFuture(bodyFuture, tracedFunction);
                                bodyFuture.addListener(sentFuture, inlineExecutor);
                                String authority = onesieUri.getAuthority();
                                boolean noAuthority = authority == null || authority.isEmpty();
                                requestInfo = new RequestInfo(null, sentFuture, !noAuthority);
                            }
                        } catch (RequestException | TransientException | RuntimeException e) {
                            reportOrbFailure(e);
                            throw e;
                        }
                        OnesieRequest currentRequest = this.requestConfig;
                        // A live request whose final uri has no authority is not sent. An
                        // 'unavailable.host' event is reported and control leaves through the
                        // failure path after the outer try. Example details with no timer and no
                        // probe: 'b.null:1;p.null:1'. With a timer, the start reason, the current
                        // time and the time elapsed since the timer was created are appended.
                        if (currentRequest.live && !requestInfo.hasAuthority) {
                            OnesieErrorReporter reporter = this.errorReporter;
                            PlaybackTimer currentTimer = this.playbackTimer;
                            String details = new StringBuilder().append("b.null:")
                                    .append(currentTimer == null ? "1" : "0").append(";p.null:")
                                    .append(probe == null ? "1" : "0").toString();
                            if (currentTimer != null) {
                                TimeSource clock = this.clock;
                                String startReason = currentTimer.startReason();
                                currentTimer.computeBuffered();
                                long now = clock.nowMillis();
                                currentTimer.computeStartTime();
                                details = details + ";sr:" + startReason + ";bd.0;st." + now + ";ct."
                                        + (clock.nowMillis() - currentTimer.createdAtMs());
                            }
                            // MalformedURLException is used only to carry the details string in
                            // the reported event; it is not thrown.
                            MalformedURLException hostException = new MalformedURLException(details);
                            synchronized (reporter.lock) {
                                PlaybackEvent2 event = new PlaybackEvent2(ErrorCategory.ONESIE, "unavailable.host", 0L, hostException);
                                event.fatal = false;
                                if (event.name.equals("player.fatalexception")) {
                                    event.name = "player.exception";
                                }
                                reporter.reportEvent(event);
                            }
                            break requestFailed;
                        }
                        // 0 keeps callbackExecutor unless flag 45424427 says otherwise.
                        long executorChoice = 0L;
                        ResponseListener responseListener = new ResponseListener(this);
                        OnesieErrorReporter reporter = this.errorReporter;
                        boolean useHttpRequest = useSecondaryConfig;
                        // plat_one records '2' for the HTTP transport and '1' for the network
                        // transport.
                        reporter.reportKeyValue("plat_one", useHttpRequest ? "2" : "1");
                        PlayerEventListener playerListener = this.playerListener;
                        playerListener.onRequestSent();
                        RequestTransport transport;
                        // The HTTP transport wraps the prepared HttpRequest. The network transport
                        // needs a runner with a response listener, an executor and an event
                        // forwarder.
                        if (useHttpRequest) {
                            HttpRequest httpRequest = requestInfo.httpRequest;
                            if (StateHolder.enabled && httpRequest == null) {
                                throw null;
                            }
                            HttpRequestHolder requestHolder = new HttpRequestHolder(httpRequest);
                            transport = new HttpRequestTransport(requestHolder);
                        } else {
                            FlagValues sessionFlags = this.experimentFlags.sessionFlags;
                            if (sessionFlags.secondaryOffset + 24 >= 0) {
                                boolean stateLoaded = LoadStateHolder.state.loaded;
                            }
                            boolean sessionLoaded = LoadStateHolder.state.loaded;
                            ConfigSource snapshot = sessionFlags.snapshot;
                            if (snapshot != null) {
                                ExperimentConfig snapshotConfig = snapshot.getConfig().experimentConfig;
                                if (snapshotConfig == null) {
                                    snapshotConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                snapshotConfig.getClass();
                                ExperimentFlag flagValue = (ExperimentFlag) snapshotConfig.flags.get(45424427L);
                                if (flagValue == null) {
                                    flagValue = null;
                                }
                                // This flag is read as a Long (valueType 2). The value 1 selects
                                // alternateExecutor and 2 selects scheduledExecutor. Any other
                                // value, or a missing flag, keeps callbackExecutor for the network
                                // runner.
                                if (flagValue != null && flagValue.valueType == 2) {
                                    executorChoice = (Long) flagValue.value;
                                }
                            }
                            Executor executor = executorChoice == 1L ? alternateExecutor : executorChoice == 2L ? this.scheduledExecutor : callbackExecutor;
                            // ErrorListener(this) and the RequestEventForwarder pair this
                            // controller and playerListener with the runner's callbacks.
                            ErrorListener errorListener = new ErrorListener(this);
                            RequestEventForwarder forwarder = new RequestEventForwarder(playerListener, errorListener);
                            NetworkRequestRunner runner = new NetworkRequestRunner(responseListener, executor, forwarder);
                            transport = new NetworkTransport(runner);
                        }
                        ExperimentFlags experimentFlags = this.experimentFlags;
                        FlagValues bufferFlags = experimentFlags.bufferFlags;
                        int flagOffset = bufferFlags.flagOffset;
                        if (flagOffset + 9 >= 0) {
                            boolean stateLoaded = Flags.state.loaded;
                        }
                        FlagLoadState loadState = Flags.state;
                        boolean bufferLoaded = loadState.loaded;
                        ConfigHolder configSource = bufferFlags.configSource;
                        int prewarmCount;
                        // Prewarm count: 0 when the buffer config source is missing or flag
                        // 45865751 is on; otherwise 1 only when flag 45877866 is on. A count of 1
                        // means no stream-load tasks are scheduled, and a prewarm URL may go to
                        // the session. A count of 0 leaves prewarmUrl null and schedules the tasks
                        // at the end.
                        countPrewarm: {
                            checkPrewarm: {
                                checkSecond: {
                                    if (configSource == null) {
                                        break checkSecond;
                                    }
                                    ClientConfig appConfig;
                                    if (configSource.cachedConfig == null) {
                                        RxObservable configUpdates = configSource.configObservable;
                                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver observer = new FirstValueObserver();
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            configUpdates.subscribe(observer);
                                        } catch (NullPointerException ex) {
                                            throw ex;
                                        } catch (Throwable ex) {
                                            Exceptions.throwIfFatal(ex);
                                            ErrorReporter6.onError(ex);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(ex);
                                            throw npe;
                                        }
                                        Object first = observer.blockingGet();
                                        appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                                    } else {
                                        appConfig = configSource.cachedConfig;
                                    }
                                    ExperimentConfig experimentConfig = appConfig.experimentConfig;
                                    if (experimentConfig == null) {
                                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    experimentConfig.getClass();
                                    ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45865751L);
                                    if (flagValue == null) {
                                        flagValue = null;
                                    }
                                    if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value) {
                                        break checkPrewarm;
                                    }
                                }
                                flagOffset += 10;
                                if (flagOffset >= 0) {
                                    boolean stateLoaded = loadState.loaded;
                                }
                                boolean prewarmLoaded = loadState.loaded;
                                if (configSource == null) {
                                    break checkPrewarm;
                                }
                                ClientConfig appConfig;
                                if (configSource.cachedConfig == null) {
                                    RxObservable configUpdates = configSource.configObservable;
                                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        configUpdates.subscribe(observer);
                                    } catch (NullPointerException ex) {
                                        throw ex;
                                    } catch (Throwable ex) {
                                        Exceptions.throwIfFatal(ex);
                                        ErrorReporter6.onError(ex);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(ex);
                                        throw npe;
                                    }
                                    Object first = observer.blockingGet();
                                    appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                                } else {
                                    appConfig = configSource.cachedConfig;
                                }
                                ExperimentConfig experimentConfig = appConfig.experimentConfig;
                                if (experimentConfig == null) {
                                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                experimentConfig.getClass();
                                ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45877866L);
                                if (flagValue == null) {
                                    flagValue = null;
                                }
                                if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value) {
                                    prewarmCount = 1;
                                    break countPrewarm;
                                }
                            }
                            prewarmCount = 0;
                        }
                        String prewarmUrl;
                        if (prewarmCount != 0) {
                            Uri originalUri = currentRequest.uri;
                            String authority = originalUri.getAuthority();
                            // Without an authority on the original uri no prewarm URL is built,
                            // but prewarmCount stays 1, so no stream-load tasks are scheduled
                            // either.
                            if (authority != null && !authority.isEmpty()) {
                                NetworkLimitConfig limitConfig = this.playerConfigSupplier.get().b.networkLimitConfig;
                                // rewriteAuthority from the supplied player config decides whether
                                // appendPlaybackParams re-encodes the authority of the prewarm
                                // URL.
                                prewarmUrl = appendPlaybackParams(originalUri, (limitConfig == null ? NetworkLimitConfig.DEFAULT_INSTANCE : limitConfig).rewriteAuthority).toString();
                            } else {
                                prewarmUrl = null;
                            }
                        } else {
                            prewarmUrl = null;
                        }
                        // Session creation shares the lock with finish, so no session is created
                        // after teardown. If release or a failure has already run finish, the
                        // method returns here without opening a session or scheduling tasks.
                        synchronized (this) {
                            if (released) {
                                return;
                            }
                            activeSession = sessionFactory.create(transport, this, currentRequest.clientId, experimentFlags, playerListener, playbackPolicy, prewarmUrl);
                        }
                        // Only the network branch has a sent-request future. Its result is passed
                        // to session.onResponse, while HTTP requests are driven through the
                        // transport alone.
                        if (!useHttpRequest) {
                            boolean logResponseFailures = logFailures;
                            ListenableFuture sentFuture = requestInfo.responseFuture;
                            // With logFailures on, a failed send goes to
                            // ResponseFailureHandler(this). Otherwise
                            // FutureCallbacks.defaultFailureHandler receives it.
                            if (logResponseFailures) {
                                boolean checksEnabled = StateHolder.enabled;
                                if (checksEnabled && sentFuture == null) {
                                    throw null;
                                }
                                Executor inlineExecutor = MoreExecutors.directExecutor();
                                ResponseFailureHandler failureHandler = new ResponseFailureHandler(this);
                                SessionHandle session = activeSession;
                                if (checksEnabled && session == null) {
                                    throw null;
                                }
                                session.getClass();
                                ErrorConsumer responseConsumer = value -> session.onResponse((RequestResult) value);
                                Executor callbackExecutor = FutureCallbacks.executor;
                                FutureCallbackAdapter handlingConsumer = new FutureCallbackAdapter(responseConsumer, null, failureHandler);
                                ThreadStateHolder states = ThreadStateSlot.DEFAULT_HOLDER;
                                ThreadStateSlot firstState = states.first;
                                ThreadStateSlot secondState = states.second;
                                long contextId = TaskWrapper.baseTime;
                                TraceState traceContext = (TraceState) TraceRegistry.current.get();
                                TraceSpan currentSpan = traceContext.currentSpan;
                                TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : currentSpan;
                                ContextWrapper2 contextWrapper = new ContextWrapper2(span, handlingConsumer);
                                Futures.addCallback(sentFuture, contextWrapper, inlineExecutor);
                            } else {
                                boolean checksEnabled = StateHolder.enabled;
                                if (checksEnabled && sentFuture == null) {
                                    throw null;
                                }
                                SessionHandle session = activeSession;
                                if (checksEnabled && session == null) {
                                    throw null;
                                }
                                session.getClass();
                                ErrorConsumer responseConsumer = value -> session.onResponse((RequestResult) value);
                                Executor callbackExecutor = FutureCallbacks.executor;
                                Executor inlineExecutor = MoreExecutors.directExecutor();
                                FailureHandler failureHandler = FutureCallbacks.defaultFailureHandler;
                                FutureCallbackAdapter handlingConsumer = new FutureCallbackAdapter(responseConsumer, null, failureHandler);
                                ThreadStateHolder states = ThreadStateSlot.DEFAULT_HOLDER;
                                ThreadStateSlot firstState = states.first;
                                ThreadStateSlot secondState = states.second;
                                long contextId = TaskWrapper.baseTime;
                                TraceState traceContext = (TraceState) TraceRegistry.current.get();
                                TraceSpan currentSpan = traceContext.currentSpan;
                                TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : currentSpan;
                                ContextWrapper2 contextWrapper = new ContextWrapper2(span, handlingConsumer);
                                Futures.addCallback(sentFuture, contextWrapper, inlineExecutor);
                            }
                        }
                        // Scheduling comes last, after the session exists, and only when
                        // prewarmCount is 0. scheduleRequests checks released again under the
                        // lock.
                        if (prewarmCount == 0) {
                            scheduleRequests(requestUri);
                        }
                        return;
                    } catch (RequestException | TransientException | RuntimeException e) {
                        OnesieErrorReporter reporter = this.errorReporter;
                        synchronized (reporter.lock) {
                            PlaybackEvent2 event = new PlaybackEvent2(ErrorCategory.ONESIE, "player.exception", 0L, e);
                            event.fatal = false;
                            if (event.name.equals("player.fatalexception")) {
                                event.name = "player.exception";
                            }
                            reporter.reportEvent(event);
                        }
                    }
                }
            } catch (Throwable e) {
                // Any unexpected failure still tears the request down before propagating.
                responseFailed = true;
                this.playerListener.onBufferingEnd();
                reportError(new IllegalStateException("Something went wrong with sending the Onesie request"));
                LogCategory category = LogCategory.ABR;
                finish();
                throw e;
            }
            // Common failure path, reached from the live-host check and from the caught request
            // exceptions. It marks the response failed, ends buffering, tells subscribers and then
            // finishes.
            responseFailed = true;
            this.playerListener.onBufferingEnd();
            reportError(new IllegalStateException("Something went wrong with sending the Onesie request"));
            LogCategory category = LogCategory.ABR;
            finish();
        }
    }

    /**
     * Parses the decrypted player response on the calling thread, then delivers it. A parse
     * failure, or any other throwable here, goes to handleCallbackError.
     */
    @Override
    public final void onDecryptedPlayerResponseBytes(ByteBuffer buffer) {
        try {
            PlayerResponseResult result = responseDecoder.parseInnertubeResponse(buffer);
            FlagValues streamFlags = experimentFlags.streamFlags;
            if (streamFlags.flagOffset + 21 >= 0) {
                boolean stateLoaded = LoadStateHolder.state.loaded;
            }
            boolean loaded = LoadStateHolder.state.loaded;
            ConfigHolder configSource = streamFlags.configSource;
            if (configSource != null) {
                ClientConfig appConfig;
                if (configSource.cachedConfig == null) {
                    RxObservable configUpdates = configSource.configObservable;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configUpdates.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object first = observer.blockingGet();
                    appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    appConfig = configSource.cachedConfig;
                }
                ExperimentConfig experimentConfig = appConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45691318L);
                if (flagValue == null) {
                    flagValue = null;
                }
                // Flag 45691318 on delivers inline on the platform callback thread. Otherwise
                // delivery is posted to mainExecutor.
                if (flagValue != null && flagValue.valueType == 1 && (Boolean) flagValue.value) {
                    deliverPlayerResponse(result);
                    return;
                }
            }
            // A failure of the posted task goes to a ResponseErrorConsumer with 'Failed to deliver
            // player response.' and the reporter's current client.
            TaskExecutor executor = this.mainExecutor;
            Runnable runnable = () -> deliverPlayerResponse(result);
            OnesieErrorReporter reporter = this.errorReporter;
            Object lock = reporter.lock;
            OnesieClient client;
            synchronized (lock) {
                client = reporter.client;
                if (client == null) {
                    client = OnesieClient.DEFAULT;
                }
            }
            ErrorContext errorContext = this.errorContext;
            ListenableFuture future = executor.submitTask(TaskWrapper.wrap(runnable));
            ResponseErrorConsumer consumer = new ResponseErrorConsumer(client, "Failed to deliver player response.", errorContext);
            Executor callbackExecutor = FutureCallbacks.executor;
            Executor inlineExecutor = MoreExecutors.directExecutor();
            ErrorConsumer successConsumer = FutureCallbacks.successFunction;
            FutureCallbackAdapter handlingConsumer = new FutureCallbackAdapter(successConsumer, null, consumer);
            ThreadStateHolder states = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot firstState = states.first;
            ThreadStateSlot secondState = states.second;
            TraceState traceContext = (TraceState) TraceRegistry.current.get();
            TraceSpan currentSpan = traceContext.currentSpan;
            TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : currentSpan;
            ContextWrapper2 contextWrapper = new ContextWrapper2(span, handlingConsumer);
            Futures.addCallback(future, contextWrapper, inlineExecutor);
        } catch (Throwable t) {
            handleCallbackError(t);
        }
    }

    /**
     * Parses and emits streaming-watch bytes only while a subscriber is attached. Parse or emit
     * failures go to handleCallbackError.
     */
    @Override
    public final void onDecryptedStreamingWatchBytes(ByteBuffer byteBuffer) {
        try {
            EmitterSink subscription = this.responseSubscription;
            // With no subscriber the buffer is neither parsed nor kept, so bytes arriving before
            // getSession is subscribed are dropped.
            if (subscription != null) {
                subscription.emit(responseDecoder.parseInnertubeResponse(byteBuffer));
            }
        } catch (Throwable t) {
            handleCallbackError(t);
        }
    }

    /**
     * Signals the end of the platform request. With fallbackEnabled it is handled on the calling
     * thread; otherwise a DoneTask carrying qoeError is posted to mainExecutor. Throwables from
     * either path go to handleCallbackError.
     */
    @Override
    public final void onOnesieRequestDone(QoeError qoeError) {
        try {
            boolean fallbackEnabled = this.fallbackEnabled;
            ExperimentFlag resolvedValue = null;
            // Inline handling: flag 45688400 on means onRequestFinished runs even when qoeError is
            // non-null. Otherwise a non-null qoeError goes to handleQoeError and null goes to
            // onRequestFinished.
            if (fallbackEnabled) {
                FlagValues streamFlags = experimentFlags.streamFlags;
                if (streamFlags.flagOffset + 20 >= 0) {
                    boolean stateLoaded = LoadStateHolder.state.loaded;
                }
                boolean loaded = LoadStateHolder.state.loaded;
                ConfigHolder configSource = streamFlags.configSource;
                if (configSource != null) {
                    ClientConfig appConfig;
                    if (configSource.cachedConfig == null) {
                        RxObservable configUpdates = configSource.configObservable;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configUpdates.subscribe(observer);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object first = observer.blockingGet();
                        appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                    } else {
                        appConfig = configSource.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = appConfig.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experimentConfig.getClass();
                    ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45688400L);
                    if (flagValue != null) {
                        resolvedValue = flagValue;
                    }
                    if (resolvedValue != null && resolvedValue.valueType == 1 && (Boolean) resolvedValue.value) {
                        // This object's lock is held around onRequestFinished only when
                        // useOnesieSession is off.
                        if (useOnesieSession) {
                            onRequestFinished();
                            return;
                        }
                        synchronized (this) {
                            onRequestFinished();
                            return;
                        }
                    }
                }
                // A QoE error is handled through handleQoeError, which ends in finish. A clean end
                // goes to onRequestFinished, which does not call finish.
                if (qoeError != null) {
                    handleQoeError(qoeError);
                } else if (useOnesieSession) {
                    onRequestFinished();
                } else {
                    synchronized (this) {
                        onRequestFinished();
                    }
                }
            } else {
                // Posting keeps completion handling off the platform thread when fallbackEnabled
                // is false.
                TaskExecutor executor = this.mainExecutor;
                DoneTask doneTask = new DoneTask(this, qoeError);
                OnesieErrorReporter reporter = this.errorReporter;
                Object lock = reporter.lock;
                OnesieClient client;
                synchronized (lock) {
                    client = reporter.client;
                    if (client == null) {
                        client = OnesieClient.DEFAULT;
                    }
                }
                ErrorContext errorContext = this.errorContext;
                // A failure of the DoneTask goes to a ResponseErrorConsumer with 'Failed to call
                // onOnesieRequestDoneInternal.'.
                ListenableFuture future = executor.submitTask(TaskWrapper.wrap(doneTask));
                ResponseErrorConsumer consumer = new ResponseErrorConsumer(client, "Failed to call onOnesieRequestDoneInternal.", errorContext);
                Executor callbackExecutor = FutureCallbacks.executor;
                Executor inlineExecutor = MoreExecutors.directExecutor();
                ErrorConsumer successConsumer = FutureCallbacks.successFunction;
                FutureCallbackAdapter handlingConsumer = new FutureCallbackAdapter(successConsumer, null, consumer);
                ThreadStateHolder states = ThreadStateSlot.DEFAULT_HOLDER;
                ThreadStateSlot firstState = states.first;
                ThreadStateSlot secondState = states.second;
                TraceState traceContext = (TraceState) TraceRegistry.current.get();
                TraceSpan currentSpan = traceContext.currentSpan;
                TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : currentSpan;
                ContextWrapper2 contextWrapper = new ContextWrapper2(span, handlingConsumer);
                Futures.addCallback(future, contextWrapper, inlineExecutor);
            }
        } catch (Throwable t) {
            handleCallbackError(t);
        }
    }

    /**
     * Registers selector for videoId in the shared SelectorCache, wrapped in a SelectorEntry that
     * also holds this controller, the flags and clientInfo. finish later removes the entry for the
     * request's own video. Any failure goes to handleCallbackError.
     */
    @Override
    public final void setOnesieResponseSelector(String videoId, OnesieResponseSelector selector) {
        try {
            SelectorCache cache = this.responseSelectors;
            // A null selector throws NullPointerException here, which is handled like any other
            // error through handleCallbackError.
            selector.getClass();
            SelectorObjects selectorObjects = new SelectorObjects(selector);
            ExperimentFlags experimentFlags = this.experimentFlags;
            ClientInfo clientInfo = this.clientInfo;
            SelectorEntry entry = new SelectorEntry(selectorObjects, this, experimentFlags, videoId, clientInfo);
            ConfigHolder holder = cache.config.holder;
            ClientConfig appConfig;
            if (holder.cachedConfig == null) {
                RxObservable configUpdates = holder.configObservable;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    configUpdates.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object first = observer.blockingGet();
                appConfig = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                appConfig = holder.cachedConfig;
            }
            MediaConfig mediaConfig = appConfig.mediaConfig;
            OnesieConfig onesieConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).onesieConfig;
            // The selectorConfig size is read on every registration. A positive cacheSize resizes
            // the cache before the put, for example to 5 entries for a cacheSize of 5, while zero
            // or less keeps the current capacity.
            SelectorConfig selectorConfig = (onesieConfig == null ? OnesieConfig.DEFAULT_INSTANCE : onesieConfig).selectorConfig;
            int cacheSize = (selectorConfig == null ? SelectorConfig.DEFAULT_INSTANCE : selectorConfig).cacheSize;
            if (cacheSize > 0) {
                cache.cache.resize(cacheSize);
            }
            cache.cache.put(videoId, entry);
        } catch (Throwable t) {
            handleCallbackError(t);
        }
    }

    /**
     * Registers videoData for videoId in the same SelectorCache as selectors, wrapped in
     * VideoDataObjects. Failures while building or storing the entry go to handleCallbackError,
     * which reports them and posts handleRequestError to mainExecutor.
     */
    @Override
    public final void setOnesieVideoData(String videoId, OnesieVideoData videoData) {
        // A null videoData is treated as a request failure. handleRequestError runs directly on
        // the calling thread with an IOException and tears the controller down.
        if (videoData == null) {
            handleRequestError(new IOException("OnesieVideoData is null."));
        } else {
            try {
                SelectorCache cache = this.responseSelectors;
                SelectorEntry entry = new SelectorEntry(new VideoDataObjects(videoData), this, this.experimentFlags, videoId, this.clientInfo);
                ConfigHolder holder = cache.config.holder;
                ClientConfig appConfig;
                if (holder.cachedConfig == null) {
                    RxObservable configUpdates = holder.configObservable;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configUpdates.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object first = observer.blockingGet();
                    appConfig = (ClientConfig) (first != null ? first : defaultConfig);
                } else {
                    appConfig = holder.cachedConfig;
                }
                MediaConfig mediaConfig = appConfig.mediaConfig;
                OnesieConfig onesieConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).onesieConfig;
                SelectorConfig selectorConfig = (onesieConfig == null ? OnesieConfig.DEFAULT_INSTANCE : onesieConfig).selectorConfig;
                int cacheSize = (selectorConfig == null ? SelectorConfig.DEFAULT_INSTANCE : selectorConfig).cacheSize;
                // As with selectors, a positive configured cacheSize resizes the shared cache
                // before this entry is stored.
                if (cacheSize > 0) {
                    cache.cache.resize(cacheSize);
                }
                cache.cache.put(videoId, entry);
            } catch (Throwable t) {
                handleCallbackError(t);
            }
        }
    }
}
