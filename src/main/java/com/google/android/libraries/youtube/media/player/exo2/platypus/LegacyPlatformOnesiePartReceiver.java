/*
 * Receives the parts of one Onesie streaming response and routes them to per-key OnesieStorePusher
 * objects. Byte counts and request/response events go to an optional
 * NetworkTransferOnesieEventPusher and BandwidthSampler, and each of these exists only when its
 * config setting is on. A raw UMP part may be split across several onRawUmpPart calls. Its chunks
 * are joined in pendingBuffer, then dispatchPart decodes the part and hands it to the pusher that
 * getOrCreatePusher keeps in the pushers map, keyed by the pusherKey inside the message. Clear
 * data from onClearData goes into the same map. After onFinished marks mediaDoneTracker finished,
 * later data parts are logged and dropped, and after release the data callbacks return without
 * effect.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.SabrLiveProtos$SabrLiveMetadata;
import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig;
import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;
import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$InternalDebugInfo;
import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$PlaybackDebugInfo;
import com.google.android.apps.youtube.proto.streaming.RequestIdentifierOuterClass$RequestIdentifier;
import com.google.android.apps.youtube.proto.streaming.SabrSeekOuterClass$SabrSeek;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaParser$Factory;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;
import com.google.protos.youtube.api.innertube.PlaybackStartPolicyOuterClass$PlaybackStartPolicy;

import j$.lang.Iterable$_EL;
import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;

import unnamed.BlockingObserver;
import unnamed.ExperimentConfig;
import unnamed.LoadingConfigSource;
import unnamed.ExperimentFlag;
import unnamed.LogCategory;
import unnamed.ErrorEvent;
import unnamed.ErrorReporter;
import unnamed.ErrorSource;
import unnamed.Exceptions;
import unnamed.FirstValueObserver;
import unnamed.LogHelper;
import unnamed.MediaDoneEvent;
import unnamed.MediaFetchHandler;
import unnamed.OnesiePartReceiver;
import unnamed.PlatypusHotConfigs;
import unnamed.PlatypusLogger;
import unnamed.PlayerComponents;
import unnamed.PlayerConfig;
import unnamed.PlayerLogger;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.PromiseEvent;
import unnamed.PromiseEventType;
import unnamed.ErrorReporter6;
import unnamed.StreamRequest;
import unnamed.SubscribeHook;
import unnamed.TransferContext;
import unnamed.UmpPartType;
import unnamed.ValueStream;
import unnamed.BandwidthSampler;

public class LegacyPlatformOnesiePartReceiver implements OnesiePartReceiver {
    /**
     * Set by release and never cleared. onClearData, onMediaEnd, onRawUmpPart and onFinished read
     * it and stop early once it is true.
     */
    public volatile boolean released;
    private final TransferContext transferContext;
    private final PlayerLogger clientFactory;
    public final PlayerComponents config;
    public final BandwidthSampler bandwidthSampler;
    public final NetworkTransferOnesieEventPusher networkPusher;
    /**
     * Maps a pusher id to its OnesieStorePusher. getOrCreatePusher fills it lazily,
     * mediaDoneTracker is built over it, and release empties it.
     */
    public final ConcurrentHashMap pushers;
    private final ErrorReporter errorReporter;
    private final StreamRequest requestInfo;
    private final MediaParser$Factory parserFactory;
    private final OnesieOnMediaDoneStateTracker mediaDoneTracker;
    private final MediaFetchHandler handler;
    private final ScheduledExecutorService scheduledExecutor;
    /**
     * Holds a UMP part whose bytes arrive over several onRawUmpPart calls. It is sized on the
     * first chunk and set back to null once the part has been dispatched.
     */
    private ByteBuffer pendingBuffer;

    public LegacyPlatformOnesiePartReceiver(
            StreamRequest requestInfo,
            ErrorReporter errorReporter,
            TransferContext transferContext,
            PlayerLogger clientFactory,
            PlayerComponents componentsFactory,
            MediaParser$Factory parserFactory,
            MediaFetchHandler handler,
            ScheduledExecutorService scheduledExecutor) {
        this.transferContext = transferContext;
        this.requestInfo = requestInfo;
        this.clientFactory = clientFactory;
        this.config = componentsFactory;
        this.pushers = new ConcurrentHashMap();
        // Uses the cached config when there is one; otherwise it uses the value from awaitValue,
        // and a null value there falls back to PlayerConfig.DEFAULT_INSTANCE.
        LoadingConfigSource clientConfigStore = componentsFactory.configs.playerConfigStore;
        PlayerConfig playerConfig;
        if (clientConfigStore.config == null) {
            // Blocks for the first emitted config, falling back to the default instance.
            bvkf updates = clientConfigStore.configFuture;
            Object defaultValue = PlayerConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                updates.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.awaitValue();
            playerConfig = (PlayerConfig) (value != null ? value : defaultValue);
        } else {
            playerConfig = clientConfigStore.config;
        }
        ExperimentConfig clientConfig = playerConfig.clientConfig;
        // A missing clientConfig, or a missing entry for this flag, leaves networkPusher null.
        if (clientConfig == null) clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        // The flag counts only when its value case is 1, where the value is read as a Boolean, and
        // that Boolean must be true. Because the pusher can be null, every later use of
        // networkPusher checks for null first.
        ExperimentFlag configSetting = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45640589L);
        this.networkPusher = (configSetting != null && configSetting.valueCase == 1 && ((Boolean) configSetting.value).booleanValue())
                ? new NetworkTransferOnesieEventPusher(transferContext)
                : null;
        this.errorReporter = errorReporter;
        this.parserFactory = parserFactory;
        // The tracker is built over the pushers map. getOrCreatePusher also hands it to each new
        // pusher through a callback.
        this.mediaDoneTracker = new OnesieOnMediaDoneStateTracker(this.pushers);
        // The media config store is resolved with the same wait-and-default rules as the player
        // config above. It is resolved separately, so construction can wait on both stores.
        LoadingConfigSource mediaConfigStore = componentsFactory.mediaConfigStore;
        PlayerConfig mediaPlayerConfig;
        if (mediaConfigStore.config == null) {
            bvkf updates = mediaConfigStore.configFuture;
            Object defaultValue = PlayerConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                updates.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = observer.awaitValue();
            mediaPlayerConfig = (PlayerConfig) (value != null ? value : defaultValue);
        } else {
            mediaPlayerConfig = mediaConfigStore.config;
        }
        // Each absent layer (hot configs, then media fetch config) falls back to its default
        // instance. A missing enableBandwidthSampling setting therefore reads as false, and
        // bandwidthSampler stays null.
        PlatypusHotConfigs platypusHotConfigs = mediaPlayerConfig.platypusHotConfigs;
        if (platypusHotConfigs == null) platypusHotConfigs = PlatypusHotConfigs.DEFAULT_INSTANCE;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = platypusHotConfigs.mediaFetchHotConfig;
        if (mediaFetchHotConfig == null) mediaFetchHotConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
        this.bandwidthSampler = mediaFetchHotConfig.enableBandwidthSampling ? new BandwidthSampler(transferContext) : null;
        this.handler = handler;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public final void release() {
        // Set first, so callbacks that arrive afterwards return at their released check.
        this.released = true;
        // Every pusher present at this moment is handed to the lambda, and then the map is
        // emptied.
        this.pushers.values().stream().forEach(new LegacyPlatformOnesiePartReceiver$$ExternalSyntheticLambda1(0));
        this.pushers.clear();
    }

    @Override
    public final void onBytesReceived(int bytesFetched) {
        // Byte counts go to both optional sinks without any check of released or finished.
        if (this.bandwidthSampler != null) {
            this.bandwidthSampler.onBytesTransferred(bytesFetched);
        }
        if (this.networkPusher == null) {
            return;
        }
        this.networkPusher.pushDataReceived(bytesFetched);
    }

    @Override
    public final void onClearData(String pusherId, int streamTag, byte[] buffer, int position, int length, boolean last) {
        if (this.released) {
            return;
        }
        // Once onFinished has run, late clear data is logged under PLATYPUS and dropped, so it
        // never reaches a pusher.
        if (this.mediaDoneTracker.finished.get()) {
            LogCategory discardReason = LogCategory.PLATYPUS;
            Map extras = PlatypusLogger.extras;
            PlatypusLogger.log(discardReason, "%s", "Onesie received onClearData after onFinished");
            return;
        }
        // The first clear data for an id creates the pusher for that id.
        getOrCreatePusher(pusherId).onClearData(streamTag, buffer, position, length, last);
    }

    @Override
    public final void onMediaEnd(MediaHeaderOuterClass$MediaHeader header) {
        String pusherKey = header.pusherKey;
        // Unlike the data callbacks, media end never creates a pusher. An unknown key or a
        // released receiver makes this call do nothing, and it does not check finished.
        OnesieStorePusher pusher = this.released ? null : (OnesieStorePusher) this.pushers.get(pusherKey);
        if (pusher == null) {
            return;
        }
        pusher.onMediaEnd();
    }

    @Override
    public final void onFinished() {
        OnesieOnMediaDoneStateTracker tracker = this.mediaDoneTracker;
        // Finished is marked before the released check, so even a released receiver rejects later
        // data parts.
        tracker.finished.set(true);
        if (this.released) {
            return;
        }
        NetworkTransferOnesieEventPusher pusher = this.networkPusher;
        // The network pusher learns that the response is complete before the pushers are walked.
        if (pusher != null) {
            pusher.pushResponseComplete();
        }
        ConcurrentHashMap pushers = tracker.pushers;
        // Makes two full passes over the tracker's pushers: every pusher goes through the first
        // lambda before any goes through the second.
        pushers.values().stream().forEach(new OnesieOnMediaDoneStateTracker$$ExternalSyntheticLambda1(0));
        Iterable$_EL.forEach(pushers.values(), new OnesieOnMediaDoneStateTracker$$ExternalSyntheticLambda0(0));
    }

    @Override
    public final void onResponseStarted() {
        if (this.networkPusher != null) {
            this.networkPusher.pushResponseStart();
        }
    }

    @Override
    public final void onRequestStarted() {
        if (this.networkPusher != null) {
            this.networkPusher.pushRequestStart();
        }
    }

    @Override
    public final void pauseBandwidthSampling() {
        // Does nothing when bandwidth sampling was off in the media fetch config.
        if (this.bandwidthSampler == null) {
            return;
        }
        this.bandwidthSampler.pauseSampling();
    }

    @Override
    public final void onRawUmpPart(int partId, int remaining, ByteBuffer partData) {
        if (this.released) {
            return;
        }
        if (mediaDoneTracker.finished.get()) {
            LogCategory discardReason = LogCategory.PLATYPUS;
            Map extras = PlatypusLogger.extras;
            PlatypusLogger.log(discardReason, "%s", "Onesie received onRawUmpPart after onFinished");
            return;
        }
        // There are three paths. With no pending buffer and remaining 0, the chunk is a whole
        // part. With no pending buffer and remaining above 0, a new buffer is started. With a
        // buffer already pending, the chunk is appended and the part is dispatched once remaining
        // reaches 0.
        ByteBuffer part = this.pendingBuffer;
        if (part == null) {
            if (remaining == 0) {
                // A complete part is dispatched without buffering.
                try {
                    dispatchPart(partId, partData);
                } catch (InvalidProtocolBufferException e) {
                    ErrorReporter errorReporter = this.errorReporter;
                    synchronized (errorReporter.lock) {
                        ErrorEvent errorEvent = new ErrorEvent(ErrorSource.ONESIE, "response.parse", 0L, e);
                        errorEvent.fatal = false;
                        if (errorEvent.errorCode.equals("player.fatalexception")) {
                            errorEvent.errorCode = "player.exception";
                        }
                        errorReporter.report(errorEvent);
                    }
                }
                return;
            }
            // Capacity is this chunk plus the bytes still to come. For example, a 100-byte chunk
            // with remaining 50 allocates 150 bytes; the next call brings 50 bytes with remaining
            // 0, fills the buffer to 150 and triggers dispatch.
            part = ByteBuffer.allocate(partData.remaining() + remaining);
            this.pendingBuffer = part;
        }
        try {
            // Reading through a slice copies from partData's current position and leaves
            // partData's own position untouched.
            part.put(partData.slice());
        } catch (RuntimeException e) {
            // Data that does not fit the pending buffer is dropped.
        }
        if (this.pendingBuffer != null && remaining == 0) {
            ((Buffer) this.pendingBuffer).rewind();
            try {
                dispatchPart(partId, this.pendingBuffer);
            } catch (InvalidProtocolBufferException e) {
                ErrorReporter errorReporter = this.errorReporter;
                synchronized (errorReporter.lock) {
                    ErrorEvent errorEvent = new ErrorEvent(ErrorSource.ONESIE, "response.parse", 0L, e);
                    errorEvent.fatal = false;
                    if (errorEvent.errorCode.equals("player.fatalexception")) {
                        errorEvent.errorCode = "player.exception";
                    }
                    errorReporter.report(errorEvent);
                }
            }
            // Cleared after dispatch whether parsing succeeded or failed, so the next call starts
            // a new part.
            this.pendingBuffer = null;
        }
    }

    /**
     * Decodes one complete part by its UMP type. Unknown ids are logged and skipped, and types
     * without a case are ignored. Most messages go to the pusher named by their own pusherKey,
     * which is created if missing. Malformed payloads throw InvalidProtocolBufferException to the caller.
     */
    private final void dispatchPart(int partId, ByteBuffer partData) throws InvalidProtocolBufferException {
        UmpPartType partType = UmpPartType.forNumber(partId);
        if (partType == null) {
            Map extras = PlatypusLogger.extras;
            PlatypusLogger.log(LogCategory.PLATYPUS, "%s", LogHelper.concat(partId, "Onesie received unknown UMP partId "));
            return;
        }
        switch (partType) {
            case MEDIA_HEADER:
                MediaHeaderOuterClass$MediaHeader header =
                        MediaHeaderOuterClass$MediaHeader.parseFrom(
                                partData, ExtensionRegistryLite.getEmptyRegistry());
                getOrCreatePusher(header.pusherKey).onMediaHeader(header);
                break;
            case ONESIE_HEADER: {
                PromiseEvent event =
                        (PromiseEvent)
                                PromiseEvent.DEFAULT_INSTANCE.getParserForType().parseFrom(partData,
                                        ExtensionRegistryLite.getEmptyRegistry());
                // An unrecognised event type number becomes UNKNOWN. Only
                // MEDIA_PROMISE_CANCELLATION has an effect; other event types are parsed and then
                // ignored.
                PromiseEventType type = PromiseEventType.forNumber(event.type);
                if (type == null) {
                    type = PromiseEventType.UNKNOWN;
                }
                if (type == PromiseEventType.MEDIA_PROMISE_CANCELLATION) {
                    MediaDoneEvent mediaDone = event.mediaDoneEvent;
                    // When mediaDoneEvent is absent, the pusherKey of the default instance is
                    // used.
                    if (mediaDone == null) {
                        mediaDone = MediaDoneEvent.getDefaultInstance();
                    }
                    getOrCreatePusher(mediaDone.pusherKey).onMediaPromiseCancelled();
                }
                break;
            }
            case FORMAT_INITIALIZATION_METADATA:
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata
                        initializationMetadata =
                                FormatInitializationMetadataOuterClass$FormatInitializationMetadata.parseFrom(
                                        partData, ExtensionRegistryLite.getEmptyRegistry());
                getOrCreatePusher(initializationMetadata.pusherKey).onFormatInitializationMetadata(initializationMetadata);
                break;
            case SABR_SEEK:
                SabrSeekOuterClass$SabrSeek sabrSeek =
                        SabrSeekOuterClass$SabrSeek.parseFrom(
                                partData, ExtensionRegistryLite.getEmptyRegistry());
                // A seek carries no key of its own, so it goes to the pusher for the request's
                // pusherKey. It is dropped when that key is null.
                String key = this.requestInfo.pusherKey;
                if (key != null) {
                    getOrCreatePusher(key).onSabrSeek(sabrSeek);
                }
                break;
            case NEXT_REQUEST_POLICY:
                NextRequestPolicyOuterClass$NextRequestPolicy nextRequestPolicy =
                        NextRequestPolicyOuterClass$NextRequestPolicy.parseFrom(
                                partData, ExtensionRegistryLite.getEmptyRegistry());
                getOrCreatePusher(nextRequestPolicy.pusherKey).onNextRequestPolicy(nextRequestPolicy);
                break;
            case PLAYBACK_DEBUG_INFO: {
                // The debug-info flag is read from the player config for every such part, with the
                // same wait-and-default rules as the constructor.
                LoadingConfigSource playerConfigStore = this.config.configs.playerConfigStore;
                PlayerConfig playerConfig;
                if (playerConfigStore.config == null) {
                    // Blocks for the first emitted config, falling back to the default instance.
                    bvkf updates = playerConfigStore.configFuture;
                    Object defaultValue = PlayerConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                        updates.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.awaitValue();
                    playerConfig = (PlayerConfig) (value != null ? value : defaultValue);
                } else {
                    playerConfig = playerConfigStore.config;
                }
                ExperimentConfig clientConfig = playerConfig.clientConfig;
                if (clientConfig == null) {
                    clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag cs = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45647164L);
                // The payload is parsed only when the flag's value case is 1 and its Boolean is
                // true. Otherwise the bytes are skipped, so a malformed debug part raises no error
                // while the flag is off.
                if (cs != null && cs.valueCase == 1) {
                    if (((Boolean) cs.value).booleanValue()) {
                        PlaybackDebugInfoOuterClass$PlaybackDebugInfo playbackDebugInfo =
                                PlaybackDebugInfoOuterClass$PlaybackDebugInfo.parseFrom(
                                        partData, ExtensionRegistryLite.getEmptyRegistry());
                        // Bit 1 of bitField0 marks internalDebugInfo as present. Each
                        // FormatDebugInfo inside it goes to the pusher named by its own key, so
                        // one part can reach several pushers.
                        if ((playbackDebugInfo.bitField0 & 1) != 0) {
                            PlaybackDebugInfoOuterClass$InternalDebugInfo debugInfo =
                                    playbackDebugInfo.internalDebugInfo;
                            if (debugInfo == null) {
                                debugInfo =
                                        PlaybackDebugInfoOuterClass$InternalDebugInfo
                                                .getDefaultInstance();
                            }
                            Iterable$_EL.forEach(
                                    debugInfo.formatDebugInfos,
                                    (Consumer<Object>) item -> {
                                        PlaybackDebugInfoOuterClass$FormatDebugInfo formatDebugInfo =
                                                (PlaybackDebugInfoOuterClass$FormatDebugInfo) item;
                                        getOrCreatePusher(formatDebugInfo.pusherKey)
                                                .onFormatDebugInfo(formatDebugInfo);
                                    });
                        }
                    }
                }
                break;
            }
            case SELECTABLE_FORMATS:
                SelectableFormatsOuterClass$SelectableFormats selectableFormats =
                        SelectableFormatsOuterClass$SelectableFormats.parseFrom(
                                partData, ExtensionRegistryLite.getEmptyRegistry());
                getOrCreatePusher(selectableFormats.pusherKey).onSelectableFormats(selectableFormats);
                break;
            case REQUEST_IDENTIFIER:
                RequestIdentifierOuterClass$RequestIdentifier requestIdentifier =
                        RequestIdentifierOuterClass$RequestIdentifier.parseFrom(
                                partData, ExtensionRegistryLite.getEmptyRegistry());
                getOrCreatePusher(requestIdentifier.pusherKey).onRequestIdentifier(requestIdentifier);
                break;
            case START_BW_SAMPLING_HINT:
                // The network pusher is told of the hint whatever the flags are. The sampling
                // config is parsed only when a sampler exists.
                if (networkPusher != null) {
                    networkPusher.pushStartBwSamplingHint();
                }
                if (bandwidthSampler != null) {
                    BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig samplingConfig =
                            BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig.parseFrom(
                                    partData, ExtensionRegistryLite.getEmptyRegistry());
                    // Flags of 0, or flags with the 2 bit set, act on the sampler. For example,
                    // flags 3 gives 3 & 2 = 2 and starts sampling, while flags 1 gives 0 and
                    // leaves the sampler alone.
                    if (samplingConfig.flags == 0 || (samplingConfig.flags & 2) > 0) {
                        bandwidthSampler.startSampling();
                    }
                }
                break;
            case PAUSE_BW_SAMPLING_HINT:
                if (networkPusher != null) {
                    networkPusher.pushPauseBwSamplingHint();
                }
                if (bandwidthSampler != null) {
                    BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig samplingConfig =
                            BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig.parseFrom(
                                    partData, ExtensionRegistryLite.getEmptyRegistry());
                    // Follows the same flag rule as the start hint. The return ends the method
                    // exactly as the break would.
                    if (samplingConfig.flags == 0 || (samplingConfig.flags & 2) > 0) {
                        bandwidthSampler.pauseSampling();
                        return;
                    }
                }
                break;
            case PLAYBACK_START_POLICY:
                PlaybackStartPolicyOuterClass$PlaybackStartPolicy startPolicy =
                        PlaybackStartPolicyOuterClass$PlaybackStartPolicy.parseFrom(
                                partData, ExtensionRegistryLite.getEmptyRegistry());
                getOrCreatePusher(startPolicy.pusherKey).onPlaybackStartPolicy(startPolicy);
                break;
            case LIVE_METADATA:
                SabrLiveProtos$SabrLiveMetadata liveMetadata =
                        SabrLiveProtos$SabrLiveMetadata.parseFrom(
                                partData, ExtensionRegistryLite.getEmptyRegistry());
                getOrCreatePusher(liveMetadata.pusherKey).onLiveMetadata(liveMetadata);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the pusher for pusherId, creating and storing a DefaultOnesieStorePusher on first
     * use; later calls with the same id get that same instance. A new pusher shares this
     * receiver's logger, components, request, parser factory, error reporter, transfer context,
     * handler and executor, plus a callback built from mediaDoneTracker. A null id makes the
     * ConcurrentHashMap lookup throw NullPointerException.
     */
    public final OnesieStorePusher getOrCreatePusher(String pusherId) {
        if (this.pushers.containsKey(pusherId)) {
            return (OnesieStorePusher) this.pushers.get(pusherId);
        }
        DefaultOnesieStorePusher pusher =
                new DefaultOnesieStorePusher(
                        pusherId,
                        this.clientFactory,
                        this.config,
                        this.requestInfo,
                        this.parserFactory,
                        this.errorReporter,
                        this.transferContext,
                        new LegacyPlatformOnesiePartReceiver$$ExternalSyntheticLambda2(
                                mediaDoneTracker),
                        this.handler,
                        this.scheduledExecutor);
        this.pushers.put(pusherId, pusher);
        return pusher;
    }
}
