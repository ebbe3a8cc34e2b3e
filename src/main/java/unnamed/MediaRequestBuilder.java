package unnamed;

import com.google.protobuf.ByteString;

import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.decoder.av1.Dav1dLibrary;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.apps.youtube.proto.streaming.RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.media.interfaces.BandwidthSample;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker;
import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import j$.time.Duration;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

final class MediaRequestBuilder {
    private final String userAgent;
    private final Provider innerTubeBackendProvider;
    public final Provider bandwidthProvider;
    public final NetworkMonitor configFlags;
    public final ExperimentFlags config;
    private final Provider sessionProvider;
    public final Provider dataProvider;
    private final FormatSelector formatSelector;
    public final PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier;
    private final AbrStateFactory stateFactory;

    public final PlaybackBufferStateBuilder buildMediaFetchRequest(
            ByteString segmentData, MediaFetchRequest request, PlayerConfigModel playerConfig, PlaybackRequestContext playbackContext) {
        FlagValues hSource = this.config.hSource;
        if (hSource.startOffset + 8 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded = FlagRegistry.state.loaded;
        LoadingConfigSource hCache = hSource.configSource;
        PlaybackRequestContext context;
        contextSelection: {
            if (hCache != null) {
                PlayerConfigProto cachedConfig;
                if (hCache.config == null) {
                    bvkf loader = hCache.configFuture;
                    Object fallback = PlayerConfigProto.defaultInstance;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        HookRegistry registry = ErrorReporter6.registry;
                        loader.e(holder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object value = holder.getValue();
                    cachedConfig = (PlayerConfigProto) (value != null ? value : fallback);
                } else {
                    cachedConfig = hCache.config;
                }
                ExperimentConfig exp = cachedConfig.experimentConfig;
                if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
                exp.getClass();
                ExperimentFlag flag = (ExperimentFlag) exp.flags.get(45362422L);
                if (flag == null) flag = null;
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    context = playbackContext;
                    break contextSelection;
                }
            }
            Optional extraData = request.extraData;
            if (extraData.isPresent()) {
                PlaybackRequestContextBuilder builder = (PlaybackRequestContextBuilder) playbackContext.toBuilder();
                Object extra = extraData.get();
                int len = ((byte[]) extra).length;
                ByteString empty = ByteString.EMPTY;
                ByteString subBytes;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    if (len == 0) {
                        subBytes = ByteString.EMPTY;
                    } else {
                        subBytes = ByteString.copyFrom((byte[]) extra, 0, len);
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                builder.copyOnWrite();
                PlaybackRequestContext built = (PlaybackRequestContext) builder.instance;
                subBytes.getClass();
                built.bitField |= 0x10;
                built.clientContext = subBytes;
                context = (PlaybackRequestContext) builder.build();
            } else {
                context = playbackContext;
            }
        }

        FormatSelector selector = this.formatSelector;
        String clientId = request.clientId;
        Optional playerSettings = request.playerSettings;
        FormatRange range = selector.select(true, playerConfig, clientId, (QualitySettings) playerSettings.orElse(null)).range;
        int maxQuality = range.max;
        int minQuality = range.min;
        PlaybackBufferStateBuilder pbsBuilder = (PlaybackBufferStateBuilder) PlaybackBufferState.defaultInstance.createBuilder();
        AbrStateFactory factory = this.stateFactory;
        Integer priority = request.priority;
        PlaybackVideoQuality videoQuality = request.videoQuality;
        ClientAbrStateBuilder clientStateBuilder = factory.buildBaseState(playerConfig);
        playerSettings.isPresent();
        ExperimentFlags experimentFlags = factory.experimentFlags;
        LoadingConfigSource playerConfigCache = experimentFlags.playerConfigCache;
        PlayerConfigProto globalConfig;
        if (playerConfigCache.config == null) {
            bvkf loader = playerConfigCache.configFuture;
            Object fallback = PlayerConfigProto.defaultInstance;
            BlockingObserver holder = new FirstValueObserver();
            try {
                HookRegistry registry = ErrorReporter6.registry;
                loader.e(holder);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
            Object value = holder.getValue();
            globalConfig = (PlayerConfigProto) (value != null ? value : fallback);
        } else {
            globalConfig = playerConfigCache.config;
        }
        MediaConfig mediaCfg = globalConfig.mediaConfig;
        TransferRequest trq = (mediaCfg == null ? MediaConfig.defaultInstance : mediaCfg).transferRequest;
        SessionState2 ss = (trq == null ? TransferRequest.defaultInstance : trq).sessionState;
        if ((ss == null ? SessionState2.defaultInstance : ss).enabled) {
            int maxTier = AbrStateFactory.toQualityTier(maxQuality);
            clientStateBuilder.copyOnWrite();
            ClientAbrStateOuterClass$ClientAbrState tierState = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
            ClientAbrStateOuterClass$ClientAbrState defaultTierState = ClientAbrStateOuterClass$ClientAbrState.defaultInstance;
            tierState.maxQualityTier = maxTier - 1;
            tierState.bitField0 |= 0x400;
            int minTier = AbrStateFactory.toQualityTier(minQuality);
            clientStateBuilder.copyOnWrite();
            ClientAbrStateOuterClass$ClientAbrState minTierState = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
            minTierState.minQualityTier = minTier - 1;
            minTierState.bitField0 |= 0x800;
        }
        FlagValues iSource = experimentFlags.iSource;
        int iStart = iSource.startOffset;
        int qualityOffset;
        if ((qualityOffset = iStart + 99) >= 0) {
            boolean iLoaded = FlagRegistry.state.loaded;
        }
        FlagState state = FlagRegistry.state;
        boolean iLoaded = state.loaded;
        ConfigSource iSnapshot = iSource.snapshot;
        qualitySelection: {
            priorityCheck: {
                if (iSnapshot != null) {
                    ExperimentConfig exp = iSnapshot.getConfig().experimentConfigAlt;
                    if (exp == null) exp = ExperimentConfig.defaultInstance;
                    exp.getClass();
                    ExperimentFlag flag = (ExperimentFlag) exp.flags.get(45408049L);
                    if (flag == null) flag = null;
                    if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
                        break priorityCheck;
                    }
                }
                if (priority != null) {
                    int priorityValue = priority;
                    clientStateBuilder.copyOnWrite();
                    ClientAbrStateOuterClass$ClientAbrState built = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
                    ClientAbrStateOuterClass$ClientAbrState defaultState = ClientAbrStateOuterClass$ClientAbrState.defaultInstance;
                    built.bitField0 |= 0x80;
                    built.priority = priorityValue;
                    PlaybackVideoQuality advancedMenu = PlaybackVideoQuality.VIDEO_QUALITY_SETTING_ADVANCED_MENU;
                    clientStateBuilder.copyOnWrite();
                    ClientAbrStateOuterClass$ClientAbrState built2 = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
                    built2.videoQualitySetting = advancedMenu.value;
                    built2.bitField0 |= 0x1000;
                    break qualitySelection;
                }
            }
            if (qualityOffset >= 0) {
                boolean qualityLoaded = state.loaded;
            }
            boolean qualityLoaded = state.loaded;
            qualityCheck: {
                if (iSnapshot != null) {
                    ExperimentConfig exp = iSnapshot.getConfig().experimentConfigAlt;
                    if (exp == null) exp = ExperimentConfig.defaultInstance;
                    exp.getClass();
                    ExperimentFlag flag = (ExperimentFlag) exp.flags.get(45408049L);
                    if (flag == null) flag = null;
                    if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
                        break qualityCheck;
                    }
                }
                if (videoQuality != null) {
                    clientStateBuilder.copyOnWrite();
                    ClientAbrStateOuterClass$ClientAbrState built = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
                    ClientAbrStateOuterClass$ClientAbrState defaultState = ClientAbrStateOuterClass$ClientAbrState.defaultInstance;
                    built.videoQualitySetting = videoQuality.value;
                    built.bitField0 |= 0x1000;
                    break qualitySelection;
                }
            }
            VideoQualityController controller = factory.qualityController;
            controller.startLoading();
            if (controller.manualFormat ? controller.remoteFlag : controller.useRemoteFlag) {
                PlaybackVideoQuality selectedQuality = controller.getVideoQuality(clientId);
                clientStateBuilder.copyOnWrite();
                ClientAbrStateOuterClass$ClientAbrState built = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
                ClientAbrStateOuterClass$ClientAbrState defaultState = ClientAbrStateOuterClass$ClientAbrState.defaultInstance;
                built.videoQualitySetting = selectedQuality.value;
                built.bitField0 |= 0x1000;
            }
        }
        VideoQualityController videoQualityCtrl = factory.qualityController;
        FlagValues isVideoFlags = videoQualityCtrl.videoQualityCurrent;
        if (isVideoFlags.startOffset + 25 >= 0) {
            boolean audioLoaded = state.loaded;
        }
        boolean audioLoaded = state.loaded;
        ConfigSource snapshot2 = isVideoFlags.snapshot;
        if (snapshot2 != null) {
            ExperimentConfig exp3 = snapshot2.getConfig().experimentConfigAlt;
            if (exp3 == null) exp3 = ExperimentConfig.defaultInstance;
            exp3.getClass();
            ExperimentFlag flag5 = (ExperimentFlag) exp3.flags.get(45680910L);
            if (flag5 == null) flag5 = null;
            if (flag5 != null && flag5.valueCase == 1 && (Boolean) flag5.value) {
                VideoQualityInfo audioQuality = videoQualityCtrl.getAudioQuality(clientId);
                clientStateBuilder.copyOnWrite();
                ClientAbrStateOuterClass$ClientAbrState built = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
                ClientAbrStateOuterClass$ClientAbrState defaultState = ClientAbrStateOuterClass$ClientAbrState.defaultInstance;
                built.audioQuality = audioQuality.value;
                built.bitField1 |= 0x800000;
            }
        }
        int pref = factory.computeNetworkMode(true);
        clientStateBuilder.copyOnWrite();
        ClientAbrStateOuterClass$ClientAbrState builtX = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
        ClientAbrStateOuterClass$ClientAbrState defaultStateX = ClientAbrStateOuterClass$ClientAbrState.defaultInstance;
        builtX.networkType = pref - 1;
        builtX.bitField0 |= 0x20000;
        if (iStart + 248 >= 0) {
            boolean asmLoaded = state.loaded;
        }
        boolean asmLoaded = state.loaded;
        LoadingConfigSource iCache = iSource.configSource;
        asmReport: {
            if (iCache != null) {
                PlayerConfigProto iConfig;
                if (iCache.config == null) {
                    bvkf loader = iCache.configFuture;
                    Object fallback = PlayerConfigProto.defaultInstance;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        HookRegistry registry = ErrorReporter6.registry;
                        loader.e(holder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object value = holder.getValue();
                    iConfig = (PlayerConfigProto) (value != null ? value : fallback);
                } else {
                    iConfig = iCache.config;
                }
                ExperimentConfig exp4 = iConfig.experimentConfig;
                if (exp4 == null) exp4 = ExperimentConfig.defaultInstance;
                exp4.getClass();
                ExperimentFlag flag6 = (ExperimentFlag) exp4.flags.get(45687333L);
                if (flag6 == null) flag6 = null;
                if (flag6 != null && flag6.valueCase == 1 && (Boolean) flag6.value) {
                    StringBuilder sb = new StringBuilder("asm;");
                    sb.append(clientId);
                    int capabilityVersion = DashCapabilityHelper.version;
                    sb.append(';');
                    sb.append(Dav1dLibrary.isAvailable() ? 1 : 0);
                    sb.append(";1;");
                    if (iStart + 221 >= 0) {
                        boolean abLoaded = state.loaded;
                    }
                    boolean abLoaded = state.loaded;
                    PlayerConfigProto cfg3;
                    if (iCache.config == null) {
                        bvkf loader = iCache.configFuture;
                        Object fallback = PlayerConfigProto.defaultInstance;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                            HookRegistry registry = ErrorReporter6.registry;
                            loader.e(holder);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object value = holder.getValue();
                        cfg3 = (PlayerConfigProto) (value != null ? value : fallback);
                    } else {
                        cfg3 = iCache.config;
                    }
                    ExperimentConfig exp5 = cfg3.experimentConfig;
                    if (exp5 == null) exp5 = ExperimentConfig.defaultInstance;
                    exp5.getClass();
                    ExperimentFlag flag8 = (ExperimentFlag) exp5.flags.get(45658487L);
                    if (flag8 == null) flag8 = null;
                    sb.append(flag8 != null && flag8.valueCase == 1 ? ((Boolean) flag8.value).booleanValue() ? 1 : 0 : 0);
                    sb.append(';');
                    PlayerConfigProto cfg4;
                    if (playerConfigCache.config == null) {
                        bvkf loader = playerConfigCache.configFuture;
                        Object fallback = PlayerConfigProto.defaultInstance;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                            HookRegistry registry = ErrorReporter6.registry;
                            loader.e(holder);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object value = holder.getValue();
                        cfg4 = (PlayerConfigProto) (value != null ? value : fallback);
                    } else {
                        cfg4 = playerConfigCache.config;
                    }
                    MediaConfig mediaCfg2 = cfg4.mediaConfig;
                    TransferRequest trq2 = (mediaCfg2 == null ? MediaConfig.defaultInstance : mediaCfg2).transferRequest;
                    SessionState2 ss2 = (trq2 == null ? TransferRequest.defaultInstance : trq2).sessionState;
                    sb.append((ss2 == null ? SessionState2.defaultInstance : ss2).maxValue > 0 ? 1 : 0);
                    sb.append(';');
                    int modelMissing;
                    PlayerConfigProto cfg5;
                    if (playerConfigCache.config == null) {
                        bvkf loader = playerConfigCache.configFuture;
                        Object fallback = PlayerConfigProto.defaultInstance;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                            HookRegistry registry = ErrorReporter6.registry;
                            loader.e(holder);
                            modelMissing = playerConfig != null ? 0 : 1;
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object value = holder.getValue();
                        cfg5 = (PlayerConfigProto) (value != null ? value : fallback);
                    } else {
                        modelMissing = playerConfig != null ? 0 : 1;
                        cfg5 = playerConfigCache.config;
                    }
                    MediaConfig mediaCfg3 = cfg5.mediaConfig;
                    BufferConfig3 bufferConfig = (mediaCfg3 == null ? MediaConfig.defaultInstance : mediaCfg3).bufferConfig;
                    sb.append((bufferConfig == null ? BufferConfig3.defaultInstance : bufferConfig).alEnabled ? 1 : 0);
                    if (1 != modelMissing) {
                        sb.append(';');
                        sb.append(playerConfig.hEnabled ? 1 : 0);
                        sb.append(';');
                        BufferConfig2 cfg2x = playerConfig.proto.bufferConfig2;
                        sb.append((cfg2x == null ? BufferConfig2.defaultInstance : cfg2x).aREnabled && playerConfig.hEnabled ? 1 : 0);
                    }
                    factory.eventLogger.log("sac", sb.toString());
                    break asmReport;
                }
            }
            if (iStart + 260 >= 0) {
                boolean swLoaded = state.loaded;
            }
            boolean swLoaded = state.loaded;
            if (iCache != null) {
                PlayerConfigProto iConfig;
                if (iCache.config == null) {
                    bvkf loader = iCache.configFuture;
                    Object fallback = PlayerConfigProto.defaultInstance;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        HookRegistry registry = ErrorReporter6.registry;
                        loader.e(holder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object value = holder.getValue();
                    iConfig = (PlayerConfigProto) (value != null ? value : fallback);
                } else {
                    iConfig = iCache.config;
                }
                ExperimentConfig exp4 = iConfig.experimentConfig;
                if (exp4 == null) exp4 = ExperimentConfig.defaultInstance;
                exp4.getClass();
                ExperimentFlag flag7 = (ExperimentFlag) exp4.flags.get(45701620L);
                if (flag7 == null) flag7 = null;
                if (flag7 != null && flag7.valueCase == 1 && (Boolean) flag7.value) {
                    StringBuilder sb = new StringBuilder("asmsw;");
                    sb.append(clientId);
                    int capabilityVersion = DashCapabilityHelper.version;
                    sb.append(";1;");
                    if (iStart + 221 >= 0) {
                        boolean abLoaded = state.loaded;
                    }
                    boolean abLoaded = state.loaded;
                    PlayerConfigProto cfg3;
                    if (iCache.config == null) {
                        bvkf loader = iCache.configFuture;
                        Object fallback = PlayerConfigProto.defaultInstance;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                            HookRegistry registry = ErrorReporter6.registry;
                            loader.e(holder);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object value = holder.getValue();
                        cfg3 = (PlayerConfigProto) (value != null ? value : fallback);
                    } else {
                        cfg3 = iCache.config;
                    }
                    ExperimentConfig exp5 = cfg3.experimentConfig;
                    if (exp5 == null) exp5 = ExperimentConfig.defaultInstance;
                    exp5.getClass();
                    ExperimentFlag flag8 = (ExperimentFlag) exp5.flags.get(45658487L);
                    if (flag8 == null) flag8 = null;
                    sb.append(flag8 != null && flag8.valueCase == 1 ? ((Boolean) flag8.value).booleanValue() ? 1 : 0 : 0);
                    sb.append(';');
                    PlayerConfigProto cfg4;
                    if (playerConfigCache.config == null) {
                        bvkf loader = playerConfigCache.configFuture;
                        Object fallback = PlayerConfigProto.defaultInstance;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                            HookRegistry registry = ErrorReporter6.registry;
                            loader.e(holder);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object value = holder.getValue();
                        cfg4 = (PlayerConfigProto) (value != null ? value : fallback);
                    } else {
                        cfg4 = playerConfigCache.config;
                    }
                    MediaConfig mediaCfg2 = cfg4.mediaConfig;
                    BufferConfig3 bufferConfig = (mediaCfg2 == null ? MediaConfig.defaultInstance : mediaCfg2).bufferConfig;
                    sb.append((bufferConfig == null ? BufferConfig3.defaultInstance : bufferConfig).alEnabled ? 1 : 0);
                    sb.append(';');
                    int modelMissing;
                    PlayerConfigProto cfg5;
                    if (playerConfigCache.config == null) {
                        bvkf loader = playerConfigCache.configFuture;
                        Object fallback = PlayerConfigProto.defaultInstance;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                            HookRegistry registry = ErrorReporter6.registry;
                            loader.e(holder);
                            modelMissing = playerConfig != null ? 0 : 1;
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            ErrorReporter6.onError(t);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(t);
                            throw npe;
                        }
                        Object value = holder.getValue();
                        cfg5 = (PlayerConfigProto) (value != null ? value : fallback);
                    } else {
                        modelMissing = playerConfig != null ? 0 : 1;
                        cfg5 = playerConfigCache.config;
                    }
                    MediaConfig mediaCfg3 = cfg5.mediaConfig;
                    BufferConfig3 swBufferConfig = (mediaCfg3 == null ? MediaConfig.defaultInstance : mediaCfg3).bufferConfig;
                    sb.append((swBufferConfig == null ? BufferConfig3.defaultInstance : swBufferConfig).softwareEnabled ? 1 : 0);
                    if (1 != modelMissing) {
                        sb.append(';');
                        sb.append(playerConfig.hEnabled ? 1 : 0);
                        sb.append(";dmcn;");
                        sb.append(playerConfig.getDmcn());
                        sb.append(";nhmcn;");
                        sb.append(playerConfig.getNhmcn());
                        sb.append(";asvcn;");
                        sb.append(playerConfig.getAsvcn());
                    }
                    factory.eventLogger.log("sac", sb.toString());
                }
            }
        }
        AudioCodecSet audioCodecs = AudioCodecSet.EMPTY;
        Supplier supplier = VideoCodecSelector.primarySupplier;
        MediaCapabilitiesOuterClass$MediaCapabilities caps = DashCapabilityHelper.buildCapabilities(playerConfig, experimentFlags, audioCodecs, true);
        clientStateBuilder.copyOnWrite();
        ClientAbrStateOuterClass$ClientAbrState b5 = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
        caps.getClass();
        b5.mediaCapabilities = caps;
        b5.bitField0 |= 0x800000;
        int track1 = TrackType.TRACK_TYPE_AUDIO.value;
        int track2 = TrackType.TRACK_TYPE_VIDEO.value;
        clientStateBuilder.copyOnWrite();
        ClientAbrStateOuterClass$ClientAbrState b6 = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
        b6.bitField0 |= 0x2000000;
        b6.enabledTrackTypes = track1 | track2;
        BandwidthEstimator estimator = factory.bandwidthEstimator;
        if (estimator != null) {
            long estimate;
            if (estimator.useFetchController) {
                MediaFetchController fc = estimator.fetchController;
                if (fc != null) {
                    Long bw = fc.getBandwidthEstimateBytesPerSecThreadsafe();
                    if (bw != null) {
                        estimate = bw;
                    } else {
                        estimate = 0L;
                    }
                } else {
                    estimate = 0L;
                }
            } else {
                estimate = estimator.estimateBytesPerSecond();
            }
            if (estimate > 0L) {
                clientStateBuilder.copyOnWrite();
                ClientAbrStateOuterClass$ClientAbrState b7 = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
                b7.bitField0 |= 0x200;
                b7.bandwidthEstimate = estimate;
            }
        }
        iStart += 320;
        if (iStart >= 0) {
            boolean samplesLoaded = state.loaded;
        }
        boolean samplesLoaded = state.loaded;
        sampleReport: {
            if (iCache != null) {
                PlayerConfigProto cfgAll6;
                if (iCache.config == null) {
                    bvkf loader = iCache.configFuture;
                    Object fallback = PlayerConfigProto.defaultInstance;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        HookRegistry registry = ErrorReporter6.registry;
                        loader.e(holder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object value = holder.getValue();
                    cfgAll6 = (PlayerConfigProto) (value != null ? value : fallback);
                } else {
                    cfgAll6 = iCache.config;
                }
                ExperimentConfig exp6 = cfgAll6.experimentConfig;
                if (exp6 == null) exp6 = ExperimentConfig.defaultInstance;
                exp6.getClass();
                ExperimentFlag flag10 = (ExperimentFlag) exp6.flags.get(45775212L);
                if (flag10 == null) flag10 = null;
                if (flag10 != null && flag10.valueCase == 1 && (Boolean) flag10.value) {
                    SharedBandwidthSampleTracker tracker = ((SharedBandwidthTrackerHolder) factory.timeSource.get()).tracker;
                    if (tracker != null) {
                        ArrayList samples = tracker.getBandwidthSamples();
                        clientStateBuilder.copyOnWrite();
                        ClientAbrStateOuterClass$ClientAbrState b8 = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
                        ProtobufList bandwidthSamplesList = b8.bandwidthSamples;
                        if (!bandwidthSamplesList.isModifiable()) {
                            b8.bandwidthSamples = GeneratedMessageLite.mutableCopy(bandwidthSamplesList);
                        }
                        AbstractMessageLite.addAll(samples, b8.bandwidthSamples);
                    }
                    break sampleReport;
                }
            }
            AbrListener abrListener = factory.abrListener;
            if (abrListener != null) {
                for (BandwidthSample sample : (List<BandwidthSample>) abrListener.getBandwidthSamples()) {
                    RequestBandwidthSamplingInfoBuilder builder = RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.newBuilder();
                    long elapsedMs = sample.getTimeElapsedMs();
                    builder.copyOnWrite();
                    ((RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo) builder.instance).addTimeElapsedMs(elapsedMs);
                    long bytes = sample.getBytesReceived();
                    builder.copyOnWrite();
                    ((RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo) builder.instance).addBytesReceived(bytes);
                    RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo built = (RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo) builder.build();
                    clientStateBuilder.copyOnWrite();
                    ClientAbrStateOuterClass$ClientAbrState b9 = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.instance;
                    built.getClass();
                    ProtobufList bandwidthSamplesList = b9.bandwidthSamples;
                    if (!bandwidthSamplesList.isModifiable()) {
                        b9.bandwidthSamples = GeneratedMessageLite.mutableCopy(bandwidthSamplesList);
                    }
                    b9.bandwidthSamples.add(built);
                }
            }
        }

        ClientAbrStateOuterClass$ClientAbrState finalState = (ClientAbrStateOuterClass$ClientAbrState) clientStateBuilder.build();
        pbsBuilder.copyOnWrite();
        PlaybackBufferState bufferState = (PlaybackBufferState) pbsBuilder.instance;
        finalState.getClass();
        bufferState.clientAbrState = finalState;
        bufferState.bitField |= 1;

        int screenTier = AbrScreenTier.fromScreenSize(((ScreenSizeFactory) ((InstanceProvider) this.sessionProvider).instance).contextProvider.value);
        Integer.valueOf(screenTier).getClass();
        pbsBuilder.copyOnWrite();
        PlaybackBufferState b10 = (PlaybackBufferState) pbsBuilder.instance;
        b10.bitField |= 0x10;
        b10.formatIndex = screenTier;

        pbsBuilder.copyOnWrite();
        PlaybackBufferState b11 = (PlaybackBufferState) pbsBuilder.instance;
        b11.bitField |= 8;
        b11.trackIndex = 0;

        pbsBuilder.copyOnWrite();
        PlaybackBufferState b12 = (PlaybackBufferState) pbsBuilder.instance;
        context.getClass();
        b12.extra = context;
        b12.bitField |= 0x80;

        pbsBuilder.copyOnWrite();
        PlaybackBufferState b13 = (PlaybackBufferState) pbsBuilder.instance;
        segmentData.getClass();
        b13.bitField |= 4;
        b13.data = segmentData;

        PlayerSettings settings = (PlayerSettings) request.playerSettingsProvider.get();
        pbsBuilder.copyOnWrite();
        PlaybackBufferState b14 = (PlaybackBufferState) pbsBuilder.instance;
        b14.count = settings.count;
        b14.bitField |= 0x100;

        FlagValues h2 = this.config.hSource;
        if (h2.startOffset + 60 >= 0) {
            boolean payloadLoaded = FlagRegistry.state.loaded;
        }
        boolean payloadLoaded = FlagRegistry.state.loaded;
        LoadingConfigSource cfg = h2.configSource;
        payloadSelection: {
            if (cfg != null) {
                PlayerConfigProto cfgAll;
                if (cfg.config == null) {
                    bvkf loader = cfg.configFuture;
                    Object fallback = PlayerConfigProto.defaultInstance;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        HookRegistry registry = ErrorReporter6.registry;
                        loader.e(holder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object value = holder.getValue();
                    cfgAll = (PlayerConfigProto) (value != null ? value : fallback);
                } else {
                    cfgAll = cfg.config;
                }
                ExperimentConfig exp7 = cfgAll.experimentConfig;
                if (exp7 == null) exp7 = ExperimentConfig.defaultInstance;
                exp7.getClass();
                ExperimentFlag flag11 = (ExperimentFlag) exp7.flags.get(45407347L);
                if (flag11 == null) flag11 = null;
                if (flag11 != null && flag11.valueCase == 1 && (Boolean) flag11.value) {
                    break payloadSelection;
                }
            }
            Optional payload = request.sourceFlag;
            if (payload.isPresent()) {
                Object payloadValue = payload.get();
                pbsBuilder.copyOnWrite();
                PlaybackBufferState b15 = (PlaybackBufferState) pbsBuilder.instance;
                b15.bitField |= 0x40;
                b15.payload = (ByteString) payloadValue;
            }
        }

        BufferedRangeList bufferedRanges = StreamDefaults.defaults;
        pbsBuilder.copyOnWrite();
        PlaybackBufferState b16 = (PlaybackBufferState) pbsBuilder.instance;
        ProtobufList ranges = b16.bufferedRanges;
        if (!ranges.isModifiable()) {
            b16.bufferedRanges = GeneratedMessageLite.mutableCopy(ranges);
        }
        AbstractMessageLite.addAll(bufferedRanges, b16.bufferedRanges);

        pbsBuilder.copyOnWrite();
        PlaybackBufferState b17 = (PlaybackBufferState) pbsBuilder.instance;
        b17.status = 2;
        b17.bitField |= 0x400;

        return pbsBuilder;
    }

    public final HttpRequestProto buildHttpRequest(HttpRequest request, RequestCallbacks callbacks) {
        BaseExperimentFlags flags = this.config;
        FlagValues qX = flags.qSource;
        if (qX.startOffset + 13 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        ConfigSource qSnap = qX.snapshot;
        ExperimentFlag matchedFlag = null;
        if (qSnap != null) {
            ExperimentConfig e = qSnap.getConfig().experimentConfigAlt;
            if (e == null) e = ExperimentConfig.defaultInstance;
            e.getClass();
            ExperimentFlag ef = (ExperimentFlag) e.flags.get(45626249L);
            if (ef == null) ef = null;
            if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                callbacks.onFetchStart();
            }
        }

        FlagValues tSource = flags.pSource;
        if (tSource.startOffset + 105 >= 0) {
            boolean pLoaded = state.loaded;
        }
        boolean pLoaded = state.loaded;
        LoadingConfigSource t_Cache = tSource.configSource;
        if (t_Cache != null) {
            PlayerConfigProto configProto;
            if (t_Cache.config == null) {
                bvkf loader = t_Cache.configFuture;
                Object fallback = PlayerConfigProto.defaultInstance;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    HookRegistry registry = ErrorReporter6.registry;
                    loader.e(holder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object value = holder.getValue();
                configProto = (PlayerConfigProto) (value != null ? value : fallback);
            } else {
                configProto = t_Cache.config;
            }
            ExperimentConfig exp = configProto.experimentConfig;
            if (exp == null) exp = ExperimentConfig.defaultInstance;
            exp.getClass();
            ExperimentFlag flag = (ExperimentFlag) exp.flags.get(45615276L);
            if (flag != null) {
                matchedFlag = flag;
            }
            if (matchedFlag != null && matchedFlag.valueCase == 1 && (Boolean) matchedFlag.value) {
                callbacks.onFetchEnd();
            }
        }

        HttpRequestProtoBuilder requestBuilder = (HttpRequestProtoBuilder) HttpRequestProto.defaultInstance.createBuilder();
        String url = request.getUrl();
        requestBuilder.copyOnWrite();
        HttpRequestProto requestProto = (HttpRequestProto) requestBuilder.instance;
        url.getClass();
        requestProto.bitField |= 1;
        requestProto.url = url;

        Map headers = request.getHeaders();
        String ua = this.userAgent;
        QueryParamNames paramNames = QueryParamSets.names;
        HttpHeaderProto[] headerProtos = new HttpHeaderProto[headers.size() + 1];
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            HttpHeaderProtoBuilder headerBuilder = (HttpHeaderProtoBuilder) HttpHeaderProto.defaultInstance.createBuilder();
            String name = (String) entry.getKey();
            headerBuilder.copyOnWrite();
            HttpHeaderProto header = (HttpHeaderProto) headerBuilder.instance;
            name.getClass();
            header.bitField |= 1;
            header.name = name;
            String value = (String) entry.getValue();
            headerBuilder.copyOnWrite();
            HttpHeaderProto header2 = (HttpHeaderProto) headerBuilder.instance;
            value.getClass();
            header2.bitField |= 2;
            header2.value = value;
            headerProtos[index] = (HttpHeaderProto) headerBuilder.build();
            index++;
        }
        HttpHeaderProtoBuilder uaBuilder = (HttpHeaderProtoBuilder) HttpHeaderProto.defaultInstance.createBuilder();
        uaBuilder.copyOnWrite();
        HttpHeaderProto uaHeader = (HttpHeaderProto) uaBuilder.instance;
        uaHeader.bitField |= 1;
        uaHeader.name = "User-Agent";
        String uaValue = String.valueOf(ua);
        uaBuilder.copyOnWrite();
        HttpHeaderProto uaHeader2 = (HttpHeaderProto) uaBuilder.instance;
        uaHeader2.bitField |= 2;
        uaHeader2.value = uaValue.concat(" gzip");
        headerProtos[index] = (HttpHeaderProto) uaBuilder.build();
        List headerList = Arrays.asList(headerProtos);
        requestBuilder.copyOnWrite();
        HttpRequestProto headersProto = (HttpRequestProto) requestBuilder.instance;
        ProtobufList headerProtoList = headersProto.headers;
        if (!headerProtoList.isModifiable()) {
            headersProto.headers = GeneratedMessageLite.mutableCopy(headerProtoList);
        }
        AbstractMessageLite.addAll(headerList, headersProto.headers);

        byte[] body = request.getBody();
        ByteString bodyString = ByteString.EMPTY;
        int len = body.length;
        ByteString payload;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            if (len == 0) {
                payload = ByteString.EMPTY;
            } else {
                payload = ByteString.copyFrom(body, 0, len);
            }
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        requestBuilder.copyOnWrite();
        HttpRequestProto bodyProto = (HttpRequestProto) requestBuilder.instance;
        payload.getClass();
        bodyProto.bitField |= 2;
        bodyProto.body = payload;

        requestBuilder.copyOnWrite();
        HttpRequestProto flagProto = (HttpRequestProto) requestBuilder.instance;
        flagProto.bitField |= 4;
        flagProto.flag = false;

        return (HttpRequestProto) requestBuilder.build();
    }

    public final Uri buildRequestUri(Uri baseUri, ServerSelection selectedStats, HostSelection selectedHost, String clientId, List querySets, MediaFetchRequest request) {
        QueryParamEditor editor = new QueryParamEditor(baseUri);
        BaseExperimentFlags cfg = this.config;
        String host = baseUri.getAuthority();
        String host2 = request.hostOverride;
        String brand = request.pathSuffix;
        FlagValues lSourceFlags = cfg.lSource;
        if (lSourceFlags.startOffset + 3 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagState state = FlagRegistry.state;
        boolean loaded = state.loaded;
        LoadingConfigSource cfgCache = lSourceFlags.configSource;
        String first;
        hostSelection: {
            if (cfgCache != null) {
                PlayerConfigProto cfg2;
                if (cfgCache.config == null) {
                    bvkf loader = cfgCache.configFuture;
                    Object fallback = PlayerConfigProto.defaultInstance;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        HookRegistry registry = ErrorReporter6.registry;
                        loader.e(holder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object v = holder.getValue();
                    cfg2 = (PlayerConfigProto) (v != null ? v : fallback);
                } else {
                    cfg2 = cfgCache.config;
                }
                ExperimentConfig e = cfg2.experimentConfig;
                if (e == null) e = ExperimentConfig.defaultInstance;
                e.getClass();
                ExperimentFlag ef = (ExperimentFlag) e.flags.get(45355429L);
                if (ef == null) ef = null;
                if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                    first = host;
                    break hostSelection;
                }
            }
            FlagValues hSource = cfg.hSource;
            if (hSource.startOffset + 100 >= 0) {
                boolean hLoaded = state.loaded;
            }
            boolean hLoaded = state.loaded;
            LoadingConfigSource cac2 = hSource.configSource;
            PreferredHost hostResult;
            if (cac2 != null) {
                PlayerConfigProto cfg3;
                if (cac2.config == null) {
                    bvkf loader = cac2.configFuture;
                    Object fallback = PlayerConfigProto.defaultInstance;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        HookRegistry registry = ErrorReporter6.registry;
                        loader.e(holder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(t);
                        throw npe;
                    }
                    Object v = holder.getValue();
                    cfg3 = (PlayerConfigProto) (v != null ? v : fallback);
                } else {
                    cfg3 = cac2.config;
                }
                ExperimentConfig e2 = cfg3.experimentConfig;
                if (e2 == null) e2 = ExperimentConfig.defaultInstance;
                e2.getClass();
                ExperimentFlag ef2 = (ExperimentFlag) e2.flags.get(45621285L);
                if (ef2 == null) ef2 = null;
                if (ef2 != null && ef2.valueCase == 1 && (Boolean) ef2.value) {
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        hostResult = (PreferredHost) FutureUtils.getFutureValue(((InnerTubeBackend) this.innerTubeBackendProvider.get()).getEnvironment());
                    } catch (ExecutionException | RuntimeException e) {
                        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to get the value of the InnerTubeBackend.",
                                "com/google/android/libraries/youtube/media/onesie/OnesieRequestPreparer",
                                "modifyUriWithPreferredHost", '\u01a0', "OnesieRequestPreparer.java", e);
                        hostResult = null;
                    }
                } else {
                    hostResult = null;
                }
            } else {
                hostResult = null;
            }
            if (hostResult == null || (first = hostResult.preferredHost) == null) {
                if (selectedHost != null) {
                    QueryParamNames params = QueryParamSets.names;
                    QueryParam porParam = editor.setParam("por", "yes", null, false, true);
                    if (porParam != null) {
                        editor.paramList.set(porParam.index, null);
                    }
                    int rttMs = selectedHost.rttMs;
                    if (rttMs > 0) {
                        QueryParam rttParam = editor.setParam("ohrtt", Integer.toString(rttMs), null, false, true);
                        if (rttParam != null) {
                            editor.paramList.set(rttParam.index, null);
                        }
                    }
                    Uri uri = selectedHost.uri;
                    for (String key : (List<String>) querySets) {
                        String value;
                        if (uri == null) {
                            value = null;
                        } else {
                            value = uri.getQueryParameter(key);
                        }
                        if (value == null) {
                            QueryParam removal = (QueryParam) editor.paramMap.remove(key);
                            if (removal != null) {
                                editor.paramList.set(removal.index, null);
                            }
                            continue;
                        }
                        QueryParam inserted = editor.setParam(key, value, null, false, true);
                        if (inserted != null) {
                            editor.paramList.set(inserted.index, null);
                        }
                    }
                    first = selectedHost.host;
                } else if (selectedStats != null) {
                    selectedStats.refresh();
                    QueryParam cbdParam = editor.setParam("cbd", "0", null, false, true);
                    if (cbdParam != null) {
                        editor.paramList.set(cbdParam.index, null);
                    }
                    String csr = selectedStats.getCsr();
                    if (csr != null) {
                        QueryParam csrParam = editor.setParam("csr", csr, null, false, true);
                        if (csrParam != null) {
                            editor.paramList.set(csrParam.index, null);
                        }
                    }
                    if (!TextUtils.isEmpty(clientId)) {
                        QueryParam porParam2 = editor.setParam("por", "yes", null, false, true);
                        if (porParam2 != null) {
                            editor.paramList.set(porParam2.index, null);
                        }
                        QueryParam plhParam = editor.setParam("plh", "yes", null, false, true);
                        if (plhParam != null) {
                            editor.paramList.set(plhParam.index, null);
                        }
                        first = clientId;
                    } else {
                        first = host;
                    }
                } else {
                    first = host;
                }
            }
        }

        FlagValues lSource2 = this.config.lSource;
        if (lSource2.startOffset + 3 >= 0) {
            boolean lLoaded = FlagRegistry.state.loaded;
        }
        boolean lLoaded = FlagRegistry.state.loaded;
        LoadingConfigSource cfg4 = lSource2.configSource;
        int overrideUsed;
        hostResolution: {
            useOverride: {
                if (cfg4 != null) {
                    PlayerConfigProto cfgPayload;
                    if (cfg4.config == null) {
                        bvkf loader = cfg4.configFuture;
                        Object fallback = PlayerConfigProto.defaultInstance;
                        BlockingObserver holder = new FirstValueObserver();
                        loader.e(holder);
                        Object v = holder.getValue();
                        cfgPayload = (PlayerConfigProto) (v != null ? v : fallback);
                    } else {
                        cfgPayload = cfg4.config;
                    }
                    ExperimentConfig expX = cfgPayload.experimentConfig;
                    if (expX == null) expX = ExperimentConfig.defaultInstance;
                    expX.getClass();
                    ExperimentFlag ef3 = (ExperimentFlag) expX.flags.get(45355429L);
                    if (ef3 == null) ef3 = null;
                    if (ef3 != null && ef3.valueCase == 1 && (Boolean) ef3.value) {
                        break useOverride;
                    }
                }
                if (first != null && !first.isEmpty()) {
                    host2 = first;
                    overrideUsed = 0;
                    break hostResolution;
                }
            }
            if (host2 != null && !host2.isEmpty()) {
                if (brand != null && !brand.isEmpty()) {
                    Uri parsed = Uri.parse(String.valueOf(editor.build().toString()).concat(brand));
                    editor = new QueryParamEditor(parsed);
                }
                overrideUsed = 1;
            } else {
                host2 = first;
                overrideUsed = 0;
            }
        }
        if (host2 != null) {
            HostConfig hostConfig = playerConfigSupplier.get().proto.hostConfig;
            editor.path = (hostConfig == null ? HostConfig.defaultInstance : hostConfig).rewriteHost && overrideUsed == 0
                    ? QueryParamSets.toPreferredHost(host2) : host2;
        }
        QueryParam opParam = editor.setParam("opr", "1", null, false, true);
        if (opParam != null) {
            editor.paramList.set(opParam.index, null);
        }
        Optional timeout = Optional.ofNullable(request.timeout);
        Double osts = (Double) (true == timeout.isPresent()
                ? Optional.ofNullable(Double.valueOf(((Duration) timeout.get()).toMillis() / 1000.0)) : timeout)
                .orElse(null);

        if (request.live) {
            if (!TextUtils.isEmpty(request.token)) {
                String token = request.token;
                QueryParamNames all = QueryParamSets.names;
                int mode = ArgumentChecks.MODE;
                if ((token != null && !token.isEmpty() ? 0 : 1) != 0) {
                    throw new IllegalArgumentException();
                }
                Base64Encoder enc = Base64Encoder.defaultEncoder;
                WhitespaceMatcher matcher = CharMatchers.whitespace;
                String trimmed = token.toString();
                int idx = matcher.indexIn(trimmed, 0);
                // Removes every whitespace character from the token.
                if (idx != -1) {
                    char[] arr = trimmed.toCharArray();
                    int skipCount = 1;
                    removal: while (true) {
                        idx++;
                        while (true) {
                            if (idx == arr.length) {
                                trimmed = new String(arr, 0, idx - skipCount);
                                break removal;
                            }
                            char current = arr[idx];
                            if ("\u2002\u3000\r\u0085\u200a\u2005\u2000\u3000\u2029\u000b\u3000\u2008\u2003\u205f\u3000\u1680\t \u2006\u2001\u202f\u00a0\f\u2009\u3000\u2004\u3000\u3000\u2028\n\u2007\u3000"
                                    .charAt(1682554634 * current >>> CharMatchers.shift) == current) {
                                skipCount++;
                                break;
                            }
                            arr[idx - skipCount] = arr[idx];
                            idx++;
                        }
                    }
                }
                byte[] decoded;
                try {
                    if (false) {
                        throw (Base64DecodingException) null;
                    }
                    CharSequence normalized = enc.normalize(trimmed);
                    int len = normalized.length();
                    int need = (int) (((long) ((Base64Codec) enc).alphabet.bitsPerChar * len + 7L) / 8L);
                    decoded = new byte[need];
                    int decodedLen = enc.decode(decoded, normalized);
                    if (decodedLen != need) {
                        byte[] smaller = new byte[decodedLen];
                        System.arraycopy(decoded, 0, smaller, 0, decodedLen);
                        decoded = smaller;
                    }
                } catch (Base64DecodingException bx) {
                    throw new IllegalArgumentException(bx);
                }
                // Hex-encodes the decoded id.
                StringBuilder sb = new StringBuilder();
                for (int bvar = 0; bvar < decoded.length; bvar++) {
                    sb.append(String.format("%02x", Byte.valueOf(decoded[bvar])));
                }
                QueryParam idParam = editor.setParam("id", sb.toString(), null, false, true);
                if (idParam != null) {
                    editor.paramList.set(idParam.index, null);
                }
            }
            if (osts != null) {
                QueryParam ostsParam = editor.setParam("osts", osts.toString(), null, false, true);
                if (ostsParam != null) {
                    editor.paramList.set(ostsParam.index, null);
                }
            }
        }

        int requestState = request.state;
        if (requestState == 0) {
            throw null;
        }
        if (requestState == 2) {
            QueryParam opfParam = editor.setParam("opf", "1", null, false, true);
            if (opfParam != null) {
                editor.paramList.set(opfParam.index, null);
            }
        }

        if (request.refreshed) {
            QueryParam opflParam = editor.setParam("oplid", "1", null, false, true);
            if (opflParam != null) {
                editor.paramList.set(opflParam.index, null);
            }
        }

        BaseExperimentFlags ff = this.config;
        FlagValues hSource2 = ff.hSource;
        if (hSource2.startOffset + 240 >= 0) {
            boolean hLoaded2 = FlagRegistry.state.loaded;
        }
        FlagState currentState = FlagRegistry.state;
        boolean hLoaded2 = currentState.loaded;
        ConfigSource snap = hSource2.snapshot;
        if (snap != null) {
            ExperimentConfig expz = snap.getConfig().experimentConfigAlt;
            if (expz == null) expz = ExperimentConfig.defaultInstance;
            expz.getClass();
            ExperimentFlag ef41 = (ExperimentFlag) expz.flags.get(45714895L);
            if (ef41 == null) ef41 = null;
            if (ef41 != null && ef41.valueCase == 1 && (Boolean) ef41.value && osts != null) {
                QueryParam tmp = editor.setParam("osts", osts.toString(), null, false, true);
                if (tmp != null) {
                    editor.paramList.set(tmp.index, null);
                }
            }
        }

        FlagValues iSource72 = ff.iSource;
        if (iSource72.startOffset + 204 >= 0) {
            boolean iLoaded = currentState.loaded;
        }
        boolean iLoaded = currentState.loaded;
        LoadingConfigSource c72 = iSource72.configSource;
        if (c72 != null) {
            PlayerConfigProto cfg72;
            if (c72.config == null) {
                bvkf loader = c72.configFuture;
                Object fallback = PlayerConfigProto.defaultInstance;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    HookRegistry registry = ErrorReporter6.registry;
                    loader.e(holder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object v = holder.getValue();
                cfg72 = (PlayerConfigProto) (v != null ? v : fallback);
            } else {
                cfg72 = c72.config;
            }
            ExperimentConfig ec = cfg72.experimentConfig;
            if (ec == null) ec = ExperimentConfig.defaultInstance;
            ec.getClass();
            ExperimentFlag ef72 = (ExperimentFlag) ec.flags.get(45642230L);
            if (ef72 == null) ef72 = null;
            if (ef72 != null && ef72.valueCase == 1 && (Boolean) ef72.value) {
                String requestClientId = request.clientId;
                ColdConfigWrapper cfgWrapper72 = ff.contextSource.getConfig().coldConfig;
                MediaFetchColdConfigOuterClass$MediaFetchColdConfig cold72 = (cfgWrapper72 == null ? ColdConfigWrapper.defaultInstance : cfgWrapper72).mediaFetchColdConfig;
                QueryParam rnParam = editor.setParam("rn",
                        String.valueOf(RequestNumbers.getInstance(requestClientId,
                        (cold72 == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : cold72).requestNumberSetting)
                        .getNumber()), null, false, true);
                if (rnParam != null) {
                    editor.paramList.set(rnParam.index, null);
                }
            }
        }

        return editor.build();
    }

    public MediaRequestBuilder(
            AbrStateFactory stateFactory,
            PlayerConfigModel$PlayerConfigSupplier playerConfigSupplier,
            NetworkMonitor streamingState,
            ExperimentFlags config,
            Provider sessionProvider,
            Provider dataProvider,
            Provider bandwidthProvider,
            String userAgent,
            Provider innerTubeBackendProvider,
            FormatSelector formatSelector) {
        this.stateFactory = stateFactory;
        this.playerConfigSupplier = playerConfigSupplier;
        this.configFlags = streamingState;
        this.config = config;
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
        this.bandwidthProvider = bandwidthProvider;
        this.userAgent = userAgent;
        this.innerTubeBackendProvider = innerTubeBackendProvider;
        this.formatSelector = formatSelector;
    }
}
