/*
 * Builds playback requests. createRequest unpacks a PlaybackStartDescriptor, and
 * createRequestInternal assembles a BrowseContext from injected providers, attaches a per-request
 * TickReporter and notifies the given listeners. startRequest passes a context to
 * ApiaryProtoRequestFactory.fetch along with a retry policy. Two boolean experiment flags and the
 * cacheability result are read once in the constructor and reused for every request. The retry
 * policy, by contrast, is recomputed on each startRequest call from PlayerConfigRoot, which can
 * block until the config source emits its first value.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.time.Duration;
import j$.util.DesugarCollections;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import dagger.Lazy;
import com.google.protobuf.ByteString;

public final class PlaybackRequestFactory {
    /**
     * Providers for each BrowseContext's agent values, listener set, delegate and components;
     * every one is queried again on each createRequestInternal call.
     */
    private final PlaybackRequestDeps deps;
    private final ProtoFetcher fetcher;
    /**
     * Read once from experiment flag 45720768; when true, each BrowseContext gets playbackMode 3
     * instead of 1.
     */
    private final boolean alternatePlaybackMode;
    /**
     * Read once from flag 45708738; when false, a descriptor timeout is dropped in
     * createRequestInternal.
     */
    private final boolean timeoutOverrideEnabled;
    /**
     * Result of isCacheable at construction, passed to every BrowseContext constructor.
     */
    private final boolean cacheEnabled;
    private final IdentityProvider identityProvider;
    /**
     * Event bus shared by each request's TickReporter and required to be non-null.
     */
    private final EventBus requestHandler;
    /**
     * Read again by createRetryPolicy on every startRequest call, so config changes affect later
     * requests.
     */
    private final ConfigHolder retryConfig;
    private final ApiaryProtoRequestFactory requestFactory;
    /**
     * This non-empty id goes into every BrowseContext's videoId field, separately from the
     * per-request video identifier taken from each descriptor.
     */
    private final String videoId;

    public PlaybackRequestFactory(ApiaryProtoRequestFactory
                                          requestFactory,
                                  ProtoFetcher
                                          fetcher,
                                  PlaybackRequestDeps deps,
                                  IdentityProvider identityProvider,
                                  String videoId,
                                  EventBus requestHandler,
                                  PlayerSource playerSource,
                                  ConfigHolder retryConfig,
                                  AppComponents network) {
        this.deps = deps;
        this.fetcher = Objects.requireNonNull(fetcher);
        this.identityProvider = identityProvider;
        int seed = SeedConstants.seed;
        boolean timeoutFlag = false;
        // A null id and an empty id both count as missing, and either one makes the constructor
        // throw IllegalArgumentException.
        boolean missing = true;
        if (videoId != null && !videoId.isEmpty()) {
            missing = false;
        }
        if (missing) {
            throw new IllegalArgumentException();
        }
        this.videoId = videoId;
        this.requestFactory = Objects.requireNonNull(requestFactory);
        // isCacheable calls playerSource.getResponse() directly, so a null playerSource throws
        // NullPointerException here.
        this.cacheEnabled = isCacheable(playerSource);
        this.requestHandler = Objects.requireNonNull(requestHandler);
        this.retryConfig = retryConfig;
        FlagReader flags = network.network;
        if (flags.baseOffset + 258 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        FlagState state = FlagRegistry.state;
        boolean ready = state.ready;
        PlayerSource source = flags.source;
        boolean modeEnabled;
        // The mode stays off if there is no source, no flag key, or a flag whose valueCase isn't
        // 1; in case 1 the value is read as a Boolean. A missing flag set falls back to the
        // default instance.
        if (source != null) {
            ExperimentFlagSet flagSet = source.getResponse().experimentFlags;
            if (flagSet == null) {
                flagSet = ExperimentFlagSet.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45720768L);
            if (flag != null && flag.valueCase == 1) {
                modeEnabled = (Boolean) flag.value;
            } else {
                modeEnabled = false;
            }
        } else {
            modeEnabled = false;
        }
        this.alternatePlaybackMode = modeEnabled;
        FlagReader flags1 = network.network;
        if (flags1.baseOffset + 228 >= 0) {
            boolean stillReady = state.ready;
        }
        boolean stillReady = state.ready;
        // Same lookup for flag 45708738; timeoutFlag keeps its false default unless that flag is
        // present with valueCase 1.
        PlayerSource source1 = flags1.source;
        if (source1 != null) {
            ExperimentFlagSet flagSet = source1.getResponse().experimentFlags;
            if (flagSet == null) {
                flagSet = ExperimentFlagSet.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45708738L);
            if (flag != null && flag.valueCase == 1) {
                timeoutFlag = (Boolean) flag.value;
            }
        }
        this.timeoutOverrideEnabled = timeoutFlag;
    }

    /**
     * Returns a present policy with exponential backoff when the player settings give a non-zero
     * timeoutSeconds, and RetryAbsent.ABSENT otherwise. It reads only the given holder, so it is
     * static and can also be called from outside an instance.
     */
    public static RetryOptional createRetryPolicy(ConfigHolder provider) {
        PlayerConfigRoot config;
        if (provider.cachedConfig == null) {
            // Nothing cached yet: block on the config source.
            bvkf configSource = provider.configSource;
            // Used when the config source's first value is null.
            Object fallback = PlayerConfigRoot.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                bvlt hook = ErrorReporter6.t;
                // Subscribes the observer; blockingGet below waits on the calling thread for the
                // first value that observer receives.
                configSource.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object result = observer.blockingGet();
            config = (PlayerConfigRoot) (result != null ? result : fallback);
        } else {
            config = provider.cachedConfig;
        }
        if (config != null) {
            PlayerConfig player = config.player;
            // A missing player message or settings message is read as its default instance, not as
            // an error.
            if (player == null) {
                player = PlayerConfig.defaultInstance;
            }
            RetryConfigProto retryConfig = player.settings;
            if (retryConfig == null) {
                retryConfig = RetryConfigProto.defaultInstance;
            }
            // Zero means no custom policy. Example: timeoutSeconds 10 and maxDelaySeconds 5 give a
            // 10000 ms timeout, a 5000 ms max delay and a multiplier of 2.0. The 1000L literal
            // makes both products long, so large second counts don't overflow int.
            int seconds = retryConfig.timeoutSeconds;
            if (seconds != 0) {
                ThresholdConfig backoff =
                        new ThresholdConfig(retryConfig.initialDelayMillis,
                                retryConfig.maxDelaySeconds * 1000L,
                                Long.MAX_VALUE,
                                seconds * 1000L,
                                2.0);
                // This branch passes a zero timeout to createWithTimeout and puts its limits in
                // the backoff config; startRequest's other branch uses a flag value instead.
                RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(0L);
                ((CacheBuilderBase) builder).exponentialBackoffPolicy = backoff;
                return new RetryPresent(builder.build());
            }
        }
        return RetryAbsent.ABSENT;
    }

    /**
     * Returns true unless the response record has bit 2 set in fieldBits; in that case the record
     * state's enabled value decides. Example: fieldBits 3 returns state.enabled, while fieldBits 1
     * or a null response returns true. WatchRequest also calls this.
     */
    public static boolean isCacheable(PlayerSource playerSource) {
        ClientConfig config = playerSource.getResponse();
        if (config != null) {
            ClientConfigRecord record = config.record;
            // A null record or state is read as its default instance, so only the bit test chooses
            // which branch runs.
            if (((record == null ? ClientConfigRecord.defaultInstance : record).fieldBits & 2) != 0) {
                ClientConfigRecord record1 = config.record;
                RecordState state = (record1 == null ? ClientConfigRecord.defaultInstance : record1).state;
                return (state == null ? RecordState.defaultInstance : state).enabled;
            }
        }
        return true;
    }

    /**
     * Both branches call fetch with the same default wrapper, ContextMerger3, ConfigExtractor2,
     * empty set and true. They differ only in the retry policy: either the configured one, or one
     * built from a flag timeout with a RetryParamUriConsumer attached.
     */
    public final FetchRequest startRequest(BrowseContext resource,
                                           ServiceListener serviceListener) {
        ConfigHolder configProvider = retryConfig;
        // Computed per call; if nothing is cached yet, this can block while waiting for the
        // config.
        RetryOptional retryPolicy = createRetryPolicy(configProvider);
        ApiaryProtoRequestFactory factory = this.requestFactory;
        if (retryPolicy.isPresent()) {
            return factory.fetch(
                    resource,
                    RequestWrapper.defaultInstance,
                    serviceListener,
                    new ContextMerger3(),
                    new ConfigExtractor2(),
                    ImmutableSet.of(),
                    (RetryPolicy) retryPolicy.get(),
                    true);
        } else {
            RequestWrapper defaultResponse = RequestWrapper.defaultInstance;
            ContextMerger3 contextMerger = new ContextMerger3();
            ConfigExtractor2 configExtractor = new ConfigExtractor2();
            FlagReader flags = factory.flags;
            int offset = flags.secondaryOffset;
            ImmutableSet emptySet = ImmutableSet.of();
            if (offset + 8 >= 0) {
                boolean ready = FlagRegistry.state.ready;
            }
            boolean ready = FlagRegistry.state.ready;
            PlayerSource source = flags.source;
            // Stays 0 unless flag 45416536 is present with valueCase 2, whose value is read as a
            // Long.
            long timeout = 0L;
            if (source != null) {
                ExperimentFlagSet flagSet = source.getResponse().experimentFlags;
                if (flagSet == null) {
                    flagSet = ExperimentFlagSet.defaultInstance;
                }
                ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45416536L);
                if (flag != null && flag.valueCase == 2) {
                    timeout = (Long) flag.value;
                }
            }
            ConfigHolder configHolder = factory.configHolder;
            RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(timeout);
            // Built from the request factory's own configHolder, not from this class's
            // retryConfig.
            RetryParamUriConsumer uriConsumer = new RetryParamUriConsumer(configHolder);
            ((CacheBuilderBase) builder).uriMutator = uriConsumer;
            return factory.fetch(
                    resource,
                    defaultResponse,
                    serviceListener,
                    contextMerger,
                    configExtractor,
                    emptySet,
                    builder.build(),
                    true);
        }
    }

    /**
     * Unpacks the descriptor's video data into createRequestInternal arguments, then applies the
     * pause, mute, header and tag settings to the returned context. The arguments are positional:
     * label goes into the source parameter, extraId into label, and origin into prefetch, while
     * critical is always false.
     */
    public final BrowseContext createRequest(PlaybackStartDescriptor descriptor, int depth,
                                            RequestExtras extras,
                                            Set playerListeners,
                                            ActionLogger logger,
                                            String label) {
        PlaybackStartSettingsProto videoData = descriptor.videoData;
        String videoId = videoData.videoId;
        ByteString dataBytes = videoData.dataBytes;
        byte[] payload;
        int size = dataBytes.size();
        // Empty data maps to the shared EmptyByteArrays.EMPTY. Otherwise the bytes are copied into a
        // fresh array of exact size.
        if (size == 0) {
            payload = EmptyByteArrays.EMPTY;
        } else {
            payload = new byte[size];
            dataBytes.copyTo(payload, 0, 0, size);
        }
        PlaybackStartSettingsProto videoData1 = descriptor.videoData;
        String cpn = videoData1.cpn;
        String trackingParams = videoData1.trackingParams;
        int startIndex = videoData1.startIndex;
        boolean isLive = videoData1.isLive;
        int flags = videoData1.flags;
        // Bit 0x2000 controls extraId and bit 0x200 controls the timeout. With flags 0x2200 both
        // are set, with 0x2000 only extraId is set, and otherwise each is null.
        String extraId =
                (flags & 0x2000) != 0 ?
                        videoData1.extraId :
                        null;

        Duration timeout;
        if ((flags & 0x200) != 0) {
            // timeoutMs is read as milliseconds; createRequestInternal still discards it unless
            // timeoutOverrideEnabled is on.
            timeout = Duration.ofMillis(videoData1.timeoutMs);
        } else {
            timeout = null;
        }
        BrowseContext requestOptions =
                createRequestInternal(videoId,
                        payload,
                        cpn,
                        trackingParams,
                        startIndex,
                        isLive,
                        depth,
                        extras,
                        playerListeners,
                        label,
                        extraId,
                        logger,
                        videoData1.origin,
                        false,
                        timeout);
        PlaybackStartSettingsProto videoData2 = descriptor.videoData;
        // pauseOnStart sets isPrefetch and isMuted sets isOffline; when a setting is false, that
        // field is left as it is.
        if (videoData2.pauseOnStart) {
            requestOptions.isPrefetch = true;
        }
        if (videoData2.isMuted) {
            requestOptions.isOffline = true;
        }
        // Each header is put into the context's own map after createRequestInternal returns, so
        // the listeners it notified never saw these headers or the tag below.
        if (!DesugarCollections.unmodifiableMap(videoData2.headers).isEmpty()) {
            for (Map.Entry entry : DesugarCollections.unmodifiableMap(descriptor.videoData.headers).entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                requestOptions.getHeaders().put(key, value);
            }
        }
        requestOptions.tag = descriptor.videoData.tag;
        return requestOptions;
    }

    /**
     * Creates the BrowseContext from the fetcher, the current identity and the injected providers,
     * fills in the per-request fields, and then notifies each listener. Every provider result is
     * null-checked, so a missing identity or dependency throws NullPointerException before the
     * context is built.
     */
    public final BrowseContext createRequestInternal(String videoIdentifier, byte[] payload, String cpn, String clientId, int startIndex, boolean isLive, int depth, RequestExtras extras, Set listeners, String source, String label, ActionLogger logger, boolean prefetch, boolean critical, Duration timeout) {
        BrowseContext result;
        // Each request gets a new TickReporter; it holds the logger only through a weak reference.
        TickReporter tickReporter = new TickReporter(requestHandler, logger);
        Identity identity = identityProvider.getIdentity();
        Objects.requireNonNull(identity);
        PlaybackRequestDeps deps = this.deps;
        AgentValues agentValues = (AgentValues) deps.agentValuesProvider.get();
        Objects.requireNonNull(agentValues);
        Set listenerSet = ((bugw) deps.listenerSetProvider).get();
        Objects.requireNonNull(listenerSet);
        // The delegate is wrapped as a dagger Lazy and is not resolved at this point.
        Lazy lazyHandle = ProviderUtil.lazy(((DelegatingProvider) deps.delegateProvider).delegate);
        Objects.requireNonNull(lazyHandle);
        AppComponents components = (AppComponents) deps.componentsProvider.get();
        Objects.requireNonNull(components);
        result = new BrowseContext(
                this.fetcher,
                identity,
                cacheEnabled,
                agentValues,
                listenerSet,
                lazyHandle,
                components);
        // The constructor's validated id, which is the same for every request from this factory.
        result.videoId = this.videoId;
        result.listener = tickReporter;
        // 3 when the mode flag read in the constructor is on, and 1 otherwise.
        result.playbackMode = (alternatePlaybackMode ? 3 : 1);
        result.payload = payload;
        result.videoIdentifier = videoIdentifier;
        result.isLive = isLive;
        result.clientId = clientId;
        result.startIndex = startIndex;
        result.depth = depth;
        result.extras = extras;
        result.cpn = cpn;
        result.label = label;
        result.isPrefetchedFlag = false;
        result.prefetch = prefetch;
        result.loadState = null;
        result.critical = critical;
        result.source = source;
        // Without the override flag the descriptor timeout is ignored, and the context keeps
        // whatever timeout it was constructed with.
        if (timeout != null && timeoutOverrideEnabled) {
            result.timeout = timeout;
        }
        // Listeners run last, after the fields above are set. The unchecked cast means an element
        // that isn't a PlaybackListener3 throws ClassCastException when the loop reaches it.
        for (PlaybackListener3 localPlaybackListener : ((Set<PlaybackListener3>) listeners)) {
            localPlaybackListener.onPlayerCreated(result);
        }

        return result;
    }
}
