/*
 * Builds and starts the network request behind a playback start. createOnesieRequest turns a
 * PlaybackStartDescriptor and the session state into a OnesieRequest, and streamWatch either
 * returns an empty result early or builds a watch source and stores the per-stream map in a
 * ResponseStreamsBuilder. streamWatch picks one of two paths with experiment flag 45751111 from
 * the startup snapshot: a cache-transform path built from the WatchNextFetchTask's provider
 * bundle, or a Fetcher path that can send through OnesieRequestCreator. Most flags are read the
 * same way: use the cached PlayerConfig or take the first value from configFuture, fall back to
 * default instances, and accept a flag only when its valueCase is 1. Both paths end by collecting
 * the streams with StreamCollectors.toAdBreaks into the ImmutableMap set as responseStreams.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableMap;

/**
 * All fields are final and set once in the constructor. Per-request state, such as the completed
 * flag, the cached result reference and the builders, is created as locals inside streamWatch.
 */
public final class StreamWatchHandler {

    public final EventBus requestFactory;
    /**
     * Fetch task read on both paths of streamWatch: its state and fetcher feed the cache
     * transform, and its executor provider, dependencies, flag config, interceptor config and
     * request factory feed the Fetcher path.
     */
    public final WatchNextFetchTask responseProcessor;
    /**
     * Passed unchanged as the first argument of OnesieRequest.create.
     */
    private final ConfigHolder clientConfig;
    /**
     * May be null: streamWatch sends through it only when it is non-null and a Onesie request was
     * built, and then casts it to OnesieRequestCreatorImpl.
     */
    private final OnesieRequestCreator onesieHandler;
    /**
     * Asked for the current identity once per streamWatch call, on either path.
     */
    private final IdentityProvider identityProvider;
    public final Scheduler2 networkExecutor;
    /**
     * Receives one StreamPartEvent per stream, but only on the cache-transform path.
     */
    private final Scheduler2 eventSink;
    /**
     * Source of the flag groups (storage, startupFlags, cache, platformFlags, sessionFlags) that
     * decide which request path and fetcher settings are used.
     */
    private final AppComponents flagsHolder;
    public final Provider streamsProvider;
    /**
     * Used only when flag 45385509 is on, and then cast to ObserversProvider to supply the
     * listener set and its executor.
     */
    private final Provider bindingProvider;

    /**
     * Stores each dependency as given, with no null checks. A null onesieHandler is handled later
     * by falling back to the plain fetch path.
     */
    public StreamWatchHandler(EventBus requestFactory, WatchNextFetchTask responseProcessor, IdentityProvider identityProvider, Provider bindingProvider, ConfigHolder clientConfig, OnesieRequestCreator onesieHandler, Scheduler2 networkExecutor, Scheduler2 eventSink, AppComponents flagsHolder, Provider streamsProvider) {
        this.requestFactory = requestFactory;
        this.responseProcessor = responseProcessor;
        this.bindingProvider = bindingProvider;
        this.clientConfig = clientConfig;
        this.onesieHandler = onesieHandler;
        this.identityProvider = identityProvider;
        this.networkExecutor = networkExecutor;
        this.eventSink = eventSink;
        this.flagsHolder = flagsHolder;
        this.streamsProvider = streamsProvider;
    }

    /**
     * Creates a Onesie request from the given descriptor and session.
     * The request targets the encrypted watch service and carries the video id,
     * or is marked as refreshed when only a playlist id is present.
     */
    public final OnesieRequest createOnesieRequest(PlaybackStartDescriptor descriptor, String clientId, PlaybackStateValue session) {
        // The envelope is present only when bit 0x400000 of videoData.bits is set. A set bit with
        // a null envelope field yields ComplexEnvelope.DEFAULT_INSTANCE, so a set bit never gives
        // an empty Optional.
        PlaybackStartSettingsProto videoData = descriptor.videoData;
        Optional envelopeOpt;
        if ((videoData.bits & 0x400000) != 0) {
            ComplexEnvelope envelope = videoData.envelope;
            if (envelope == null) {
                envelope = ComplexEnvelope.DEFAULT_INSTANCE;
            }
            envelopeOpt = Optional.of(envelope);
        } else {
            envelopeOpt = Optional.empty();
        }

        PlaybackStartSettingsProto videoData2 = descriptor.videoData;
        Duration duration;
        // The duration depends on bit 0x200. With the bit set, durationMillis 1500 becomes a 1.5
        // second Duration and 0 becomes a zero Duration. With the bit clear, null is passed
        // instead.
        if ((videoData2.bits & 0x200) != 0) {
            duration = Duration.ofMillis(videoData2.durationMillis);
        } else {
            duration = null;
        }

        // session.onStart() runs before OnesieRequest.create, so it is called even when create
        // returns null and no request is used.
        session.onStart();

        ByteString payloadBytes = descriptor.videoData.payload;
        int len = payloadBytes.size();
        byte[] bytes;
        // An empty payload shares the single EmptyByteArrays.EMPTY array rather than allocating a new one,
        // so that array must never be written to. A non-empty payload is copied, so later changes
        // to the array do not reach the descriptor.
        if (len == 0) {
            bytes = EmptyByteArrays.EMPTY;
        } else {
            bytes = new byte[len];
            payloadBytes.copyTo(bytes, 0, 0, len);
        }

        // Both session values are optional and become null when absent. The casts assume the
        // Optionals hold an Integer and a PlaybackVideoQuality.
        Integer quality = (Integer) session.getQuality().orElse(null);
        PlaybackVideoQuality subtitleQuality = (PlaybackVideoQuality) session.getSubtitle().orElse(null);
        SourceSettings sourceSettings = descriptor.videoData.sourceSettings;
        // A missing sourceSettings, or a missing subtitle inside it, falls back to the default
        // instances, so the subtitleSettings passed to create is never null.
        if (sourceSettings == null) {
            sourceSettings = SourceSettings.DEFAULT_INSTANCE;
        }
        SubtitleSettings subtitleSettings = sourceSettings.subtitle;
        if (subtitleSettings == null) {
            subtitleSettings = SubtitleSettings.DEFAULT_INSTANCE;
        }
        boolean forceRefresh = descriptor.videoData.forceRefresh;

        // Check flag 45792786
        boolean flag45792786 = false;
        FlagValues storage = this.flagsHolder.storage;
        if (storage.startOffset + 328 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded2 = FlagRegistry.state.loaded;
        ConfigHolder configSource = storage.configSource;
        // Without a configSource the flag keeps its default of false.
        if (configSource != null) {
            PlayerConfig config;
            // With no cached config, a FirstValueObserver is subscribed through loader.e and its
            // value is read. A null value falls back to PlayerConfig.DEFAULT_INSTANCE.
            if (configSource.config == null) {
                bvkf loader = configSource.configFuture;
                PlayerConfig defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                BlockingObserver rh = new FirstValueObserver();
                try {
                    SubscribeHook r = ErrorReporter6.registry;
                    loader.e(rh);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object val = rh.getValue();
                if (val == null) val = defaultConfig;
                config = (PlayerConfig) val;
            } else {
                config = configSource.config;
            }
            ExperimentConfig expConfig = config.experimentConfig;
            if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            // The flag counts only when its entry exists and valueCase is 1, the case read here as
            // a Boolean. An absent entry or another case keeps false.
            ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45792786L);
            if (ef != null && ef.valueCase == 1) {
                flag45792786 = (Boolean) ef.value;
            }
        }

        // create may return null. The block below then skips all setup and null is returned, which
        // streamWatch treats as having no Onesie request.
        OnesieRequest request = OnesieRequest.create(
                this.clientConfig,
                envelopeOpt,
                clientId,
                duration,
                bytes,
                quality,
                subtitleQuality,
                subtitleSettings,
                forceRefresh,
                flag45792786
        );

        // Set target if applicable
        if (request != null) {
            // The encrypted watch service target is set before the id checks. A request with
            // neither id still gets the target, keeps its token unset and leaves refreshed as
            // created.
            request.responseRef.set(RequestTarget.ONESIE_REQUEST_TARGET_ENCRYPTED_WATCH_SERVICE);
            boolean hasVideoId = !TextUtils.isEmpty(descriptor.videoData.videoId);
            // A video id takes precedence: the token becomes that id and refreshed is not touched.
            // Only when the video id is empty and a playlist id exists is refreshed set to true.
            if (!hasVideoId) {
                boolean hasPlaylistId = !TextUtils.isEmpty(descriptor.videoData.playlistId);
                if (hasPlaylistId) {
                    request.refreshed = true;
                }
            } else {
                PlaybackStartSettingsProto videoData3 = descriptor.videoData;
                String vid = videoData3.videoId;
                int v = Ids.value;
                if (vid == null || vid.isEmpty()) {
                    throw new IllegalArgumentException();
                }
                // streamWatch's Onesie path rejects a request that is neither refreshed nor
                // carries a token. This assignment is what lets a video-id request through that
                // check.
                request.token = vid;
            }
        }
        return request;
    }

    /**
     * Starts the streaming watch request for the given streams.
     * Returns an empty result when the descriptor has neither a video id nor a playlist id,
     * or when there are no streams; otherwise the result holds one response stream per stream.
     */
    public final AbstractWatchStreamResult streamWatch(WatchStreamList streams, PlaybackStartDescriptor descriptor, PlaybackStateValue session, String contextId, boolean flag1, int type) {
        PlaybackSource source = PlaybackSource.MEDIASESSION;
        String videoId = descriptor.videoData.videoId;
        // The latency logger comes from the session and may be null. A null logger skips the
        // initiated tick here and the sw_s block later on the Fetcher path.
        LatencyActionLogger latencyLogger = session.getDescriptor();
        if (latencyLogger != null) {
            latencyLogger.logTickForEvent(WatchEvent.STREAMING_WATCH_INITIATED);

            // The ActionInfo carries contextId under presence bit 0x8000 only when contextId is
            // non-null. The video id goes into clientId under bit 0x20000000, with null turned
            // into an empty string. The same record is logged again at the requested tick on each
            // path.
            ActionInfoBuilder builder = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
            if (contextId != null) {
                // Each write to builder.instance is preceded by copyOnWrite, the builder's step
                // before its instance is mutated.
                builder.copyOnWrite();
                ActionInfo built = (ActionInfo) builder.instance;
                built.presenceBits |= 0x8000;
                built.contextId = contextId;
            }
            String vidId2 = descriptor.videoData.videoId;
            int ids = Ids.value;
            if (vidId2 == null) vidId2 = "";
            builder.copyOnWrite();
            ActionInfo built = (ActionInfo) builder.instance;
            built.presenceBits |= 0x20000000;
            built.clientId = vidId2;
            ActionInfo actionInfo = (ActionInfo) builder.build();
            latencyLogger.logActionInfo(actionInfo);
        }

        PlaybackStartSettingsProto videoData2 = descriptor.videoData;
        // Early exit when skipCheck is false and both ids are empty. The result has a no-op
        // completion and AdBreaks.EMPTY as responseStreams, with no events pushed, no onStart call
        // and no request. With skipCheck true, this exit is bypassed even when both ids are empty.
        if (!videoData2.skipCheck && TextUtils.isEmpty(videoData2.videoId) && TextUtils.isEmpty(descriptor.videoData.playlistId)) {
            ResponseStreamsBuilder builder = new ResponseStreamsBuilder();
            Runnable empty = bvnb.b;
            builder.completion = new RunnableSingleton(empty);
            builder.responseStreams = AdBreaks.EMPTY;
            return builder.build();
        }

        // An empty stream list also returns the empty result. From here on streams is non-empty,
        // so the later isEmpty checks do not throw for this call.
        if (streams.isEmpty()) {
            ResponseStreamsBuilder builder = new ResponseStreamsBuilder();
            Runnable empty = bvnb.b;
            builder.completion = new RunnableSingleton(empty);
            builder.responseStreams = AdBreaks.EMPTY;
            return builder.build();
        }

        // streamsBuilder is shared by both paths. Under flag 45678040 it is also wrapped by a
        // ResponseTarget, so that subscriber and the final responseStreams assignment work on the
        // same builder.
        ResponseStreamsBuilder streamsBuilder = new ResponseStreamsBuilder();
        Runnable emptyCompletion = bvnb.b;
        streamsBuilder.completion = new RunnableSingleton(emptyCompletion);

        // Flag 45751111: build the watch request through the cache transform
        AppComponents appFlags = this.flagsHolder;
        FlagValues startupFlags = appFlags.startupFlags;
        if (startupFlags.startOffset + 322 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagRegistryState registryState = FlagRegistry.state;
        boolean loaded2 = registryState.loaded;
        // Flag 45751111 comes from the startup snapshot's experimentOverrides, not from a
        // PlayerConfig, so no configFuture subscription happens here. A null snapshot keeps the
        // Fetcher path.
        ConfigSource cachedConfig = startupFlags.snapshot;
        boolean useCacheTransform = false;
        if (cachedConfig != null) {
            ExperimentConfig ec = cachedConfig.getConfig().experimentOverrides;
            if (ec == null) ec = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag flag = (ExperimentFlag) ec.flags.get(45751111L);
            if (flag == null) flag = null;
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                useCacheTransform = true;
            }
        }

        // The cache-transform path returns from inside this block. The Fetcher path below
        // therefore runs only when flag 45751111 is off or unset.
        if (useCacheTransform) {
            // Flag 45678040: route responses to the response target
            ConsumerOne fallbackConsumer;
            FlagValues cache = appFlags.cache;
            if (cache.startOffset + 28 >= 0) {
                boolean loaded = registryState.loaded;
            }
            boolean loaded2b = registryState.loaded;
            ConfigHolder configSource = cache.configSource;

            boolean flag45678040 = false;
            if (configSource != null) {
                PlayerConfig config;
                if (configSource.config == null) {
                    bvkf loader = configSource.configFuture;
                    PlayerConfig defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                    BlockingObserver rh = new FirstValueObserver();
                    try {
                        SubscribeHook r = ErrorReporter6.registry;
                        loader.e(rh);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object val = rh.getValue();
                    if (val == null) val = defaultConfig;
                    config = (PlayerConfig) val;
                } else {
                    config = configSource.config;
                }
                ExperimentConfig expConfig = config.experimentConfig;
                if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45678040L);
                if (ef != null && ef.valueCase == 1) {
                    flag45678040 = (Boolean) ef.value;
                }
            }

            // With flag 45678040 on, the subscription below delivers to a ResponseTarget wrapping
            // streamsBuilder. Otherwise it delivers to the no-op consumer.
            if (flag45678040) {
                fallbackConsumer = new ResponseTarget(streamsBuilder);
            } else {
                fallbackConsumer = EmptyCallbacks.emptyConsumer;
            }

            if (streams.isEmpty()) {
                throw new IllegalArgumentException();
            }

            ConfigLoader loaderFn;
            String videoIdForQuery = descriptor.videoData.videoId;
            PlaybackStartSettingsProto videoData3 = descriptor.videoData;
            // This mirrors the early-exit test. When it is false, loaderFn becomes an
            // ErrorConfigLoader carrying an IllegalArgumentException, and no events, onStart call
            // or transform happen.
            boolean hasVideoIdOrPlaylist = videoData3.skipCheck ||
                    !TextUtils.isEmpty(videoData3.videoId) ||
                    !TextUtils.isEmpty(descriptor.videoData.playlistId);

            if (hasVideoIdOrPlaylist) {
                // Notify event sink for each stream
                int streamSize3 = ((WatchStreamListImpl) streams).size;
                // The cast to WatchStreamListImpl assumes that implementation. Events are pushed
                // in list order, before the Onesie request and the transform are built.
                for (int i = 0; i < streamSize3; i++) {
                    AbstractWatchStream stream3 = (AbstractWatchStream) streams.get(i);
                    StreamPartEvent spEvent = new StreamPartEvent(stream3);
                    this.eventSink.push(spEvent);
                }
                LatencyActionLogger latencyLogger2 = session.getDescriptor();
                // This call runs session.onStart(). On this path the resulting request, possibly
                // null, goes into CacheTransformBuilder rather than through onesieHandler.
                OnesieRequest onesieRequest = this.createOnesieRequest(descriptor, contextId, session);
                WatchNextFetchTask responseProcessor = this.responseProcessor;

                Identity identity = this.identityProvider.getIdentity();
                byte[] extraPayload;
                // extraBytes follows the same rule as the payload: a size of 0 uses the shared
                // EmptyByteArrays.EMPTY array, and anything larger is copied into a fresh array.
                ByteString extraBytes = descriptor.videoData.extraBytes;
                int extraLen = extraBytes.size();
                if (extraLen == 0) {
                    extraPayload = EmptyByteArrays.EMPTY;
                } else {
                    extraPayload = new byte[extraLen];
                    extraBytes.copyTo(extraPayload, 0, 0, extraLen);
                }

                // Build the watch request from the fetch task's dependencies
                WatchNextState state = responseProcessor.state;
                ProtoFetcher fetcher = responseProcessor.fetcher;
                ProviderBundle state2 = state.state;
                ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) state2.protoRequestFactory.get();
                // The client and config providers must be DelegatingProviders whose delegate is
                // set. A missing delegate throws IllegalStateException before any request is
                // built.
                InjectProvider clientHandleObj = ((DelegatingProvider) state2.clientProvider).delegate;
                if (clientHandleObj == null) {
                    throw new IllegalStateException();
                }
                ThreadPool threadPool = (ThreadPool) clientHandleObj.get();
                CoroutineScope coroutineScope = (CoroutineScope) state2.scopeProvider.get();
                BaseFetchTask baseFetchTask = responseProcessor;
                InjectProvider configHandle = ((DelegatingProvider) state2.configProvider).delegate;
                if (configHandle == null) {
                    throw new IllegalStateException();
                }
                FlagConfig flagConfig = (FlagConfig) configHandle.get();
                ConfigHolder configHolder = (ConfigHolder) state2.flagsProvider.get();
                AppComponents appComponents = (AppComponents) state2.appComponentsProvider.get();
                // The builder receives every request input, including flag1 and type. Only the
                // CacheTransform from its transformProvider is kept.
                CacheTransform cacheTransform = (CacheTransform) new CacheTransformBuilder(protoRequestFactory, threadPool, coroutineScope, flagConfig, configHolder, appComponents, fetcher, identity,
                        extraPayload, onesieRequest, streams, latencyLogger2, flag1, type).transformProvider.get();

                // Log WATCH_REQUESTED tick if latencyLogger available
                if (latencyLogger2 != null) {
                    latencyLogger2.logTickForEvent(WatchEvent.STREAMING_WATCH_REQUESTED);
                    // The trace section is ended right after the tick, and only when a logger
                    // exists.
                    TraceSections.endSection(WatchTraceEvent.STREAMING_WATCH_REQUESTED);

                    ActionInfoBuilder actionBuilder = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
                    if (contextId != null) {
                        actionBuilder.copyOnWrite();
                        ActionInfo built = (ActionInfo) actionBuilder.instance;
                        built.presenceBits |= 0x8000;
                        built.contextId = contextId;
                    }
                    String idStr = descriptor.videoData.videoId;
                    int ids = Ids.value;
                    if (idStr == null) idStr = "";
                    actionBuilder.copyOnWrite();
                    ActionInfo built = (ActionInfo) actionBuilder.instance;
                    built.presenceBits |= 0x20000000;
                    built.clientId = idStr;
                    ActionInfo actionInfo = (ActionInfo) actionBuilder.build();
                    latencyLogger2.logActionInfo(actionInfo);
                }

                // Subscribe to streaming via cache transform
                RequestExecutor requestExecutor = (RequestExecutor) baseFetchTask.executorProvider.get();
                // The chain is built from the inside out. StreamingSubscriberAlt pairs the request
                // executor with the cache transform, StreamConfigLoader wraps it, and
                // CallbackConfigLoader adds WatchSessionListener with no-op consumer and action.
                StreamingSubscriberAlt streamingSubscriberAlt = new StreamingSubscriberAlt(requestExecutor, cacheTransform);
                StreamConfigLoader streamConfigLoader = new StreamConfigLoader(streamingSubscriberAlt);
                Scheduler3 s4 = ErrorReporter6.assemblyHook;
                WatchSessionListener completionListener = new WatchSessionListener(this, latencyLogger2);

                // Build callback-based watch session loader
                ConsumerOne noopConsumer = EmptyCallbacks.emptyConsumer;
                Action5 noopAction = bvnb.c;
                CallbackConfigLoader callbackLoader = new CallbackConfigLoader(streamConfigLoader, completionListener, noopConsumer, noopAction);
                Scheduler3 s5 = ErrorReporter6.assemblyHook;
                CancelToken cancelToken = ConfigObserver.cancelToken;
                // A fresh AtomicReference and ReferenceHolder per call give this ConfigObserver
                // its own cached result. They share the static cancelToken.
                AtomicReference cachedResultRef = new AtomicReference<>();
                ReferenceHolder referenceHolder = new ReferenceHolder(cachedResultRef, cancelToken);
                ConnectableSource configObserver2 = new ConfigObserver(referenceHolder, callbackLoader, cachedResultRef, cancelToken);
                SubscribeHook s6 = ErrorReporter6.subscribeHook;
                // fallbackConsumer is subscribed before the per-stream map is built. The same
                // observer then becomes loaderFn, so every SessionUpstreamAlt refers to this one
                // source.
                configObserver2.subscribe(fallbackConsumer);
                SubscribeHook s7 = ErrorReporter6.subscribeHook;
                loaderFn = configObserver2;
            } else {
                IllegalArgumentException iae = new IllegalArgumentException("Unexpected missing videoId and playlistId.");
                Dispatcher3 dispatcher2 = new Dispatcher3(iae);
                loaderFn = new ErrorConfigLoader(dispatcher2);
                Scheduler3 s = ErrorReporter6.assemblyHook;
            }

            // Every stream is collected into an ImmutableMap by toAdBreaks, using a
            // FallbackConsumer and a SessionUpstreamAlt bound to this handler and loaderFn. A null
            // map throws NullPointerException with the shown message.
            ImmutableMap collected = (ImmutableMap) Collection$_EL.stream(streams).collect(
                    StreamCollectors.toAdBreaks(new FallbackConsumer(), new SessionUpstreamAlt(this, loaderFn)));
            if (collected == null) {
                throw new NullPointerException("Null responseStreams");
            }
            streamsBuilder.responseStreams = collected;
            return streamsBuilder.build();
        }

        // Build a Onesie request for the first stream that accepts one
        Optional optional = Collection$_EL.stream(streams).filter(new OnesieStreamFilter()).findFirst();
        OnesieRequestSupplier requestSupplier = new OnesieRequestSupplier(this, descriptor, contextId, session);
        if (optional.isPresent()) {
            Object first = optional.get();
            StreamWatchHandler supplierHandler = requestSupplier.handler;
            PlaybackStartDescriptor supplierDescriptor = requestSupplier.descriptor;
            String supplierContextId = requestSupplier.contextId;
            PlaybackStateValue supplierSession = requestSupplier.session;
            AbstractWatchStream firstStream = (AbstractWatchStream) first;
            // ofNullable is used because createOnesieRequest may return null. On this path
            // session.onStart() runs only when a matching stream exists.
            optional = Optional.ofNullable(supplierHandler.createOnesieRequest(supplierDescriptor, supplierContextId, supplierSession));
        }
        OnesieRequest onesieRequest = (OnesieRequest) optional.orElse(null);
        if (streams.isEmpty()) {
            throw new IllegalArgumentException();
        }
        WatchNextFetchTask fetchTask = this.responseProcessor;
        Identity identity = this.identityProvider.getIdentity();
        ByteString extraBytes = descriptor.videoData.extraBytes;
        int extraLen = extraBytes.size();
        byte[] extraPayload;
        if (extraLen == 0) {
            extraPayload = EmptyByteArrays.EMPTY;
        } else {
            extraPayload = new byte[extraLen];
            extraBytes.copyTo(extraPayload, 0, 0, extraLen);
        }
        LatencyActionLogger latencyLogger2 = session.getDescriptor();
        if (streams.isEmpty()) {
            throw new IllegalArgumentException();
        }
        int streamSize = ((WatchStreamListImpl) streams).size;
        // One StreamRequestEvent per stream goes to the fetch task's streamEventSink, in list
        // order, before the fetcher is built.
        for (int i = 0; i < streamSize; i++) {
            AbstractWatchStream stream = (AbstractWatchStream) streams.get(i);
            fetchTask.streamEventSink.push(new StreamRequestEvent(stream));
        }
        FetchDependencies dependencies = fetchTask.dependencies;
        ProtoFetcher protoFetcher = fetchTask.fetcher;
        FlagConfig fetchFlagConfig = fetchTask.flagConfig;
        StreamRequestPopulator requestPopulator = new StreamRequestPopulator(streams);
        StreamResponseRouter responseRouter = new StreamResponseRouter(streams);
        // requestPopulator and responseRouter both hold the stream list. identity, the flag config
        // and the AppComponents from dependencies must be non-null, otherwise requireNonNull
        // throws NullPointerException.
        WatchRequestConfig requestConfig = new WatchRequestConfig(protoFetcher, Objects.requireNonNull(identity), Objects.requireNonNull(fetchFlagConfig), requestPopulator, responseRouter,
                Objects.requireNonNull((AppComponents) dependencies.appComponentsProvider.get()));
        // LatencyCallback gets this call's session logger, which may be null.
        requestConfig.callback = new LatencyCallback(latencyLogger2);
        requestConfig.extraPayload = extraPayload;

        // Flag 45689039: choose the fetch interceptor
        FlagValues interceptorFlags = fetchTask.appComponents.startupFlags;
        if (interceptorFlags.startOffset + 202 >= 0) {
            boolean loaded = registryState.loaded;
        }
        boolean loaded3 = registryState.loaded;
        ConfigHolder interceptorConfigSource = interceptorFlags.configSource;
        com.google.common.base.Optional interceptor;
        // Flag 45689039 on selects WatchNextFetchTask.createInterceptor. Off, unset or no
        // configSource uses InterceptorFactory.createDefault. Unlike the other config loads,
        // loader.e here is not wrapped in the try, so anything it throws reaches the caller
        // unchanged.
        if (interceptorConfigSource != null) {
            PlayerConfig config;
            if (interceptorConfigSource.config == null) {
                bvkf loader = interceptorConfigSource.configFuture;
                PlayerConfig defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                BlockingObserver rh = new FirstValueObserver();
                loader.e(rh);
                Object val = rh.getValue();
                if (val == null) val = defaultConfig;
                config = (PlayerConfig) val;
            } else {
                config = interceptorConfigSource.config;
            }
            ExperimentConfig expConfig = config.experimentConfig;
            if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45689039L);
            if (ef == null) ef = null;
            if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                interceptor = WatchNextFetchTask.createInterceptor(fetchTask.interceptorConfig);
            } else {
                interceptor = InterceptorFactory.createDefault(fetchTask.interceptorConfig);
            }
        } else {
            interceptor = InterceptorFactory.createDefault(fetchTask.interceptorConfig);
        }

        ApiaryProtoRequestFactory fetchRequestFactory = fetchTask.requestFactory;
        FetcherBuilder fetcherBuilder = Fetchers.newBuilder();
        // The cast assumes Fetchers.newBuilder returns a FetcherBuilderImpl, whose fields are then
        // set directly before build.
        FetcherBuilderImpl builderImpl = (FetcherBuilderImpl) fetcherBuilder;
        builderImpl.requestFactory = fetchRequestFactory;
        builderImpl.requestConfig = requestConfig;
        WatchResponse defaultResponse = WatchResponse.DEFAULT_INSTANCE;
        if (defaultResponse == null) {
            throw new NullPointerException("Null defaultInstance");
        }
        builderImpl.defaultInstance = defaultResponse;
        builderImpl.requestTransformer = new RequestTransformer();
        builderImpl.responseTransformer = new ResponseTransformer();
        // One NestedResponseGetter result per stream is gathered into a Set, so equal getters
        // collapse into a single entry.
        Set nestedGetters = (Set) Collection$_EL.stream(streams).map(new NestedResponseGetter()).collect(StreamCollectors.TO_SET);
        if (nestedGetters == null) {
            throw new NullPointerException("Null nestedRespGetters");
        }
        builderImpl.nestedRespGetters = nestedGetters;
        // The interceptor is a Guava Optional. When it is absent, the builder's interceptor field
        // is left unset.
        if (interceptor.isPresent()) {
            builderImpl.interceptor = (FetchInterceptor) interceptor.get();
        }
        Fetcher watchFetcher = fetcherBuilder.build();

        // Flag 45626249
        FlagValues platformFlags = appFlags.platformFlags;
        if (platformFlags.startOffset + 13 >= 0) {
            boolean loaded = registryState.loaded;
        }
        boolean loaded4 = registryState.loaded;
        // Flag 45626249 is read from the platform snapshot overrides without a config load. When
        // on, it enables the fast path on the fetcher settings, which assumes the built Fetcher is
        // a FetcherImpl.
        ConfigSource platformSnapshot = platformFlags.snapshot;
        if (platformSnapshot != null) {
            ExperimentConfig ec = platformSnapshot.getConfig().experimentOverrides;
            if (ec == null) ec = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag ef = (ExperimentFlag) ec.flags.get(45626249L);
            if (ef == null) ef = null;
            if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                ((FetcherImpl) watchFetcher).settings.enableFastPath();
            }
        }

        // Flag 45615276
        FlagValues sessionFlags = appFlags.sessionFlags;
        if (sessionFlags.startOffset + 105 >= 0) {
            boolean loaded = registryState.loaded;
        }
        boolean loaded5 = registryState.loaded;
        // Flag 45615276 comes from the session flag group's PlayerConfig. When on, it enables
        // early start on the same fetcher settings.
        ConfigHolder sessionConfigSource = sessionFlags.configSource;
        if (sessionConfigSource != null) {
            PlayerConfig config;
            if (sessionConfigSource.config == null) {
                bvkf loader = sessionConfigSource.configFuture;
                PlayerConfig defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                BlockingObserver rh = new FirstValueObserver();
                try {
                    SubscribeHook r = ErrorReporter6.registry;
                    loader.e(rh);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object val = rh.getValue();
                if (val == null) val = defaultConfig;
                config = (PlayerConfig) val;
            } else {
                config = sessionConfigSource.config;
            }
            ExperimentConfig expConfig = config.experimentConfig;
            if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45615276L);
            if (ef == null) ef = null;
            if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                ((FetcherImpl) watchFetcher).settings.enableEarlyStart();
            }
        }
        // Streaming is enabled only after both settings flags are applied.
        if (flag1) {
            watchFetcher.enableStreaming();
        }

        // completed starts false. It is shared by AdBreakSubscriberFactory and, under flag
        // 45426524, by the CompletionFlagSetter that wraps the Onesie source.
        AtomicBoolean completed = new AtomicBoolean();
        String requestVideoId = descriptor.videoData.videoId;
        AdBreakSubscriberFactory subscriberFactory = new AdBreakSubscriberFactory(this, watchFetcher, session, completed);

        // Flag 45678040: route responses to the response target
        FlagValues cacheFlags = appFlags.cache;
        if (cacheFlags.startOffset + 28 >= 0) {
            boolean loaded = registryState.loaded;
        }
        boolean loaded6 = registryState.loaded;
        ConfigHolder cacheConfigSource = cacheFlags.configSource;
        // responseTarget stays null unless flag 45678040 is on. A null target means the final
        // subscription uses the no-op consumer.
        ResponseTarget responseTarget;
        if (cacheConfigSource != null) {
            PlayerConfig config;
            if (cacheConfigSource.config == null) {
                bvkf loader = cacheConfigSource.configFuture;
                PlayerConfig defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                BlockingObserver rh = new FirstValueObserver();
                try {
                    SubscribeHook r = ErrorReporter6.registry;
                    loader.e(rh);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object val = rh.getValue();
                if (val == null) val = defaultConfig;
                config = (PlayerConfig) val;
            } else {
                config = cacheConfigSource.config;
            }
            ExperimentConfig expConfig = config.experimentConfig;
            if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45678040L);
            if (ef == null) ef = null;
            if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                responseTarget = new ResponseTarget(streamsBuilder);
            } else {
                responseTarget = null;
            }
        } else {
            responseTarget = null;
        }

        // "sw_s" marks the start of the streaming watch request
        if (latencyLogger != null) {
            latencyLogger.logTick("sw_s");
            TraceSections.endSection(WatchTraceEvent.STREAMING_WATCH_REQUESTED);
            ActionInfoBuilder actionBuilder = (ActionInfoBuilder) ActionInfo.DEFAULT_INSTANCE.createBuilder();
            if (contextId != null) {
                actionBuilder.copyOnWrite();
                ActionInfo built = (ActionInfo) actionBuilder.instance;
                built.presenceBits |= 0x8000;
                built.contextId = contextId;
            }
            int ids = Ids.value;
            // This block uses the video id captured before the Onesie branch, again writing an
            // empty clientId when it is null.
            String idStr = requestVideoId == null ? "" : requestVideoId;
            actionBuilder.copyOnWrite();
            ActionInfo built = (ActionInfo) actionBuilder.instance;
            built.presenceBits |= 0x20000000;
            built.clientId = idStr;
            latencyLogger.logActionInfo((ActionInfo) actionBuilder.build());
        }

        OnesieRequestCreator onesieCreator = this.onesieHandler;
        StreamSource watchSource;
        // The Onesie send path needs both an injected creator and a non-null request. Any other
        // case uses a FetchSubscriber over watchFetcher.
        if (onesieCreator != null && onesieRequest != null) {
            SelectionMode selectionMode = SelectionMode.ABR;
            if (onesieRequest.priority == 0) {
                throw null;
            }
            OnesieRequestCreatorImpl creator = (OnesieRequestCreatorImpl) onesieCreator;
            // These steps all run before the source is built: the playback logger is started,
            // videoCache is prepared, the error handler is registered and a prefetch entry is
            // tracked under requestId. A request rejected below still leaves these in place.
            PlaybackLogger playbackLogger = creator.createPlaybackLogger(latencyLogger);
            playbackLogger.markStart();
            String requestId = onesieRequest.requestId;
            String token = onesieRequest.token;
            SubtitleSettings requestSubtitles = onesieRequest.subtitleSettings;
            boolean prefetch = onesieRequest.isPrefetch();
            if (onesieRequest.prefetchRequested) {
                onesieRequest.isPrefetch();
            }
            VideoCache videoCache = creator.videoCache;
            videoCache.prepare(requestId, token, requestSubtitles, prefetch);
            StatsReporter statsReporter = creator.statsReporter;
            PlayerClock playerClock = creator.playerClock;
            OnesieErrorHandler errorHandler = new OnesieErrorHandler(videoCache, requestId, statsReporter, playerClock);
            creator.registerErrorHandler(latencyLogger, errorHandler);
            PrefetchEntry prefetchEntry = PrefetchEntries.create(videoCache, requestId, playerClock);
            creator.prefetchTracker.track(prefetchEntry, requestId);
            ConfigLoader onesieSource;
            buildSource:
            {
                // A request that is neither refreshed nor has a token is rejected.
                // createOnesieRequest sets one of the two whenever the descriptor has a video or
                // playlist id. The rejection is delivered through an ErrorConfigLoader rather than
                // thrown.
                if (!onesieRequest.refreshed && TextUtils.isEmpty(onesieRequest.token)) {
                    IllegalArgumentException iae = new IllegalArgumentException("Onesie requests must have a non-null videoId.");
                    Dispatcher3 dispatcher = new Dispatcher3(iae);
                    onesieSource = new ErrorConfigLoader(dispatcher);
                    Scheduler3 s = ErrorReporter6.assemblyHook;
                    break buildSource;
                }
                OnesieKeys keys;
                try {
                    // Keys come from the hot config store, key cache and clock. A failure becomes
                    // an error source, never a thrown exception, once the reason is known.
                    keys = OnesieKeyLoader.load(creator.hotConfigStore, creator.keyCache, creator.clock);
                } catch (OnesieKeyException keyException) {
                    int reason = keyException.reason;
                    if (reason == 0) {
                        throw null;
                    }
                    // reason is decremented once. An original value of 1 reports
                    // unavailable.hotconfig, 2 reports unavailable.keyexpired, and 3 or more
                    // reports nothing. Every failure still ends in an ErrorConfigLoader carrying
                    // the key exception.
                    if (--reason != 0) {
                        if (reason == 1) {
                            Object lock = errorHandler.lock;
                            // Reporting happens under errorHandler.lock. The error is marked
                            // non-fatal, and a code of player.fatalexception is changed to
                            // player.exception before reportError.
                            synchronized (lock) {
                                PlayerError error = new PlayerError(ErrorSource.ONESIE, "unavailable.keyexpired", 0L, keyException);
                                error.fatal = false;
                                if (error.errorCode.equals("player.fatalexception")) {
                                    error.errorCode = "player.exception";
                                }
                                errorHandler.reportError(error);
                            }
                        }
                    } else {
                        synchronized (errorHandler.lock) {
                            PlayerError error = new PlayerError(ErrorSource.ONESIE, "unavailable.hotconfig", 0L, keyException);
                            error.fatal = false;
                            if (error.errorCode.equals("player.fatalexception")) {
                                error.errorCode = "player.exception";
                            }
                            errorHandler.reportError(error);
                        }
                    }
                    Dispatcher3 keyDispatcher = new Dispatcher3(keyException);
                    onesieSource = new ErrorConfigLoader(keyDispatcher);
                    Scheduler3 s = ErrorReporter6.assemblyHook;
                    break buildSource;
                }
                OnesieKeyHolder keyHolder = new OnesieKeyHolder(keys);
                // With keys loaded, the request goes through requestSender together with the error
                // handler, key holder, playback logger and watchFetcher. Its result is converted
                // with asSource.
                onesieSource = creator.requestSender.send(onesieRequest, errorHandler, keyHolder, playbackLogger, watchFetcher, keys, new FetcherCallback(watchFetcher)).asSource();
            }
            StreamingStatusListener statusListener = new StreamingStatusListener(this, latencyLogger);
            ConsumerOne noopConsumer = EmptyCallbacks.emptyConsumer;
            Action5 noopAction = bvnb.c;
            // StreamingStatusListener is the first callback on the Onesie source, in the same
            // position it takes on the fetch path's wrapper.
            watchSource = new CallbackConfigLoader(onesieSource, statusListener, noopConsumer, noopAction);
            Scheduler3 s8 = ErrorReporter6.assemblyHook;

            // Flag 45426524: resume with the ad break subscriber
            FlagValues adBreakFlags = appFlags.storage;
            if (adBreakFlags.startOffset + 123 >= 0) {
                boolean loaded = registryState.loaded;
            }
            boolean loaded7 = registryState.loaded;
            ConfigHolder adBreakConfigSource = adBreakFlags.configSource;
            if (adBreakConfigSource != null) {
                PlayerConfig config;
                if (adBreakConfigSource.config == null) {
                    bvkf loader = adBreakConfigSource.configFuture;
                    PlayerConfig defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                    BlockingObserver rh = new FirstValueObserver();
                    try {
                        SubscribeHook r = ErrorReporter6.registry;
                        loader.e(rh);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object val = rh.getValue();
                    if (val == null) val = defaultConfig;
                    config = (PlayerConfig) val;
                } else {
                    config = adBreakConfigSource.config;
                }
                ExperimentConfig expConfig = config.experimentConfig;
                if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45426524L);
                if (ef == null) ef = null;
                // With flag 45426524 on, a second CallbackConfigLoader sets completed.
                // ErrorResumeSource then pairs that loader with an AdBreakSubscriber built from
                // the factory's handler, completed flag, session logger and fetcher.
                if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                    CompletionFlagSetter completionSetter = new CompletionFlagSetter(completed);
                    CallbackConfigLoader withCompletion = new CallbackConfigLoader(watchSource, completionSetter, noopConsumer, noopAction);
                    Scheduler3 s9 = ErrorReporter6.assemblyHook;
                    StreamWatchHandler subscriberHandler = subscriberFactory.handler;
                    Fetcher subscriberFetcher = subscriberFactory.fetcher;
                    PlaybackStateValue subscriberSession = subscriberFactory.session;
                    AtomicBoolean subscriberCompleted = subscriberFactory.completed;
                    LatencyActionLogger subscriberLogger = subscriberSession.getDescriptor();
                    AdBreakSubscriber adBreakSubscriber = new AdBreakSubscriber(subscriberHandler, subscriberCompleted, subscriberLogger, subscriberFetcher);
                    watchSource = new ErrorResumeSource(withCompletion, adBreakSubscriber);
                    Scheduler3 s10 = ErrorReporter6.assemblyHook;
                }
            }
        } else {
            // Fetch path: a FetchRequest over watchFetcher with false is paired with the request
            // executor, then wrapped with StreamingStatusListener and no-op callbacks.
            RequestExecutor requestExecutor = (RequestExecutor) fetchTask.executorProvider.get();
            FetchRequest fetchRequest = new FetchRequest(watchFetcher, false);
            FetchSubscriber fetchSubscriber = new FetchSubscriber(requestExecutor, fetchRequest);
            StreamConfigLoader streamLoader = new StreamConfigLoader(fetchSubscriber);
            Scheduler3 s8 = ErrorReporter6.assemblyHook;
            StreamingStatusListener statusListener = new StreamingStatusListener(this, latencyLogger);
            ConsumerOne noopConsumer = EmptyCallbacks.emptyConsumer;
            Action5 noopAction = bvnb.c;
            watchSource = new CallbackConfigLoader(streamLoader, statusListener, noopConsumer, noopAction);
            Scheduler3 s9 = ErrorReporter6.assemblyHook;
        }

        // Both branches meet here with one ConfigObserver over watchSource, with its own
        // AtomicReference and ReferenceHolder. It is subscribed once, with responseTarget or the
        // no-op consumer.
        CancelToken cancelToken = ConfigObserver.cancelToken;
        AtomicReference cachedResultRef = new AtomicReference<>();
        ReferenceHolder referenceHolder = new ReferenceHolder(cachedResultRef, cancelToken);
        ConfigObserver configObserver = new ConfigObserver(referenceHolder, watchSource, cachedResultRef, cancelToken);
        SubscribeHook s11 = ErrorReporter6.subscribeHook;
        configObserver.subscribe(responseTarget == null ? EmptyCallbacks.emptyConsumer : responseTarget);
        SubscribeHook s12 = ErrorReporter6.subscribeHook;

        // Flag 45385509: notify stream observers
        FlagValues observerFlags = appFlags.storage;
        if (observerFlags.startOffset + 82 >= 0) {
            boolean loaded = registryState.loaded;
        }
        boolean loaded8 = registryState.loaded;
        ConfigHolder observerConfigSource = observerFlags.configSource;
        if (observerConfigSource != null) {
            PlayerConfig config;
            if (observerConfigSource.config == null) {
                bvkf loader = observerConfigSource.configFuture;
                PlayerConfig defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
                BlockingObserver rh = new FirstValueObserver();
                try {
                    SubscribeHook r = ErrorReporter6.registry;
                    loader.e(rh);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object val = rh.getValue();
                if (val == null) val = defaultConfig;
                config = (PlayerConfig) val;
            } else {
                config = observerConfigSource.config;
            }
            ExperimentConfig expConfig = config.experimentConfig;
            if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45385509L);
            if (ef == null) ef = null;
            if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                // Notification needs bindingProvider to be an ObserversProvider whose executor
                // provider has a delegate. Otherwise the cast fails or IllegalStateException is
                // thrown. An empty listener set skips the subscription entirely.
                ObserversProvider observersProvider = (ObserversProvider) this.bindingProvider;
                Set observers = ((SetProvider) observersProvider.listeners).get();
                InjectProvider executorHandle = ((DelegatingProvider) observersProvider.executorProvider).delegate;
                if (executorHandle == null) {
                    throw new IllegalStateException();
                }
                Executor executor = (Executor) executorHandle.get();
                StreamObserverSet observerSet = new StreamObserverSet(observers, executor);
                if (!observerSet.observers.isEmpty()) {
                    ObserverNotifier notifier = new ObserverNotifier(observerSet);
                    ErrorIgnorer errorIgnorer = new ErrorIgnorer();
                    Action5 noopAction = bvnb.c;
                    CallbackObserver callbackObserver = new CallbackObserver(notifier, errorIgnorer, noopAction);
                    try {
                        SubscribeHook r = ErrorReporter6.registry;
                        // The CallbackObserver is subscribed directly to configObserver.upstream
                        // through subscribeActual, with ErrorIgnorer for errors. Throwables are
                        // wrapped as in the config loads.
                        configObserver.upstream.subscribeActual(callbackObserver);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                }
            }
        }

        // Each stream's entry uses a SessionUpstream over the same configObserver, so all streams
        // share one source. The map is built only after every subscription above.
        ImmutableMap collected = (ImmutableMap) Collection$_EL.stream(streams).collect(
                StreamCollectors.toAdBreaks(new FallbackConsumer(), new SessionUpstream(this, configObserver)));
        if (collected == null) {
            throw new NullPointerException("Null responseStreams");
        }
        streamsBuilder.responseStreams = collected;

        AbstractWatchStreamResult result = streamsBuilder.build();
        return result;
    }
}
