/*
 * Fetches one GlideUrl's bytes by queuing a network request built from the URL, merged headers, an
 * optional auth identity and flag-driven options. loadData either enqueues at once or, when a
 * positive delay flag is set and the startup state matches, schedules enqueueRequest and keeps the
 * future in pendingLoad so that cancel can drop it. enqueueRequest reads experiment flags to
 * choose between the async queue path, whose future result is dispatched on callbackExecutor, and
 * the plain queue path. The BytesDataDecoder fixes the data class reported to Glide.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.base.Ascii;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

public final class ThumbnailFetcher implements DataFetcher {
    /**
     * Supplies getDataClass and is handed to each request together with the URL.
     */
    public final BytesDataDecoder dataClassProvider;
    private final Provider requestQueueProvider;
    private final Provider identityProvider;
    private final Map extraHeaders;
    private final GlideUrl url;
    private final FlagValues playerConfig;
    private final TimeSource dispatcher;
    private final LoadTracker loadTracker;
    private final Executor callbackExecutor;
    private final FlagBuffer experimentFlags;
    private final Provider configProvider;
    private final ScheduledExecutorService scheduler;
    /**
     * volatile so that a cancel on another thread sees the future stored by loadData; it stays
     * null until a load is deferred.
     */
    private volatile ScheduledFuture pendingLoad;

    public ThumbnailFetcher(BytesDataDecoder bytesDataDecoder, Provider requestQueueProvider, Provider identityProvider, Map map, GlideUrl glideUrl, FlagValues channelConfig, TimeSource clock3, LoadTracker loadTracker, Executor executor, FlagBuffer protoBuffer, Provider provider, ScheduledExecutorService scheduledExecutorService) {
        this.dataClassProvider = bytesDataDecoder;
        this.requestQueueProvider = requestQueueProvider;
        this.identityProvider = identityProvider;
        this.extraHeaders = map;
        this.url = glideUrl;
        this.playerConfig = channelConfig;
        this.dispatcher = clock3;
        this.loadTracker = loadTracker;
        this.callbackExecutor = executor;
        this.experimentFlags = protoBuffer;
        this.configProvider = provider;
        this.scheduler = scheduledExecutorService;
    }

    /**
     * Glide's onLoadFailed takes an Exception, so any other Throwable, such as an Error, is
     * wrapped as the cause of a new one.
     */
    static void reportFailure(DataFetcher.DataCallback callback, Throwable e) {
        if (e instanceof Exception) {
            callback.onLoadFailed((Exception) e);
        } else {
            callback.onLoadFailed(new Exception("Future failed with a Throwable", e));
        }
    }

    public final void enqueueRequest(Priority priority, DataFetcher.DataCallback dataCallback) {
        Optional identity = Optional.empty();
        // Header precedence: extraHeaders go in first, the URL's own headers then override equal
        // keys, and auth headers are added last.
        HashMap hashMap = new HashMap();
        hashMap.putAll(this.extraHeaders);
        GlideUrl glideUrl = this.url;
        for (Map.Entry entry : glideUrl.getHeaders().entrySet()) {
            // User-Agent is skipped case-insensitively, so the URL cannot supply one; "User-Agent"
            // and "user-agent" are both dropped.
            if (!Ascii.equalsIgnoreCase("user-agent", (CharSequence) entry.getKey())) {
                hashMap.put((String) entry.getKey(), (String) entry.getValue());
            }
        }
        String stringUrl = glideUrl.toStringUrl();
        AuthHeaderProvider authHeaderProvider = (AuthHeaderProvider) this.identityProvider.get();
        // identity stays empty unless the URL matches the auth prefix and an identity exists; the
        // same Optional goes to the request.
        if (authHeaderProvider.matchesAuthPrefix(stringUrl) && (identity = authHeaderProvider.getIdentity()).isPresent()) {
            authHeaderProvider.addAuthHeaders((Identity) identity.get(), stringUrl, hashMap);
        }
        FlagValues flagValues = this.playerConfig;
        int startOffset = flagValues.startOffset;
        if (startOffset + 67 >= 0) {
            boolean loadedEarly = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean flagsLoaded = flagState.loaded;
        boolean asyncRequests = false;
        // asyncRequests stays false unless a snapshot exists and flag 45750287 holds a boolean
        // value (valueCase 1) that is true.
        ConfigSource snapshot = flagValues.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45750287L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                asyncRequests = (Boolean) experimentFlag.value;
            }
        }
        BytesDataDecoder bytesDataDecoder = this.dataClassProvider;
        Priority priority2 = Priority.IMMEDIATE;
        int ordinal = priority.ordinal();
        // Maps by ordinal in Glide's order IMMEDIATE, HIGH, NORMAL, LOW; ordinal 2 falls to
        // NORMAL, and LOW (ordinal 3) becomes RequestPriority.LOW.
        RequestPriority networkPriority = ordinal != 0 ? ordinal != 1 ? ordinal != 3 ? RequestPriority.NORMAL : RequestPriority.LOW : RequestPriority.HIGH : RequestPriority.IMMEDIATE;
        // ImmutableMap.copyOf throws NullPointerException if any header key or value is null.
        ImmutableMap headers = ImmutableMap.copyOf(hashMap);
        TimeSource clock3 = this.dispatcher;
        LoadTracker loadTracker = this.loadTracker;
        FlagBuffer protoBuffer = this.experimentFlags;
        int initialValue = StartupConstants.VALUE;
        TrafficRequest imageNetworkRequest = new ImageNetworkRequest(bytesDataDecoder, stringUrl, dataCallback, networkPriority, headers, identity, clock3, loadTracker, asyncRequests, protoBuffer.getInt(1074026394));
        startOffset += 14;
        if (startOffset >= 0) {
            boolean loadedAgain = flagState.loaded;
        }
        boolean loadedAgain = flagState.loaded;
        LoadingConfigSource configSource = flagValues.configSource;
        if (configSource != null) {
            ClientConfig flagConfig2;
            if (configSource.config == null) {
                // Blocks until the first config value arrives, falling back to the default.
                bvkf configFuture = configSource.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    configFuture.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                flagConfig2 = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                flagConfig2 = configSource.config;
            }
            ExperimentConfig experimentConfig2 = flagConfig2.experimentConfig;
            if (experimentConfig2 == null) {
                experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig2.getClass();
            ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig2.flags.get(45627566L);
            ExperimentFlag experimentFlag3 = experimentFlag2 != null ? experimentFlag2 : null;
            // The traffic tag is set only when flag 45627566 is a boolean that is true; a missing
            // config source or flag leaves the request untagged.
            if (experimentFlag3 != null && experimentFlag3.valueCase == 1 && ((Boolean) experimentFlag3.value).booleanValue()) {
                imageNetworkRequest.setTrafficTag(NetworkRequestType.VOLLEY_GLIDE_REQUEST);
            }
        }
        // Recorded before queuing, on both queue paths.
        this.loadTracker.recordStart(stringUrl);
        StreamChannel streamChannel = (StreamChannel) this.requestQueueProvider.get();
        if (asyncRequests) {
            // The future's success goes to ResponseConsumer3 and its failure to
            // ErrorCallbackConsumer, both bound to dataCallback.
            ListenableFuture addAsync = streamChannel.addAsync(imageNetworkRequest);
            Executor executor = this.callbackExecutor;
            ErrorCallbackConsumer errorCallbackConsumer = new ErrorCallbackConsumer(dataCallback);
            ResponseConsumer3 responseConsumer3 = new ResponseConsumer3(this, dataCallback);
            Executor executor2 = CallbackExecutors.foregroundNotificationProvider;
            FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(responseConsumer3, null, errorCallbackConsumer);
            ThreadStateHolder threadStateHolder = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot threadState = threadStateHolder.first;
            ThreadStateSlot threadState2 = threadStateHolder.second;
            long startTime = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentSpan = traceState.currentSpan;
            // Callbacks run under the current trace span, or under a new root span when no span or
            // only the no-op span is active.
            TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(span, futureCallbackAdapter);
            // The callbacks run on callbackExecutor, not on the thread that completes the future.
            Futures.addCallback(addAsync, tracedCallback, executor);
        } else {
            // The request was built with dataCallback, so no listener is attached on this path.
            streamChannel.add(imageNetworkRequest);
        }
    }

    @Override
    public final void cancel() {
        FlagBuffer protoBuffer = this.experimentFlags;
        int initialValue = StartupConstants.VALUE;
        // Only a load deferred by loadData is cancelled here; when the delay flag is zero or
        // below, or once enqueueRequest has already run, the queued request is not touched.
        if (protoBuffer.getInt(1074419797) > 0) {
            ScheduledFuture scheduledFuture = this.pendingLoad;
            if (scheduledFuture != null) {
                // false lets an enqueueRequest that is already running finish instead of
                // interrupting it.
                scheduledFuture.cancel(false);
            }
        }
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Class getDataClass() {
        // The data class follows the decoder, e.g. InputStream when the fetcher comes from
        // InputStreamLoaderFactory.
        return this.dataClassProvider.getResourceClass();
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public final void loadData(final Priority priority, final DataFetcher.DataCallback dataCallback) {
        FlagBuffer protoBuffer = this.experimentFlags;
        int initialValue = StartupConstants.VALUE;
        // The flag value counts 10 ms units, so 5 defers the request by 50 ms; zero or below skips
        // every deferral check.
        long delay = protoBuffer.getInt(1074419797);
        if (delay <= 0) {
            enqueueRequest(priority, dataCallback);
            return;
        }
        GlideUrl glideUrl = this.url;
        Provider provider = this.configProvider;
        String stringUrl = glideUrl.toStringUrl();
        StartupState startupState = ((StartupController) provider.get()).currentState;
        // Bits 8–11 of stateBits hold a phase that must be supported; otherwise the request goes
        // out at once.
        if (startupState == null || !StartupState.isSupportedPhase((startupState.stateBits >> 8) & 15)) {
            enqueueRequest(priority, dataCallback);
            return;
        }
        // Deferral also needs bits 0–3 to equal 3 and bits 12–14 to be zero; e.g. stateBits 0x0103
        // passes when phase 1 is supported, while 0x1103 fails.
        if ((startupState.stateBits & 15) != 3 || ((startupState.stateBits >> 12) & 7) != 0) {
            enqueueRequest(priority, dataCallback);
            return;
        }
        // URLs containing either host pattern skip the delay, and a null URL string matches
        // neither pattern.
        boolean isAccountImage = stringUrl != null && (stringUrl.contains("googleusercontent.com/a/") || stringUrl.contains("googleusercontent.com/a-/"));
        boolean isChannelImage = stringUrl != null && stringUrl.contains("yt3.ggpht.com");
        if (isAccountImage || isChannelImage) {
            enqueueRequest(priority, dataCallback);
        } else {
            // Other images are deferred during this startup phase.
            this.pendingLoad = this.scheduler.schedule(new Runnable() {
                @Override
                public final void run() {
                    ThumbnailFetcher.this.enqueueRequest(priority, dataCallback);
                }
            }, delay * 10, TimeUnit.MILLISECONDS);
        }
    }
}
