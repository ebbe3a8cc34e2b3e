/*
 * Loads a player response for one playback start from offline storage and completes a shared
 * future with either a model or an error. Before the load, run reads the offline config snapshot
 * to choose strict mode, unless the descriptor opts out. It then builds an encoded request key
 * from the video id and blocks on a reactive fetch of the stored offline entry. It checks the
 * entry's policy, age and transfer state, parses the stored response and its extension responses,
 * merges them with the offline record, and can override the offline expiry in the player config.
 * The OfflineManager passed in supplies the config, experiments, load context and error formatter;
 * the outcome goes to the callback's result future.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.protobuf.ByteString;

import com.google.protobuf.InvalidProtocolBufferException;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.net.URLEncoder;
import j$.time.Duration;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;

/**
 * One task per playback start, meant to be run once through Runnable.run; it holds no state of its
 * own beyond the three final references set by the constructor.
 */
public final class PlayerResponseLoadTask implements Runnable {
    /**
     * Source of the config holder, experiment flags, load context, offline context, expiry
     * overrides and error formatter used during run.
     */
    public final OfflineManager controller;
    /**
     * Only its result future is used: run checks it for cancellation, then completes it with set
     * or setException.
     */
    public final ResponseFutureCallback future;
    /**
     * Gives the video id, source id and skipOfflineConfig switch through its videoData.
     */
    public final PlaybackStartDescriptor startDescriptor;

    public PlayerResponseLoadTask(OfflineManager controller, ResponseFutureCallback future, PlaybackStartDescriptor startDescriptor) {
        this.controller = controller;
        this.future = future;
        this.startDescriptor = startDescriptor;
    }

    @Override
    public final void run() {
        OfflineManager offlineManager = this.controller;
        ResponseFutureCallback future = this.future;
        // With the manager's checkCancellation switch on, a future that is already cancelled makes
        // run return at once, doing no load and leaving the future untouched.
        if (offlineManager.checkCancellation && future.result.isCancelled()) {
            return;
        }
        PlaybackStartDescriptor startDescriptor = this.startDescriptor;
        // Strict-mode switch for the end of run: 1 means an offline refresh or load exception
        // fails the future; 0 means it is turned into an unplayable response. For example, a
        // snapshot whose offline config has strictOffline true gives 1, so an incomplete transfer
        // throws IncompleteTransferException and that exception reaches setException.
        int isPlayablePost;
        // Descriptors that set skipOfflineConfig never read the config and stay non-strict.
        if (!startDescriptor.videoData.skipOfflineConfig) {
            ConfigHolder configHolder = offlineManager.configHolder;
            ConfigSnapshot configSnapshot;
            // A cached snapshot is used directly; only when none is cached does the task subscribe
            // to the holder's source and wait.
            if (configHolder.cachedSnapshot == null) {
                // Blocks until the config snapshot is available, falling back to the default instance.
                RxSource source = configHolder.snapshotSource;
                Object defaultSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    // Subscription failures are split: a NullPointerException is rethrown as is.
                    // For any other throwable, fatal errors are rethrown by throwIfFatal, and the
                    // rest are reported to ErrorReporter6.onError and rethrown wrapped as the
                    // cause of a NullPointerException.
                    source.subscribe(observer);
                } catch (NullPointerException exception) {
                    throw exception;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException exception = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    exception.initCause(t);
                    throw exception;
                }
                // Blocks the thread running this task until the observer holds a value.
                Object value = observer.awaitValue();
                // An empty result falls back to the default snapshot, so the strictOffline check
                // below still has a config to read.
                configSnapshot = (ConfigSnapshot) (value != null ? value : defaultSnapshot);
            } else {
                configSnapshot = configHolder.cachedSnapshot;
            }
            if (configSnapshot != null) {
                PlayerConfig playerConfig = configSnapshot.offlineConfig;
                // A snapshot without an offline config is read through the default PlayerConfig
                // instance.
                if ((playerConfig == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig).strictOffline) {
                    isPlayablePost = 1;
                } else {
                    isPlayablePost = 0;
                }
            } else {
                isPlayablePost = 0;
            }
        } else {
            isPlayablePost = 0;
        }
        Exception playabilityError;
        // Everything up to the set call runs in this try. The two offline exception types are kept
        // for the strict-mode decision after the try. Any other exception, including parse
        // failures and the IllegalStateException below, fails the future at once.
        try {
            String videoId = startDescriptor.videoData.videoId;
            FlagValues flagValues = offlineManager.experiments.flagValues;
            // Reads the global flag state before the experiment config is consulted.
            if (flagValues.counter + 221 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean flagEnabled = Flags.state.enabled;
            FlagConfig flagConfig = flagValues.flagConfig;
            if (flagConfig != null) {
                ExperimentConfig experimentConfig = flagConfig.getSnapshot().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag experimentValue = (ExperimentFlag) experimentConfig.flags.get(45822803L);
                // The flag keyed 45822803 counts only when its value case is 1, which holds a
                // Boolean, and that Boolean is true. Here it also needs an empty or null video id.
                // Then a pair is looked up through PpsvPairLoader using the descriptor's source
                // id.
                if (experimentValue != null && (experimentValue.valueCase == 1 && ((Boolean) experimentValue.value && TextUtils.isEmpty(videoId)))) {
                    OfflineContext offlineContext = offlineManager.offlineContext;
                    PlaybackStartSettingsProto playbackData = startDescriptor.videoData;
                    String primaryVideoId = playbackData.sourceId;
                    String secondaryVideoId = playbackData.videoId;
                    Context context = offlineContext.context;
                    SessionManager sessionManager = offlineContext.sessionManagerProvider.get();
                    if (OfflineManager.loadPpsvPair(new PpsvPairLoader(context, sessionManager, primaryVideoId), startDescriptor) != null) {
                        throw null;
                    }
                }
            }
            IndexLoadContext loadContext = offlineManager.loadContext;
            // The fetch client is created for the identity that the load context's identity
            // provider reports at this moment.
            EmptyMarkerA emptyMarkerA = loadContext.clientFactory.create(loadContext.identityProvider.getIdentity());
            int n = RequestParams.classMarker;
            // A null video id throws NullPointerException here; the generic catch then passes it
            // to setException.
            videoId.getClass();
            ByteString byteString = ByteString.copyFromUtf8(videoId);
            byteString.getClass();
            // Builds the IndexEntry used as the lookup key. It sets mode 1 (presence bit 2),
            // typeId 119 (presence bit 1) and the UTF-8 video id bytes (presence bit 8). Each
            // copyOnWrite comes before a write so the builder edits its own instance rather than
            // one a built message may share.
            ParamsBuilder paramsBuilder = (ParamsBuilder) IndexEntry.DEFAULT_INSTANCE.newBuilderForType();
            paramsBuilder.copyOnWrite();
            IndexEntry indexEntry = (IndexEntry) paramsBuilder.instance;
            indexEntry.mode = 1;
            indexEntry.bits |= 2;
            paramsBuilder.copyOnWrite();
            IndexEntry indexEntry1 = (IndexEntry) paramsBuilder.instance;
            indexEntry1.bits |= 1;
            indexEntry1.typeId = 119L;
            paramsBuilder.copyOnWrite();
            IndexEntry indexEntry2 = (IndexEntry) paramsBuilder.instance;
            indexEntry2.bits |= 8;
            indexEntry2.videoIdBytes = byteString;
            // 10 = Base64.URL_SAFE | Base64.NO_WRAP
            String string = URLEncoder.encode(Base64.encodeToString(ParamsEncoder.encode((IndexEntry) paramsBuilder.build()), 10), StandardCharsets.UTF_8);
            EmptyMarkerB emptyMarkerB = emptyMarkerA.fetch(string);
            ClassToken classToken = new ClassToken(OfflineResponse.class);
            // Pairs the fetch result with a class token for OfflineResponse, so the blocking read
            // below can cast its value to that type.
            ObservableFromClass observableFromClass = new ObservableFromClass(emptyMarkerB, classToken);
            Scheduler3 scheduler = ErrorReporter6.assemblyHook;
            BlockingObserverAdapter blockingObserverAdapter = new BlockingObserverAdapter();
            bvlt registry = ErrorReporter6.blockingSubscribeHook;
            try {
                ReactiveSource subscriber = observableFromClass.source;
                Scheduler3 scheduler1 = observableFromClass.mapper;
                // Same failure split as the config subscription, except that non-fatal throwables
                // are not passed to ErrorReporter6.onError before being wrapped.
                subscriber.subscribe(new ObserverAdapter(blockingObserverAdapter, scheduler1));
            } catch (NullPointerException exception) {
                throw exception;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                NullPointerException exception = new NullPointerException("subscribeActual failed");
                exception.initCause(t);
                throw exception;
            }
            // Blocks until the fetch emits. A null value, like an entry whose metadata lacks bit
            // 2, goes to the branch with no usable offline entry.
            OfflineResponse offlineResponse = (OfflineResponse) blockingObserverAdapter.awaitValue();
            PlayerResponseModel playerResponseModel;
            if (offlineResponse != null && (offlineResponse.metadata.bits & 2) != 0) {
                ExpiryPolicy expiryPolicy = loadContext.expiryPolicy;
                PolicyResult policy = offlineResponse.getPolicy();
                // A missing policy or any action other than OFFLINE_VIDEO_POLICY_ACTION_OK rejects
                // the entry with OfflinePolicyException.
                if (policy == null || policy.getAction() != PolicyAction.OFFLINE_VIDEO_POLICY_ACTION_OK) {
                    throw new OfflinePolicyException();
                }
                TimeSource clock = expiryPolicy.clock;
                // The policy's expiration and last-update timestamps are in seconds and become
                // milliseconds for comparison with the clock. The update time is moved back by
                // UPDATE_TOLERANCE_MILLIS. For example, a last update of 500 s gives 500,000 ms
                // minus the tolerance, so a clock reading up to the tolerance earlier than 500,000
                // ms still passes. An expiration of 1,000 s fails once the clock reaches 1,000,000
                // ms.
                long now = clock.now().toEpochMilli();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                long policyExpirationSecs = policy.getExpirationTimestamp();
                long expirationThresholdMillis = timeUnit.toMillis(policyExpirationSecs);
                // The clock is read a second time. The expiry test uses this reading, while the
                // future-time test uses the first one.
                long nowMillis = clock.now().toEpochMilli();
                long policyLastUpdatedMillis = TimeUnit.SECONDS.toMillis(policy.getLastUpdatedTimestampSeconds())
                        - ExpiryPolicy.UPDATE_TOLERANCE_MILLIS;
                // The policy must not be expired and must not lie in the future.
                if (expirationThresholdMillis <= nowMillis || now < policyLastUpdatedMillis) {
                    throw new OfflinePolicyException();
                }
                PlaylistRecord record = offlineResponse.getRecord();
                // An entry that passes the policy checks but has no playlist record still counts
                // as missing offline data.
                if (record == null) {
                    throw new MissingOfflineDataException();
                }
                // Only strict mode rejects an unfinished transfer. Non-strict loads go on with a
                // record in any other transfer state.
                if (record.getTransferState() != TransferState.TRANSFER_STATE_COMPLETE
                        && isPlayablePost != 0) {
                    throw new IncompleteTransferException();
                }
                FlagBuffer flags = loadContext.flagReader;
                int n3 = StartupConstants.VALUE;
                PlayerResponseModel parsedModel;
                // The flag bit 1073828980 chooses between PlayerResponseModelImpl.parse and the
                // manual parse below; both start from a copy of the stored bytes.
                if (flags.has(1073828980)) {
                    ByteString playerResponseBytes = offlineResponse.getPlayerResponseBytes();
                    int size = playerResponseBytes.size();
                    byte[] bytes;
                    // An empty byte string maps to the shared ProtoInternal.EMPTY_BYTES instead of
                    // a new zero-length array.
                    if (size == 0) {
                        bytes = ProtoInternal.EMPTY_BYTES;
                    } else {
                        bytes = new byte[size];
                        playerResponseBytes.copyTo(bytes, 0, 0, size);
                    }
                    parsedModel = PlayerResponseModelImpl.parse(bytes);
                } else {
                    ByteString playerResponseBytes = offlineResponse.getPlayerResponseBytes();
                    int size = playerResponseBytes.size();
                    byte[] bytes;
                    if (size == 0) {
                        bytes = ProtoInternal.EMPTY_BYTES;
                    } else {
                        bytes = new byte[size];
                        playerResponseBytes.copyTo(bytes, 0, 0, size);
                    }
                    MessageLite defaultProto = PlayerResponseProto.DEFAULT_INSTANCE;
                    ProtoParserOverride parserOverride = ProtoParserOverride.instance;
                    MessageLite lite;
                    // A registered ProtoParserOverride takes over parsing. Otherwise the bytes are
                    // merged into a builder from the default PlayerResponseProto with an empty
                    // extension registry, and an InvalidProtocolBufferException is rethrown as
                    // IllegalArgumentException, which fails the future in both modes.
                    if (parserOverride != null) {
                        lite = parserOverride.parse(bytes, defaultProto);
                    } else {
                        try {
                            lite = defaultProto.toBuilder()
                                    .mergeFrom(bytes, ExtensionRegistryLite.getEmptyRegistry())
                                    .build();
                        } catch (InvalidProtocolBufferException parseException) {
                            throw new IllegalArgumentException(parseException);
                        }
                    }
                    PlayerResponseProto playerResponseProto = (PlayerResponseProto) lite;
                    if (playerResponseProto == null) {
                        parsedModel = null;
                    } else {
                        StreamingDataFactory streamingDataFactory = StreamingDataFactory.INSTANCE;
                        StreamingDataProto streamingDataProto = playerResponseProto.streamingData;
                        if (streamingDataProto == null) {
                            streamingDataProto = StreamingDataProto.DEFAULT_INSTANCE;
                        }
                        // A parsed response without streaming data uses the default instance's
                        // format data. The model gets response timestamp 0 and a fresh mutable
                        // context with no overrides.
                        VideoStreamingData streamingData = streamingDataFactory.create(playerResponseProto, 0L, streamingDataProto.formatData);
                        ContextOverrides overrides = new ContextOverrides(null);
                        PlayerResponseModelImpl$MutableContext context = new PlayerResponseModelImpl$MutableContext(overrides);
                        parsedModel = new PlayerResponseModelImpl(playerResponseProto, 0L, streamingData, context);
                    }
                }
                // A parse that yields no model is reported as missing offline data, not as a parse
                // failure.
                if (parsedModel == null) {
                    throw new MissingOfflineDataException();
                }
                // mergeOfflineEntry combines the record with the parsed model; a null result is
                // treated like a missing entry.
                playerResponseModel = loadContext.mergeOfflineEntry(record, parsedModel);
                if (playerResponseModel == null) {
                    throw new MissingOfflineDataException();
                }
                // Re-encodes the embedded extension responses with the offline entry applied.
                List<ExtensionValueEntry> entries = new ArrayList<>();
                for (ExtensionValueEntry extensionValueEntry : (Iterable<ExtensionValueEntry>) ((PlayerResponseModelImpl) playerResponseModel).proto.extensionEntries) {
                    if (extensionValueEntry.values.size() != 0) {
                        // The builder starts from a copy of the entry with its value list cleared;
                        // the loop refills it with re-encoded values.
                        EntryBuilder entryBuilder = (EntryBuilder) extensionValueEntry.toBuilder();
                        entryBuilder.copyOnWrite();
                        ((ExtensionValueEntry) entryBuilder.instance).values = ExtensionValueEntry.emptyProtobufList();
                        for (ExtensionValue2 value : (Iterable<ExtensionValue2>) extensionValueEntry.values) {
                            PlayerResponseModel extensionResponse;
                            // Each stored extension response is parsed the same way as the main
                            // response, using the same flag bit and parser override.
                            if (loadContext.flagReader.has(1073828980)) {
                                ByteString responseBytes = value.responseBytes;
                                int size = responseBytes.size();
                                byte[] bytes;
                                if (size == 0) {
                                    bytes = ProtoInternal.EMPTY_BYTES;
                                } else {
                                    bytes = new byte[size];
                                    responseBytes.copyTo(bytes, 0, 0, size);
                                }
                                extensionResponse = PlayerResponseModelImpl.parse(bytes);
                            } else {
                                ByteString responseBytes = value.responseBytes;
                                int size = responseBytes.size();
                                byte[] bytes;
                                if (size == 0) {
                                    bytes = ProtoInternal.EMPTY_BYTES;
                                } else {
                                    bytes = new byte[size];
                                    responseBytes.copyTo(bytes, 0, 0, size);
                                }
                                MessageLite defaultProto = PlayerResponseProto.DEFAULT_INSTANCE;
                                ProtoParserOverride parserOverride = ProtoParserOverride.instance;
                                MessageLite lite;
                                if (parserOverride != null) {
                                    lite = parserOverride.parse(bytes, defaultProto);
                                } else {
                                    try {
                                        lite = defaultProto.toBuilder()
                                                .mergeFrom(bytes, ExtensionRegistryLite.getEmptyRegistry())
                                                .build();
                                    } catch (InvalidProtocolBufferException parseException) {
                                        throw new IllegalArgumentException(parseException);
                                    }
                                }
                                PlayerResponseProto playerResponseProto = (PlayerResponseProto) lite;
                                if (playerResponseProto == null) {
                                    extensionResponse = null;
                                } else {
                                    StreamingDataFactory streamingDataFactory = StreamingDataFactory.INSTANCE;
                                    StreamingDataProto streamingDataProto = playerResponseProto.streamingData;
                                    if (streamingDataProto == null) {
                                        streamingDataProto = StreamingDataProto.DEFAULT_INSTANCE;
                                    }
                                    VideoStreamingData streamingData = streamingDataFactory.create(playerResponseProto, 0L, streamingDataProto.formatData);
                                    ContextOverrides overrides = new ContextOverrides(null);
                                    PlayerResponseModelImpl$MutableContext context = new PlayerResponseModelImpl$MutableContext(overrides);
                                    extensionResponse = new PlayerResponseModelImpl(playerResponseProto, 0L, streamingData, context);
                                }
                            }
                            // A value whose parse yields null is dropped from the rebuilt entry.
                            // If the merge returns null, the unmerged response is encoded instead.
                            if (extensionResponse != null) {
                                PlayerResponseModel extMergeGuid = loadContext.mergeOfflineEntry(record, extensionResponse);
                                if (extMergeGuid != null) {
                                    extensionResponse = extMergeGuid;
                                }
                                ExtensionValueBuilder extensionValueBuilder = (ExtensionValueBuilder) ExtensionValue2.DEFAULT_INSTANCE.newBuilderForType();
                                // The merged model's proto is serialized back into responseBytes,
                                // with presence bit 1 set.
                                ByteString byteString2 = ((PlayerResponseModelImpl) extensionResponse).proto.toByteString();
                                extensionValueBuilder.copyOnWrite();
                                ExtensionValue2 valueInstance = (ExtensionValue2) extensionValueBuilder.instance;
                                valueInstance.bits |= 1;
                                valueInstance.responseBytes = byteString2;
                                entryBuilder.copyOnWrite();
                                ExtensionValueEntry extensionValueEntry2 = (ExtensionValueEntry) entryBuilder.instance;
                                ExtensionValue2 extensionValue = (ExtensionValue2) extensionValueBuilder.build();
                                extensionValue.getClass();
                                ExtensionList extensionList = extensionValueEntry2.values;
                                // Lists taken from built messages may be immutable, so a mutable
                                // copy replaces the list before the add.
                                if (!extensionList.isModifiable()) {
                                    extensionValueEntry2.values = GeneratedMessageLite.mutableCopy(extensionList);
                                }
                                extensionValueEntry2.values.add(extensionValue);
                            }
                        }
                        entries.add((ExtensionValueEntry) entryBuilder.build());
                    }
                }
                // When every entry was empty, the merged model is kept unchanged. Otherwise the
                // proto's extension list is cleared, filled with the rebuilt entries, and a new
                // model is built.
                if (!entries.isEmpty()) {
                    PlayerResponseBuilder playerResponseBuilder = (PlayerResponseBuilder) ((PlayerResponseModelImpl) playerResponseModel).proto
                            .toBuilder();
                    playerResponseBuilder.copyOnWrite();
                    ((PlayerResponseProto) playerResponseBuilder.instance).extensionEntries = PlayerResponseProto.emptyProtobufList();
                    playerResponseBuilder.copyOnWrite();
                    PlayerResponseProto playerResponseProto = (PlayerResponseProto) playerResponseBuilder.instance;
                    ExtensionList extensionList = playerResponseProto.extensionEntries;
                    if (!extensionList.isModifiable()) {
                        playerResponseProto.extensionEntries = GeneratedMessageLite.mutableCopy(extensionList);
                    }
                    AbstractMessageLite.addAll(entries, playerResponseProto.extensionEntries);
                    PlayerResponseProto playerResponse = (PlayerResponseProto) playerResponseBuilder.build();
                    // The rebuilt model takes the current time from the load context's time source
                    // as its response timestamp and for its streaming data, unlike the 0 used for
                    // freshly parsed models.
                    long millis = loadContext.timeSource.currentTimeMillis();
                    StreamingDataFactory streamingDataFactory = StreamingDataFactory.INSTANCE;
                    StreamingDataProto streamingDataProto = playerResponse.streamingData;
                    if (streamingDataProto == null) {
                        streamingDataProto = StreamingDataProto.DEFAULT_INSTANCE;
                    }
                    VideoStreamingData streamingData = streamingDataFactory.create(playerResponse, millis, streamingDataProto.formatData);
                    ContextOverrides overrides = new ContextOverrides(null);
                    PlayerResponseModelImpl$MutableContext context = new PlayerResponseModelImpl$MutableContext(overrides);
                    playerResponseModel = new PlayerResponseModelImpl(playerResponse, millis, streamingData, context);
                }
            } else {
                // No usable offline entry was found. Here the same flag is read through the load
                // context's experiments rather than the manager's.
                FlagValues loadFlagValues = loadContext.experiments.flagValues;
                if (loadFlagValues.counter + 221 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean loadFlagEnabled = Flags.state.enabled;
                FlagConfig loadFlagConfig = loadFlagValues.flagConfig;
                if (loadFlagConfig != null) {
                    ExperimentConfig experimentConfig = loadFlagConfig.getSnapshot().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag experimentValue = (ExperimentFlag) experimentConfig.flags.get(45822803L);
                    // With the flag true, a present cleanup provider clears offline data and the
                    // load ends with OfflineContentUnavailableException. Without a provider it
                    // throws IllegalStateException, which fails the future directly whatever the
                    // strict mode.
                    if (experimentValue != null && (experimentValue.valueCase == 1 && (Boolean) experimentValue.value)) {
                        CleanupProvider provider = ((CleanupProviderHolder) loadContext.cleanupProvider).provider;
                        if (provider != null) {
                            ((OfflineCleanup) provider.get()).clear();
                            throw new OfflineContentUnavailableException();
                        }
                        throw new IllegalStateException();
                    }
                }
                // With the flag off, a null model goes on to the remote fallback below.
                playerResponseModel = null;
            }
            FlagValues refreshFlagValues = offlineManager.experiments.flagValues;
            if (refreshFlagValues.counter + 221 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            FlagLoadState flagState = Flags.state;
            boolean stateEnabled = flagState.enabled;
            FlagConfig refreshFlagConfig = refreshFlagValues.flagConfig;
            // With the flag true, break skips the fallback block, so a model is never looked up
            // through a pair on that path.
            remoteFallback:
            {
                if (refreshFlagConfig != null) {
                    ExperimentConfig experimentConfig = refreshFlagConfig.getSnapshot().experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag experimentValue = (ExperimentFlag) experimentConfig.flags.get(45822803L);
                    if (experimentValue != null && (experimentValue.valueCase == 1 && (Boolean) experimentValue.value)) {
                        break remoteFallback;
                    }
                }
                // A null model here triggers a pair lookup. If the descriptor has a video id, the
                // manager's default pair is used; otherwise the pair is loaded through
                // PpsvPairLoader with the source id.
                if (playerResponseModel == null) {
                    PpsvPair ppsvPair;
                    if (!TextUtils.isEmpty(startDescriptor.videoData.videoId)) {
                        String currentVideoId = startDescriptor.videoData.videoId;
                        ppsvPair = offlineManager.loadDefaultPpsvPair();
                    } else {
                        OfflineContext offlineContext = offlineManager.offlineContext;
                        PlaybackStartSettingsProto playbackData = startDescriptor.videoData;
                        String primaryVideoId = playbackData.sourceId;
                        String secondaryVideoId = playbackData.videoId;
                        Context context = offlineContext.context;
                        SessionManager sessionManager = offlineContext.sessionManagerProvider.get();
                        ppsvPair = OfflineManager.loadPpsvPair(new PpsvPairLoader(context, sessionManager, primaryVideoId), startDescriptor);
                    }
                    // No pair found ends the load with OfflineContentUnavailableException, which
                    // follows the strict-mode rule after the try.
                    if (ppsvPair == null) {
                        throw new OfflineContentUnavailableException();
                    }
                    throw null;
                }
            }
            // The expiry override uses the manager's player flag values rather than its
            // experiments.
            FlagValues playerFlagValues = offlineManager.playerFlagValues;
            int counter = playerFlagValues.counter;
            if (counter + 131 >= 0) {
                boolean enabled = flagState.enabled;
            }
            boolean playerFlagEnabled = flagState.enabled;
            FlagConfig playerFlagConfig = playerFlagValues.flagConfig;
            if (playerFlagConfig != null) {
                ExperimentConfig experimentConfig = playerFlagConfig.getSnapshot().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag experimentValue = (ExperimentFlag) experimentConfig.flags.get(45628518L);
                // The override applies only when the flag keyed 45628518 is a true Boolean, a
                // model exists and its config has no expiry override of its own. The optional
                // ExpiryOverrides must also be present and report isEnabled.
                if (experimentValue != null && (experimentValue.valueCase == 1
                        && ((Boolean) experimentValue.value && playerResponseModel != null && !playerResponseModel.getConfigModel().hasExpiryOverride()))) {
                    Optional expiryOverridesOptional = offlineManager.expiryOverrides;
                    if (expiryOverridesOptional.isPresent() && ((ExpiryOverrides) expiryOverridesOptional.get()).isEnabled()) {
                        // Overrides the offline expiry of the player config.
                        ExpiryOverrides expiryOverrides = (ExpiryOverrides) expiryOverridesOptional.get();
                        String overrideVideoId = startDescriptor.videoData.videoId;
                        long expirySeconds = expiryOverrides.getExpirySeconds();
                        // A zero or negative expiry leaves the model as it is. For example, 86,400
                        // s becomes durationMillis 86,400,000 with presence bit 1.
                        if (expirySeconds > 0L) {
                            ExpirySettingsBuilder expiryBuilder = (ExpirySettingsBuilder) ExpirySettings.DEFAULT_INSTANCE.newBuilderForType();
                            long toMillis = Duration.ofSeconds(expirySeconds).toMillis();
                            expiryBuilder.copyOnWrite();
                            ExpirySettings expirySettings = (ExpirySettings) expiryBuilder.instance;
                            expirySettings.bits |= 1;
                            expirySettings.durationMillis = toMillis;
                            counter += 175;
                            if (counter >= 0) {
                                boolean enabled = flagState.enabled;
                            }
                            boolean offsetFlagEnabled = flagState.enabled;
                            ExperimentConfig offsetConfig = playerFlagConfig.getSnapshot().experimentConfig;
                            if (offsetConfig == null) {
                                offsetConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag offsetValue = (ExperimentFlag) offsetConfig.flags.get(45702256L);
                            // When the flag keyed 45702256 is a true Boolean, offsetMillis is
                            // stored explicitly as 0 with presence bit 4, instead of being left
                            // unset.
                            if (offsetValue != null && (offsetValue.valueCase == 1 && (Boolean) offsetValue.value)) {
                                expiryBuilder.copyOnWrite();
                                ExpirySettings expirySettings1 = (ExpirySettings) expiryBuilder.instance;
                                expirySettings1.bits |= 4;
                                expirySettings1.offsetMillis = 0L;
                            }
                            // A config without offline settings starts from the default
                            // OfflineSettings, so existing settings are kept and only their expiry
                            // settings are replaced.
                            GeneratedMessageLite offlineSettingsMessage = playerResponseModel.getConfigModel().proto.offlineSettings;
                            if (offlineSettingsMessage == null) {
                                offlineSettingsMessage = OfflineSettings.DEFAULT_INSTANCE;
                            }
                            // Built messages are immutable, so the new expiry is nested by
                            // rebuilding each layer from a builder. The expiry settings go into
                            // the offline settings (bit 4), those into the player config (bit
                            // 0x40), and the player config into the response proto (bit 2).
                            OfflineSettingsBuilder offlineSettingsBuilder = (OfflineSettingsBuilder) offlineSettingsMessage.toBuilder();
                            offlineSettingsBuilder.copyOnWrite();
                            OfflineSettings offlineSettingsInstance = (OfflineSettings) offlineSettingsBuilder.instance;
                            ExpirySettings builtExpirySettings = (ExpirySettings) expiryBuilder.build();
                            builtExpirySettings.getClass();
                            offlineSettingsInstance.expirySettings = builtExpirySettings;
                            offlineSettingsInstance.bits |= 4;
                            OfflineSettings offlineSettings = (OfflineSettings) offlineSettingsBuilder.build();
                            PlayerResponseBuilder playerResponseBuilder = (PlayerResponseBuilder) ((PlayerResponseModelImpl) playerResponseModel).proto
                                    .toBuilder();
                            PlayerConfigProtoBuilder playerConfigBuilder = (PlayerConfigProtoBuilder) playerResponseModel.getConfigModel().proto.toBuilder();
                            playerConfigBuilder.copyOnWrite();
                            PlayerConfigProto playerConfigInstance = (PlayerConfigProto) playerConfigBuilder.instance;
                            offlineSettings.getClass();
                            playerConfigInstance.offlineSettings = offlineSettings;
                            playerConfigInstance.bits |= 0x40;
                            playerResponseBuilder.copyOnWrite();
                            PlayerResponseProto playerResponseInstance = (PlayerResponseProto) playerResponseBuilder.instance;
                            PlayerConfigProto playerConfigProto = (PlayerConfigProto) playerConfigBuilder.build();
                            playerConfigProto.getClass();
                            playerResponseInstance.playerConfig = playerConfigProto;
                            playerResponseInstance.bits |= 2;
                            PlayerResponseProto playerResponse = (PlayerResponseProto) playerResponseBuilder.build();
                            // The new model reuses the previous model's mutable context, response
                            // timestamp and streaming data; only the proto is replaced.
                            PlayerResponseModelBuilder modelBuilder = new PlayerResponseModelBuilder();
                            modelBuilder.proto = playerResponse;
                            modelBuilder.mutableContext = ((PlayerResponseModelImpl) playerResponseModel).mutableContext;
                            modelBuilder.responseTimestamp = ((PlayerResponseModelImpl) playerResponseModel).responseTimestamp;
                            modelBuilder.streamingData = ((PlayerResponseModelImpl) playerResponseModel).streamingData;
                            playerResponseModel = modelBuilder.build();
                        }
                    }
                }
            }
            // A successful load ends here with the model that passed through the earlier steps.
            future.result.set(playerResponseModel);
            return;
        } catch (OfflineRefreshException | OfflineLoadException e) {
            playabilityError = e;
        } catch (Exception e) {
            future.result.setException(e);
            return;
        }
        // Non-strict mode answers with an unplayable response instead of failing. For example, a
        // missing offline entry with strictOffline false produces a model whose playability is
        // UNPLAYABLE, and the future succeeds.
        if (isPlayablePost == 0) {
            // Answers with an unplayable response instead of failing.
            ErrorResponseBuilder errorResponseBuilder = (ErrorResponseBuilder) ErrorResponse.DEFAULT_INSTANCE.newBuilderForType();
            String videoId = startDescriptor.videoData.videoId;
            errorResponseBuilder.copyOnWrite();
            ErrorResponse errorResponseInstance = (ErrorResponse) errorResponseBuilder.instance;
            // The error response requires a non-null video id; getClass throws
            // NullPointerException before the field is set.
            videoId.getClass();
            errorResponseInstance.bits |= 1;
            errorResponseInstance.videoId = videoId;
            errorResponseBuilder.copyOnWrite();
            ErrorResponse errorResponseInstance1 = (ErrorResponse) errorResponseBuilder.instance;
            errorResponseInstance1.bits |= 2;
            errorResponseInstance1.title = "Unplayable Video";
            ErrorResponse errorResponse = (ErrorResponse) errorResponseBuilder.build();
            PlayabilityBuilder playabilityBuilder = (PlayabilityBuilder) Playability.DEFAULT_INSTANCE.newBuilderForType();
            PlayabilityStatus playabilityStatus = PlayabilityStatus.UNPLAYABLE;
            playabilityBuilder.copyOnWrite();
            Playability playabilityInstance = (Playability) playabilityBuilder.instance;
            // The status is stored as the enum's wire number, with presence bit 1.
            playabilityInstance.status = playabilityStatus.number;
            playabilityInstance.bits |= 1;
            ErrorMessageFormatter errorFormatter = offlineManager.errorFormatter;
            // A reason is added, with presence bit 4, only when the formatter gives a non-null
            // description of the caught exception; otherwise the playability carries no reason.
            if (errorFormatter.describe(playabilityError) != null) {
                String reason = errorFormatter.describe(playabilityError);
                playabilityBuilder.copyOnWrite();
                Playability playabilityInstance1 = (Playability) playabilityBuilder.instance;
                reason.getClass();
                playabilityInstance1.bits |= 4;
                playabilityInstance1.reason = reason;
            }
            PlayerErrorBuilder playerErrorBuilder = (PlayerErrorBuilder) PlayerError.DEFAULT_INSTANCE.newBuilderForType();
            playerErrorBuilder.copyOnWrite();
            PlayerError playerErrorInstance = (PlayerError) playerErrorBuilder.instance;
            // The player error carries errorType 1 with presence bit 8.
            playerErrorInstance.errorType = 1;
            playerErrorInstance.bits |= 8;
            PlayerError playerError = (PlayerError) playerErrorBuilder.build();
            // The response proto starts from the default instance and carries only the error
            // response (bit 8), the playability (bit 4) and the player error (bit 0x80).
            PlayerResponseBuilder playerResponseBuilder = (PlayerResponseBuilder) PlayerResponseProto.DEFAULT_INSTANCE.newBuilderForType();
            playerResponseBuilder.copyOnWrite();
            PlayerResponseProto playerResponseInstance = (PlayerResponseProto) playerResponseBuilder.instance;
            errorResponse.getClass();
            playerResponseInstance.errorResponse = errorResponse;
            playerResponseInstance.bits |= 8;
            playerResponseBuilder.copyOnWrite();
            PlayerResponseProto playerResponseInstance1 = (PlayerResponseProto) playerResponseBuilder.instance;
            Playability playability = (Playability) playabilityBuilder.build();
            playability.getClass();
            playerResponseInstance1.playability = playability;
            playerResponseInstance1.bits |= 4;
            playerResponseBuilder.copyOnWrite();
            PlayerResponseProto playerResponseInstance2 = (PlayerResponseProto) playerResponseBuilder.instance;
            playerError.getClass();
            playerResponseInstance2.playerError = playerError;
            playerResponseInstance2.bits |= 0x80;
            PlayerResponseProto playerResponseProto = (PlayerResponseProto) playerResponseBuilder.build();
            ContextOverrides overrides = new ContextOverrides(null);
            PlayerResponseModelImpl$MutableContext context = new PlayerResponseModelImpl$MutableContext(overrides);
            // The unplayable model has no streaming data and response timestamp 0.
            PlayerResponseModelImpl impl = new PlayerResponseModelImpl(playerResponseProto, 0L, null, context);
            future.result.set(impl);
        } else {
            // In strict mode the caught offline exception itself fails the future.
            future.result.setException(playabilityError);
        }
    }
}
