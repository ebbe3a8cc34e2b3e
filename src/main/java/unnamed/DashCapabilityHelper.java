/*
 * Builds the MediaCapabilities protobuf message that tells which video codecs (VP9, AV1, H.264)
 * and audio codecs (Opus, EAC3, AAC, xHE-AAC) can be played, from decoder library availability,
 * CapabilityChecker probes, experiment flags and an optional PlayerConfigModel. buildCapabilities
 * first settles three inputs (query parameters, a flag set and an experiment map), either from
 * experiment flags or from the player config. It passes them to VideoDecoderConfigFactory for each
 * video codec, then appends audio entries in a fixed order and hands AAC to addAacCapabilities.
 * Experiment flags are read again at each decision from the checker's config source, blocking for
 * the first config value when none is cached. Two static 5.1 reference formats stand in for stream
 * formats when no two-stream data is available.
 */
package unnamed;

import android.util.Log;

import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.decoder.opus.OpusLibrary;
import androidx.media3.decoder.vp9.VpxLibrary;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.Set;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Only static members are declared here; the entry point is buildCapabilities, and the static
 * initializer must finish building both reference formats before the EAC3 and AAC checks can read
 * them.
 */
public final class DashCapabilityHelper {
    public static final int FLAG_NONE = 0;
    // Reference 5.1 formats used when no streaming data is available.
    private static final FormatStreamModel AAC_51_FORMAT;
    private static final FormatStreamModel EAC3_51_FORMAT;

    static {
        // Each setter below calls copyOnWrite first, so the write lands on the builder's own
        // instance, then ORs the field's presence bit into bitField0 or bitField1 next to the
        // value, so that field reads as set in the built message.
        FormatStreamProtoBuilder formatStreamProtoBuilder = (FormatStreamProtoBuilder) FormatStreamProto.DEFAULT_INSTANCE.createBuilder();
        int i = ItagFormat.DASH_FMP4_AAC_51_HIGH.itag;
        formatStreamProtoBuilder.copyOnWrite();
        FormatStreamProto formatStreamProto = (FormatStreamProto) formatStreamProtoBuilder.instance;
        formatStreamProto.bitField0 |= 1;
        formatStreamProto.itag = i;
        String str = ItagFormat.DASH_FMP4_AAC_51_HIGH.mimeType;
        formatStreamProtoBuilder.copyOnWrite();
        FormatStreamProto formatStreamProto2 = (FormatStreamProto) formatStreamProtoBuilder.instance;
        formatStreamProto2.bitField0 |= 4;
        formatStreamProto2.mimeType = str;
        formatStreamProtoBuilder.copyOnWrite();
        FormatStreamProto formatStreamProto3 = (FormatStreamProto) formatStreamProtoBuilder.instance;
        formatStreamProto3.bitField0 |= 8;
        // Both reference formats get the same bitrate, six channels and a 48000 sample rate; only
        // the itag and MIME type, taken from the two ItagFormat constants, differ between them.
        formatStreamProto3.bitrate = 393216;
        formatStreamProtoBuilder.copyOnWrite();
        FormatStreamProto formatStreamProto4 = (FormatStreamProto) formatStreamProtoBuilder.instance;
        formatStreamProto4.bitField1 |= 1;
        formatStreamProto4.channelCount = 6;
        formatStreamProtoBuilder.copyOnWrite();
        FormatStreamProto formatStreamProto5 = (FormatStreamProto) formatStreamProtoBuilder.instance;
        // Integer.MIN_VALUE sets only bit 31 of bitField0, which is the presence bit this code
        // pairs with sampleRate.
        formatStreamProto5.bitField0 |= Integer.MIN_VALUE;
        formatStreamProto5.sampleRate = 48000L;
        FormatStreamProto formatStreamProto6 = (FormatStreamProto) formatStreamProtoBuilder.build();
        // The built proto is wrapped as a FormatStreamModel so that
        // capabilityChecker.supportsFormat can test it exactly like a format found in real
        // streaming data.
        AAC_51_FORMAT = new FormatStreamModel(formatStreamProto6, null, false, null);
        // The second builder repeats the same five setter steps for the EAC3 5.1 itag and MIME
        // type.
        FormatStreamProtoBuilder formatStreamProtoBuilder2 = (FormatStreamProtoBuilder) FormatStreamProto.DEFAULT_INSTANCE.createBuilder();
        int i2 = ItagFormat.DASH_FMP4_EAC3_51_HIGH.itag;
        formatStreamProtoBuilder2.copyOnWrite();
        FormatStreamProto formatStreamProto7 = (FormatStreamProto) formatStreamProtoBuilder2.instance;
        formatStreamProto7.bitField0 |= 1;
        formatStreamProto7.itag = i2;
        String str2 = ItagFormat.DASH_FMP4_EAC3_51_HIGH.mimeType;
        formatStreamProtoBuilder2.copyOnWrite();
        FormatStreamProto formatStreamProto8 = (FormatStreamProto) formatStreamProtoBuilder2.instance;
        formatStreamProto8.bitField0 |= 4;
        formatStreamProto8.mimeType = str2;
        formatStreamProtoBuilder2.copyOnWrite();
        FormatStreamProto formatStreamProto9 = (FormatStreamProto) formatStreamProtoBuilder2.instance;
        formatStreamProto9.bitField0 |= 8;
        formatStreamProto9.bitrate = 393216;
        formatStreamProtoBuilder2.copyOnWrite();
        FormatStreamProto formatStreamProto10 = (FormatStreamProto) formatStreamProtoBuilder2.instance;
        formatStreamProto10.bitField1 |= 1;
        formatStreamProto10.channelCount = 6;
        formatStreamProtoBuilder2.copyOnWrite();
        FormatStreamProto formatStreamProto11 = (FormatStreamProto) formatStreamProtoBuilder2.instance;
        formatStreamProto11.bitField0 |= Integer.MIN_VALUE;
        formatStreamProto11.sampleRate = 48000L;
        FormatStreamProto formatStreamProto12 = (FormatStreamProto) formatStreamProtoBuilder2.build();
        EAC3_51_FORMAT = new FormatStreamModel(formatStreamProto12, null, false, null);
    }

    /**
     * Returns a fully built MediaCapabilities with video entries in the order VP9, AV1, H.264 and
     * audio entries in the order Opus, EAC3, AAC, xHE-AAC, leaving out any codec whose checks
     * fail, except AAC, which is added on every normal return. z is passed unchanged to every
     * VideoDecoderConfigFactory call. With a null playerConfigModel the call throws
     * IllegalArgumentException unless one of the two flag gates below is on.
     */
    public static MediaCapabilitiesOuterClass$MediaCapabilities buildCapabilities(PlayerConfigModel playerConfigModel, CapabilityChecker capabilityChecker, VideoStreamInfo videoStreamInfo, boolean z) {
        MediaCapabilitiesBuilder builder = (MediaCapabilitiesBuilder) MediaCapabilitiesOuterClass$MediaCapabilities.defaultInstance.createBuilder();
        // This flag id is read twice: once to choose the flag route for the codec lists, and again
        // in the Opus section when there is no player config.
        Long experimentConfigFlagId = 45719876L;
        boolean registryEnabled;
        boolean av1Available;
        CompactMap experimentMap;
        Set flagSet;
        Set queryParams;
        // Codec lists come from experiment flags when there is no player config, else from the player config.
        selectConfig: {
            // Without a player config the flag route is taken only when flag 45719876 or flag
            // 45754085 is on; otherwise control leaves experimentConfig and reaches the null check
            // further down, which throws.
            if (playerConfigModel == null) {
                FlagValues flags = capabilityChecker.flags;
                int offset = flags.startOffset;
                if (offset + 275 >= 0) {
                    registryEnabled = FlagRegistry.instance.enabled;
                }
                FlagRegistryState registryState = FlagRegistry.instance;
                registryEnabled = registryState.enabled;
                LoadingConfigSource holder = flags.configSource;
                experimentConfig: {
                    flagCheck: {
                        // A null config source means no flag can be read, so control falls to the
                        // second gate, which then exits at its own null check.
                        if (holder != null) {
                            ConfigRoot configRoot;
                            // Uses the cached config when there is one; otherwise subscribes a
                            // FirstValueObserver to configFuture and blocks until it yields, with
                            // ConfigRoot.DEFAULT_INSTANCE used when the yielded value is null. The
                            // same fetch is repeated at every flag read in this class.
                            if (holder.config == null) {
                                ReactiveSource source = holder.configFuture;
                                Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                    source.subscribeActual(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.blockingGet();
                                configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
                            } else {
                                configRoot = holder.config;
                            }
                            // A config with no experimentFlags message is read as the default
                            // instance, so the map lookup below returns null instead of failing on
                            // a null message.
                            ExperimentConfig experimentFlags = configRoot.experimentFlags;
                            if (experimentFlags == null) {
                                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(experimentConfigFlagId);
                            // A flag counts as on only when it is present, holds the boolean case
                            // (valueCase 1) and is true; a missing flag or one of another type
                            // reads as off.
                            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                // Leaving flagCheck here skips the second flag, so the first flag
                                // alone is enough to load the lists.
                                break flagCheck;
                            }
                        }
                        offset += 299;
                        if (offset >= 0) {
                            registryEnabled = registryState.enabled;
                        }
                        registryEnabled = registryState.enabled;
                        // With no config source the second flag cannot be read, so control goes
                        // past the list loading to the throwing null check.
                        if (holder == null) {
                            break experimentConfig;
                        }
                        ConfigRoot configRoot;
                        if (holder.config == null) {
                            ReactiveSource source = holder.configFuture;
                            Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                source.subscribeActual(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
                        } else {
                            configRoot = holder.config;
                        }
                        ExperimentConfig experimentFlags = configRoot.experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45754085L);
                        // When this second flag is also off, control exits to the null check,
                        // which throws because playerConfigModel is null on this path.
                        if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                            break experimentConfig;
                        }
                    }
                    // Both gates reach this point only with a non-null config source, so the three
                    // lists below are all read from the checker's flags.
                    if (flags.finalOffset + 4 >= 0) {
                        registryEnabled = registryState.enabled;
                    }
                    registryEnabled = registryState.enabled;
                    StringList queryParamList;
                    // With no holder the list comes from parsing ByteString.EMPTY, the same
                    // default used for a missing or unparsable flag.
                    if (holder == null) {
                        queryParamList = StringList.DEFAULT_INSTANCE;
                        try {
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                            queryParamList = (StringList) ProtoMessage.parseFrom(StringList.DEFAULT_INSTANCE, ByteString.EMPTY, generatedRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            Log.e("ExperimentFlagUtil",
                                    "Unable to parse default value of proto typed experiment flag: "
                                    .concat(String.valueOf(e.getMessage())), null);
                        }
                    } else {
                        ConfigRoot configRoot;
                        if (holder.config == null) {
                            ReactiveSource source = holder.configFuture;
                            Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                source.subscribeActual(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
                        } else {
                            configRoot = holder.config;
                        }
                        ExperimentConfig experimentFlags = configRoot.experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45714685L);
                        ByteString flagBytes;
                        // Only a bytes payload (valueCase 5) is parsed. A flag of another type
                        // parses ByteString.EMPTY into the default list. A missing flag skips
                        // straight to the default parse. So every non-bytes case yields the same
                        // result as an absent flag.
                        if (flagValue != null) {
                            if (flagValue.valueCase == 5) {
                                flagBytes = (ByteString) flagValue.value;
                            } else {
                                flagBytes = ByteString.EMPTY;
                            }
                        } else {
                            flagBytes = null;
                        }
                        queryParamList = StringList.DEFAULT_INSTANCE;
                        parseQueryParams: {
                            if (flagBytes != null) {
                                try {
                                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                    // A successful parse skips the default parse through the
                                    // labelled break. On InvalidProtocolBufferException the error
                                    // is logged and control falls through to the default parse, so
                                    // a corrupt payload gives the same list as an absent flag.
                                    queryParamList = (StringList) ProtoMessage.parseFrom(queryParamList, flagBytes, generatedRegistry);
                                    break parseQueryParams;
                                } catch (InvalidProtocolBufferException e) {
                                    Log.e("ExperimentFlagUtil",
                                            "Unable to parse proto typed experiment flag: "
                                            .concat(String.valueOf(e.getMessage())), null);
                                }
                            }
                            try {
                                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                queryParamList = (StringList) ProtoMessage.parseFrom(StringList.DEFAULT_INSTANCE, ByteString.EMPTY, generatedRegistry);
                            } catch (InvalidProtocolBufferException e) {
                                Log.e("ExperimentFlagUtil",
                                        "Unable to parse default value of proto typed experiment flag: "
                                        .concat(String.valueOf(e.getMessage())), null);
                            }
                        }
                    }
                    // Copying into a set collapses repeated entries, so a flag list such as ["a",
                    // "a", "b"] gives a two-element set.
                    queryParams = CompactSets.copyOf(queryParamList.values);
                    // The flag set is read the same way as the query parameters, from the bytes of
                    // flag 45717582, and falls back to the same default parse.
                    FlagValues flagSetFlags = capabilityChecker.flags;
                    if (flagSetFlags.finalOffset + 10 >= 0) {
                        registryEnabled = FlagRegistry.instance.enabled;
                    }
                    registryEnabled = FlagRegistry.instance.enabled;
                    LoadingConfigSource flagSetHolder = flagSetFlags.configSource;
                    StringList flagSetList;
                    if (flagSetHolder == null) {
                        flagSetList = StringList.DEFAULT_INSTANCE;
                        try {
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                            flagSetList = (StringList) ProtoMessage.parseFrom(StringList.DEFAULT_INSTANCE, ByteString.EMPTY, generatedRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            Log.e("ExperimentFlagUtil",
                                    "Unable to parse default value of proto typed experiment flag: "
                                    .concat(String.valueOf(e.getMessage())), null);
                        }
                    } else {
                        ConfigRoot configRoot;
                        if (flagSetHolder.config == null) {
                            ReactiveSource source = flagSetHolder.configFuture;
                            Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                source.subscribeActual(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
                        } else {
                            configRoot = flagSetHolder.config;
                        }
                        ExperimentConfig experimentFlags = configRoot.experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45717582L);
                        ByteString flagBytes;
                        if (flagValue != null) {
                            if (flagValue.valueCase == 5) {
                                flagBytes = (ByteString) flagValue.value;
                            } else {
                                flagBytes = ByteString.EMPTY;
                            }
                        } else {
                            flagBytes = null;
                        }
                        flagSetList = StringList.DEFAULT_INSTANCE;
                        parseFlagSet: {
                            if (flagBytes != null) {
                                try {
                                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                    flagSetList = (StringList) ProtoMessage.parseFrom(flagSetList, flagBytes, generatedRegistry);
                                    break parseFlagSet;
                                } catch (InvalidProtocolBufferException e) {
                                    Log.e("ExperimentFlagUtil",
                                            "Unable to parse proto typed experiment flag: "
                                            .concat(String.valueOf(e.getMessage())), null);
                                }
                            }
                            try {
                                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                flagSetList = (StringList) ProtoMessage.parseFrom(StringList.DEFAULT_INSTANCE, ByteString.EMPTY, generatedRegistry);
                            } catch (InvalidProtocolBufferException e) {
                                Log.e("ExperimentFlagUtil",
                                        "Unable to parse default value of proto typed experiment flag: "
                                        .concat(String.valueOf(e.getMessage())), null);
                            }
                        }
                    }
                    flagSet = CompactSets.copyOf(flagSetList.values);
                    // The builder is filled from a third list, read from flag 45714686.
                    CompactMapBuilder mapBuilder = new CompactMapBuilder(4);
                    FlagValues mapFlags = capabilityChecker.flags;
                    if (mapFlags.finalOffset + 5 >= 0) {
                        registryEnabled = FlagRegistry.instance.enabled;
                    }
                    registryEnabled = FlagRegistry.instance.enabled;
                    LoadingConfigSource mapHolder = mapFlags.configSource;
                    StringList experimentList;
                    if (mapHolder == null) {
                        experimentList = StringList.DEFAULT_INSTANCE;
                        try {
                            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                            experimentList = (StringList) ProtoMessage.parseFrom(StringList.DEFAULT_INSTANCE, ByteString.EMPTY, generatedRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            Log.e("ExperimentFlagUtil",
                                    "Unable to parse default value of proto typed experiment flag: "
                                    .concat(String.valueOf(e.getMessage())), null);
                        }
                    } else {
                        ConfigRoot configRoot;
                        if (mapHolder.config == null) {
                            ReactiveSource source = mapHolder.configFuture;
                            Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                source.subscribeActual(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.blockingGet();
                            configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
                        } else {
                            configRoot = mapHolder.config;
                        }
                        ExperimentConfig experimentFlags = configRoot.experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45714686L);
                        ByteString flagBytes;
                        if (flagValue != null) {
                            if (flagValue.valueCase == 5) {
                                flagBytes = (ByteString) flagValue.value;
                            } else {
                                flagBytes = ByteString.EMPTY;
                            }
                        } else {
                            flagBytes = null;
                        }
                        experimentList = StringList.DEFAULT_INSTANCE;
                        parseExperimentList: {
                            if (flagBytes != null) {
                                try {
                                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                    experimentList = (StringList) ProtoMessage.parseFrom(experimentList, flagBytes, generatedRegistry);
                                    break parseExperimentList;
                                } catch (InvalidProtocolBufferException e) {
                                    Log.e("ExperimentFlagUtil",
                                            "Unable to parse proto typed experiment flag: "
                                            .concat(String.valueOf(e.getMessage())), null);
                                }
                            }
                            try {
                                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                                experimentList = (StringList) ProtoMessage.parseFrom(StringList.DEFAULT_INSTANCE, ByteString.EMPTY, generatedRegistry);
                            } catch (InvalidProtocolBufferException e) {
                                Log.e("ExperimentFlagUtil",
                                        "Unable to parse default value of proto typed experiment flag: "
                                        .concat(String.valueOf(e.getMessage())), null);
                            }
                        }
                    }
                    // Maps each listed entry to its position in the list.
                    Iterator iterator = experimentList.values.iterator();
                    // The index counts up from zero in list order, so a list ["x", "y", "z"] maps
                    // x to 0, y to 1 and z to 2.
                    int index = 0;
                    while (iterator.hasNext()) {
                        mapBuilder.put((String) iterator.next(), index);
                        index++;
                    }
                    // The builder keeps failures in its error field rather than throwing at once;
                    // it is checked after the puts and again after building, so a failure from
                    // either step is thrown instead of returning a partial map.
                    DeferredThrowable deferredThrowable = mapBuilder.error;
                    if (deferredThrowable != null) {
                        throw deferredThrowable.getException();
                    }
                    CompactArrayMap builtMap = CompactArrayMap.fromEntryArray(mapBuilder.size, mapBuilder.entries, mapBuilder);
                    DeferredThrowable deferredThrowable2 = mapBuilder.error;
                    if (deferredThrowable2 != null) {
                        throw deferredThrowable2.getException();
                    }
                    experimentMap = builtMap;
                    // On the flag route AV1 is marked available without asking Dav1dLibrary, and
                    // this value only reaches createAv1FallbackConfig.
                    av1Available = true;
                    // Leaving selectConfig here skips the player-config reads below, which would
                    // otherwise throw on the null model.
                    break selectConfig;
                }
            }
            // Reached with a non-null model, or with a null model after both flag gates were off;
            // only the latter throws.
            if (playerConfigModel == null) {
                throw new IllegalArgumentException("PlayerConfig is null.");
            }
            PlayerConfigProto playerConfigProto = playerConfigModel.proto;
            // With a player config the three inputs come straight from the model and no experiment
            // flag is read for them.
            queryParams = playerConfigModel.getQueryParams();
            flagSet = playerConfigModel.getFlagSet();
            experimentMap = playerConfigModel.getExperimentMap();
            BufferConfig2 bufferConfig2 = playerConfigProto.bufferConfig;
            // A missing bufferConfig is read as its default instance. AV1 is available only when
            // the buffer config enables it, the model allows it and the Dav1d library reports
            // itself available; if either of the first two is false, the library is not queried.
            if ((bufferConfig2 == null ? BufferConfig2.DEFAULT_INSTANCE : bufferConfig2).av1Enabled && playerConfigModel.allowsAv1) {
                av1Available = Dav1dLibrary.isAvailable();
            } else {
                av1Available = false;
            }
        }
        VideoStreamingData videoStreamingData;
        // Streaming data is used only when the stream info reports exactly two streams; any other
        // count leaves it null, which turns on the reference-format and flag fallbacks used later.
        if (videoStreamInfo.getStreamCount() == 2) {
            videoStreamingData = videoStreamInfo.getStreamingData();
        } else {
            videoStreamingData = null;
        }
        // The three slots fix the output order VP9, AV1, H.264; a slot left null means that codec
        // is not advertised.
        CapabilitiesBuilder[] capabilitiesBuilders = new CapabilitiesBuilder[3];
        CapabilitiesBuilder createVp9Config = VideoDecoderConfigFactory.createVp9Config(playerConfigModel, queryParams, flagSet, experimentMap, capabilityChecker, videoStreamingData, z);
        if (createVp9Config == null) {
            // The software VP9 fallback is tried only when the factory gave nothing, and then only
            // with no player config or with offline enabled, a checker that is not disabled, and
            // the Vpx library loaded.
            if (playerConfigModel == null || playerConfigModel.isOfflineEnabled()) {
                if (capabilityChecker.disabled) {
                    createVp9Config = null;
                } else {
                    boolean vpxAvailable = VpxLibrary.LOADER.isAvailable();
                    if (vpxAvailable) {
                        CodecProto codecProto = CodecProto.VP9;
                        // The cap of 30 is applied only when streaming data is present and
                        // limitFps is set; otherwise the field is left null.
                        Integer maxHardwareHeight = videoStreamingData != null && videoStreamingData.limitFps ? Integer.valueOf(30) : null;
                        CodecInfoBuilderImpl codecInfoBuilderImpl = new CodecInfoBuilderImpl();
                        codecInfoBuilderImpl.codec = codecProto;
                        codecInfoBuilderImpl.maxHardwareHeight = maxHardwareHeight;
                        // This fallback describes a software decoder with no DRM and no HDR,
                        // unlike the hardware, DRM-capable H.264 entry built below.
                        codecInfoBuilderImpl.drmSupported = false;
                        codecInfoBuilderImpl.hdrSupported = false;
                        codecInfoBuilderImpl.isHardware = false;
                        codecInfoBuilderImpl.maxSoftwareHeight = 0;
                        codecInfoBuilderImpl.presentFlags = 15;
                        // This config comes from capabilityChecker.holder, a different field from
                        // flags.configSource, and it must be non-null here because its config
                        // field is read directly.
                        LoadingConfigSource configHolder = capabilityChecker.holder;
                        ConfigRoot configRoot;
                        if (configHolder.config == null) {
                            ReactiveSource source = configHolder.configFuture;
                            Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            // This fetch has no try/catch around subscribe, so nothing here
                            // reports or rewraps an error it raises, unlike the flag reads.
                            source.subscribe(observer);
                            Object value = observer.blockingGet();
                            configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
                        } else {
                            configRoot = configHolder.config;
                        }
                        MediaConfig mediaConfig = configRoot.media;
                        TransferRequest transferRequest = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).transfer;
                        SessionState2 sessionState2 = (transferRequest == null ? TransferRequest.DEFAULT_INSTANCE : transferRequest).session;
                        // maxSoftwareHeight is read from media.transfer.session.maxHeight, and
                        // each missing level of that path is replaced by its default instance, so
                        // a config with no media section still gives a value.
                        codecInfoBuilderImpl.maxSoftwareHeight = (sessionState2 == null ? SessionState2.DEFAULT_INSTANCE : sessionState2).maxHeight;
                        codecInfoBuilderImpl.presentFlags |= 8;
                        // The codec info built here goes through the same buildCodecCapabilities
                        // step as H.264, with the lists chosen above.
                        createVp9Config = VideoDecoderConfigFactory.buildCodecCapabilities(codecInfoBuilderImpl.getCapabilities(), queryParams, flagSet, experimentMap, capabilityChecker, z);
                    } else {
                        createVp9Config = null;
                    }
                }
            } else {
                createVp9Config = null;
            }
        }
        capabilitiesBuilders[0] = createVp9Config;
        CapabilitiesBuilder createAv1Config;
        // Streaming data that marks noAv1 suppresses AV1 entirely, and neither factory method is
        // called.
        if (videoStreamingData != null && videoStreamingData.noAv1) {
            createAv1Config = null;
        } else {
            createAv1Config = VideoDecoderConfigFactory.createAv1Config(queryParams, flagSet, experimentMap, capabilityChecker, videoStreamingData, z);
            if (createAv1Config == null) {
                // The fallback is tried only when the main AV1 factory returns null; it receives
                // av1Available, which is true on the flag route and comes from the player config
                // and Dav1d otherwise.
                createAv1Config = VideoDecoderConfigFactory.createAv1FallbackConfig(av1Available, queryParams, flagSet, experimentMap, capabilityChecker, videoStreamingData, z);
            }
        }
        capabilitiesBuilders[1] = createAv1Config;
        Set emptyCodecSet = CompactArraySet.EMPTY;
        CapabilitiesBuilder h264Config;
        // The probe passes an empty codec set, an empty map and 0; its last argument is
        // !emptyCodecSet.isEmpty(), which is !true, so false. The same argument pattern is used by
        // the Opus and EAC3 probes.
        if (!capabilityChecker.supports("h264_main_profile_supported", "video/avc", false, queryParams, emptyCodecSet, CompactArrayMap.EMPTY, 0, !emptyCodecSet.isEmpty())) {
            h264Config = null;
        } else {
            CodecProto codecProto2 = CodecProto.H264;
            Integer maxHardwareHeight = videoStreamingData != null && videoStreamingData.limitFps ? Integer.valueOf(30) : null;
            CodecInfoBuilderImpl codecInfoBuilderImpl2 = new CodecInfoBuilderImpl();
            codecInfoBuilderImpl2.codec = codecProto2;
            codecInfoBuilderImpl2.maxHardwareHeight = maxHardwareHeight;
            codecInfoBuilderImpl2.hdrSupported = false;
            codecInfoBuilderImpl2.maxSoftwareHeight = 0;
            // H.264 is described as a hardware decoder that supports DRM, with no HDR and a
            // software height of 0.
            codecInfoBuilderImpl2.isHardware = true;
            codecInfoBuilderImpl2.drmSupported = true;
            codecInfoBuilderImpl2.presentFlags = 15;
            h264Config = VideoDecoderConfigFactory.buildCodecCapabilities(codecInfoBuilderImpl2.getCapabilities(), queryParams, flagSet, experimentMap, capabilityChecker, z);
        }
        capabilitiesBuilders[2] = h264Config;
        // Null slots are skipped, so with only AV1 available the list holds one entry and keeps
        // the VP9, AV1, H.264 order for whatever is present.
        for (int i = 0; i < 3; i++) {
            CapabilitiesBuilder capabilitiesBuilder = capabilitiesBuilders[i];
            if (capabilitiesBuilder != null) {
                builder.copyOnWrite();
                MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance;
                MediaCapabilityEntry mediaCapabilityEntry = (MediaCapabilityEntry) capabilitiesBuilder.build();
                ProtobufList videoCapabilities = mediaCapabilities.videoCapabilities;
                // A repeated field shared with another message is immutable, so it is replaced by
                // a mutable copy before the add; without this the add would fail on the shared
                // list.
                if (!videoCapabilities.isModifiable()) {
                    mediaCapabilities.videoCapabilities = ProtoMessage.mutableCopy(videoCapabilities);
                }
                mediaCapabilities.videoCapabilities.add(mediaCapabilityEntry);
            }
        }
        // The Opus decision depends on this library check, on the strict flag below and, with a
        // player config, on its audio-normalize settings.
        boolean opusAvailable = OpusLibrary.LOADER.isAvailable();
        VideoStreamingData opusStreamingData;
        // Streaming data is read again with the same two-stream rule, so it is null in exactly the
        // same cases as videoStreamingData.
        if (videoStreamInfo.getStreamCount() == 2) {
            opusStreamingData = videoStreamInfo.getStreamingData();
        } else {
            opusStreamingData = null;
        }
        FlagValues flags = capabilityChecker.flags;
        int offset = flags.startOffset;
        if (offset + 353 >= 0) {
            registryEnabled = FlagRegistry.instance.enabled;
        }
        FlagRegistryState registryState = FlagRegistry.instance;
        registryEnabled = registryState.enabled;
        LoadingConfigSource holder = flags.configSource;
        boolean strictCapabilities;
        if (holder != null) {
            ConfigRoot configRoot;
            if (holder.config == null) {
                ReactiveSource source = holder.configFuture;
                Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.subscribeActual(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
            } else {
                configRoot = holder.config;
            }
            ExperimentConfig experimentFlags = configRoot.experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45823253L);
            // Strict mode needs a config source, flag 45823253 on and exactly one stream; a null
            // config source makes it false without reading any flag.
            strictCapabilities = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && videoStreamInfo.getStreamCount() == 1;
        } else {
            strictCapabilities = false;
        }
        addOpus: {
            boolean opusMultichannel;
            opusCheck: {
                // In strict mode with flag 45871691 on, the outcome is settled here: true when the
                // Opus library is available, otherwise the result of the opus_supported probe;
                // either way control jumps straight to the add check.
                if (strictCapabilities) {
                    if (offset + 382 >= 0) {
                        registryEnabled = registryState.enabled;
                    }
                    registryEnabled = registryState.enabled;
                    ConfigRoot configRoot;
                    if (holder.config == null) {
                        ReactiveSource source = holder.configFuture;
                        Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            source.subscribeActual(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
                    } else {
                        configRoot = holder.config;
                    }
                    ExperimentConfig experimentFlags = configRoot.experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45871691L);
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        if (!opusAvailable) {
                            Set emptySet = CompactArraySet.EMPTY;
                            CompactMap emptyMap = CompactArrayMap.EMPTY;
                            boolean restricted = !emptySet.isEmpty();
                            opusMultichannel = false;
                            // Example: library missing and probe false gives opusMultichannel
                            // false, and the add check below then skips Opus because both values
                            // are false.
                            if (!capabilityChecker.supports("opus_supported", "audio/opus", false, queryParams, emptySet, emptyMap, 0, restricted)) {
                                break opusCheck;
                            }
                        }
                        opusMultichannel = true;
                        break opusCheck;
                    }
                    // Strict mode with flag 45871691 off does not settle the outcome; it falls
                    // through to the player-config checks with false.
                    opusMultichannel = false;
                } else {
                    opusMultichannel = false;
                }
                // Without a player config, Opus is considered only if the config source exists and
                // flag 45719876 is on; otherwise the whole Opus section is skipped, even when the
                // library is available.
                if (playerConfigModel == null) {
                    offset += 275;
                    if (offset >= 0) {
                        registryEnabled = registryState.enabled;
                    }
                    registryEnabled = registryState.enabled;
                    if (holder == null) {
                        break addOpus;
                    }
                    ConfigRoot configRoot;
                    if (holder.config == null) {
                        ReactiveSource source = holder.configFuture;
                        Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            source.subscribeActual(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.blockingGet();
                        configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
                    } else {
                        configRoot = holder.config;
                    }
                    ExperimentConfig experimentFlags = configRoot.experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(experimentConfigFlagId);
                    if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value) {
                        break addOpus;
                    }
                } else if (opusStreamingData != null && opusStreamingData.isLowLatency() || strictCapabilities) {
                    PlayerConfigProto playerConfigProto = playerConfigModel.proto;
                    AudioNormalizeConfig audioNormalize = playerConfigProto.audioNormalize;
                    if ((audioNormalize == null ? AudioNormalizeConfig.DEFAULT_INSTANCE : audioNormalize).enabled) {
                        AudioNormalizeConfig audioNormalize2 = playerConfigProto.audioNormalize;
                        if ((audioNormalize2 == null ? AudioNormalizeConfig.DEFAULT_INSTANCE : audioNormalize2).gainEnabled) {
                            Set emptySet = CompactArraySet.EMPTY;
                            if (!capabilityChecker.supports("opus_supported", "audio/opus", false, queryParams, emptySet, CompactArrayMap.EMPTY, 0, !emptySet.isEmpty())) {
                                AudioNormalizeConfig audioNormalize3 = playerConfigProto.audioNormalize;
                                // A failed opus_supported probe still sets the flag when
                                // opusFallback is on and the library is available.
                                if ((audioNormalize3 == null ? AudioNormalizeConfig.DEFAULT_INSTANCE : audioNormalize3).opusFallback && opusAvailable) {
                                    opusMultichannel = true;
                                }
                            } else {
                                opusMultichannel = true;
                            }
                        }
                    }
                }
            }
            // An entry is added when either the library is available or the checks above set
            // opusMultichannel. Example: library available, all checks false gives an Opus entry
            // with no channel count.
            if (!opusAvailable && !opusMultichannel) {
                break addOpus;
            }
            CapabilityEntryBuilder capabilityEntryBuilder = (CapabilityEntryBuilder) CapabilityEntry.DEFAULT_INSTANCE.createBuilder();
            CodecType codecType = CodecType.OPUS;
            capabilityEntryBuilder.copyOnWrite();
            CapabilityEntry capabilityEntry = (CapabilityEntry) capabilityEntryBuilder.instance;
            capabilityEntry.codec = codecType.number;
            capabilityEntry.bitField0 |= 1;
            // Only entries backed by a positive check get the channelCount field, set to 4 with
            // presence bit 0x20; a plain library-only entry leaves it unset.
            if (opusMultichannel) {
                capabilityEntryBuilder.copyOnWrite();
                CapabilityEntry capabilityEntry2 = (CapabilityEntry) capabilityEntryBuilder.instance;
                capabilityEntry2.bitField0 |= 0x20;
                capabilityEntry2.channelCount = 4;
            }
            CapabilityEntry opusEntry = (CapabilityEntry) capabilityEntryBuilder.build();
            builder.copyOnWrite();
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance;
            ProtobufList audioCapabilities = mediaCapabilities.audioCapabilities;
            if (!audioCapabilities.isModifiable()) {
                mediaCapabilities.audioCapabilities = ProtoMessage.mutableCopy(audioCapabilities);
            }
            mediaCapabilities.audioCapabilities.add(opusEntry);
        }
        VideoStreamingData eac3StreamingData;
        // EAC3 follows the same two-stream rule for streaming data as video and Opus.
        if (videoStreamInfo.getStreamCount() == 2) {
            eac3StreamingData = videoStreamInfo.getStreamingData();
        } else {
            eac3StreamingData = null;
        }
        addEac3: {
            // Without streaming data, EAC3 is considered only in strict mode (config source
            // present, flag 45823253 on, exactly one stream); otherwise the section is skipped.
            if (eac3StreamingData == null) {
                FlagValues strictFlags = capabilityChecker.flags;
                if (strictFlags.startOffset + 353 >= 0) {
                    registryEnabled = FlagRegistry.instance.enabled;
                }
                registryEnabled = FlagRegistry.instance.enabled;
                LoadingConfigSource strictHolder = strictFlags.configSource;
                if (strictHolder == null) {
                    break addEac3;
                }
                ConfigRoot configRoot;
                if (strictHolder.config == null) {
                    ReactiveSource source = strictHolder.configFuture;
                    Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        source.subscribeActual(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
                } else {
                    configRoot = strictHolder.config;
                }
                ExperimentConfig experimentFlags = configRoot.experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45823253L);
                if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value || videoStreamInfo.getStreamCount() != 1) {
                    break addEac3;
                }
            }
            // Streaming data that is present but not playable skips EAC3; null data reaches here
            // only through the strict gate above.
            if (eac3StreamingData == null || eac3StreamingData.isPlayable) {
                FlagValues eac3Flags = capabilityChecker.flags;
                int eac3Offset = eac3Flags.startOffset;
                if (eac3Offset + 28 >= 0) {
                    registryEnabled = FlagRegistry.instance.enabled;
                }
                FlagRegistryState eac3RegistryState = FlagRegistry.instance;
                registryEnabled = eac3RegistryState.enabled;
                // This check reads config through flags.snapshot and getConfig instead of the
                // blocking configSource fetch; a null snapshot leaves eac3Format null.
                ConfigSource provider = eac3Flags.snapshot;
                FormatStreamModel eac3Format;
                if (provider != null) {
                    ExperimentConfig experimentFlags = provider.getConfig().experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45368366L);
                    // Both flag 45368366 and flag 45370161 must be on and the eac3_supported probe
                    // must pass before any format is chosen.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                        eac3Offset += 37;
                        if (eac3Offset >= 0) {
                            registryEnabled = eac3RegistryState.enabled;
                        }
                        registryEnabled = eac3RegistryState.enabled;
                        ExperimentConfig eac3ExperimentFlags = provider.getConfig().experimentFlags;
                        if (eac3ExperimentFlags == null) {
                            eac3ExperimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag eac3FlagValue = (ExperimentFlag) eac3ExperimentFlags.flags.get(45370161L);
                        if (eac3FlagValue != null && eac3FlagValue.valueCase == 1 && (Boolean) eac3FlagValue.value) {
                            Set emptySet = CompactArraySet.EMPTY;
                            if (capabilityChecker.supports("eac3_supported", "audio/eac3", false, queryParams, emptySet, CompactArrayMap.EMPTY, 0, !emptySet.isEmpty())) {
                                if (eac3StreamingData != null) {
                                    // Streams marked hasCenc are looked up by the CENC itag,
                                    // others by the plain itag, so the format matches the stream's
                                    // encryption.
                                    int itag = eac3StreamingData.hasCenc ? ItagFormat.DASH_FMP4_EAC3_51_HIGH_CENC.itag
                                            : ItagFormat.DASH_FMP4_EAC3_51_HIGH.itag;
                                    eac3Format = VideoStreamingData.findFormat(eac3StreamingData.streams, itag);
                                } else {
                                    // With no streaming data the static EAC3 5.1 reference format
                                    // is checked instead.
                                    eac3Format = DashCapabilityHelper.EAC3_51_FORMAT;
                                }
                            } else {
                                eac3Format = null;
                            }
                        } else {
                            eac3Format = null;
                        }
                    } else {
                        eac3Format = null;
                    }
                } else {
                    eac3Format = null;
                }
                // eac3Format is null on every failed gate above, and the supportsFormat result
                // alone decides whether the EAC3 entry is added.
                if (capabilityChecker.supportsFormat(eac3Format)) {
                    CapabilityEntryBuilder capabilityEntryBuilder = (CapabilityEntryBuilder) CapabilityEntry.DEFAULT_INSTANCE.createBuilder();
                    CodecType codecType = CodecType.EAC3;
                    capabilityEntryBuilder.copyOnWrite();
                    CapabilityEntry capabilityEntry = (CapabilityEntry) capabilityEntryBuilder.instance;
                    capabilityEntry.codec = codecType.number;
                    capabilityEntry.bitField0 |= 1;
                    capabilityEntryBuilder.copyOnWrite();
                    CapabilityEntry capabilityEntry2 = (CapabilityEntry) capabilityEntryBuilder.instance;
                    capabilityEntry2.bitField0 |= 0x10;
                    // The EAC3 entry is written with mode 1 under bit 0x10 and channelCount 1
                    // under bit 0x20, the same pair addAacCapabilities uses when its check passes.
                    capabilityEntry2.mode = 1;
                    capabilityEntryBuilder.copyOnWrite();
                    CapabilityEntry capabilityEntry3 = (CapabilityEntry) capabilityEntryBuilder.instance;
                    capabilityEntry3.bitField0 |= 0x20;
                    capabilityEntry3.channelCount = 1;
                    CapabilityEntry eac3Entry = (CapabilityEntry) capabilityEntryBuilder.build();
                    builder.copyOnWrite();
                    MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance;
                    ProtobufList audioCapabilities = mediaCapabilities.audioCapabilities;
                    if (!audioCapabilities.isModifiable()) {
                        mediaCapabilities.audioCapabilities = ProtoMessage.mutableCopy(audioCapabilities);
                    }
                    mediaCapabilities.audioCapabilities.add(eac3Entry);
                }
            }
        }
        // AAC is appended after Opus and EAC3 and before xHE-AAC, and this call adds one AAC entry
        // whether or not the 5.1 check passes.
        addAacCapabilities(capabilityChecker, videoStreamInfo, builder);
        // xHE-AAC is gated by extraFlags, a separate FlagValues object from the one used for the
        // other flags.
        FlagValues extraFlags = capabilityChecker.extraFlags;
        if (extraFlags.startOffset + 110 >= 0) {
            registryEnabled = FlagRegistry.instance.enabled;
        }
        registryEnabled = FlagRegistry.instance.enabled;
        LoadingConfigSource extraHolder = extraFlags.configSource;
        if (extraHolder != null) {
            ConfigRoot configRoot;
            if (extraHolder.config == null) {
                ReactiveSource source = extraHolder.configFuture;
                Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                // As in the VP9 fallback, this fetch calls subscribe with no local try/catch.
                source.subscribe(observer);
                Object value = observer.blockingGet();
                configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
            } else {
                configRoot = extraHolder.config;
            }
            ExperimentConfig experimentFlags = configRoot.experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45628168L);
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                Set emptySet = CompactArraySet.EMPTY;
                // Unlike the other probes, this one passes 42 where they pass 0; the entry is
                // added only when flag 45628168 is on and the probe passes.
                if (capabilityChecker.supports("xheaac_supported", "audio/mp4a-latm", false, queryParams, emptySet, CompactArrayMap.EMPTY, 42, !emptySet.isEmpty())) {
                    CapabilityEntryBuilder capabilityEntryBuilder = (CapabilityEntryBuilder) CapabilityEntry.DEFAULT_INSTANCE.createBuilder();
                    CodecType codecType = CodecType.XHEAAC;
                    capabilityEntryBuilder.copyOnWrite();
                    CapabilityEntry capabilityEntry = (CapabilityEntry) capabilityEntryBuilder.instance;
                    capabilityEntry.codec = codecType.number;
                    capabilityEntry.bitField0 |= 1;
                    CapabilityEntry xheaacEntry = (CapabilityEntry) capabilityEntryBuilder.build();
                    builder.copyOnWrite();
                    MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance;
                    ProtobufList audioCapabilities = mediaCapabilities.audioCapabilities;
                    if (!audioCapabilities.isModifiable()) {
                        mediaCapabilities.audioCapabilities = ProtoMessage.mutableCopy(audioCapabilities);
                    }
                    mediaCapabilities.audioCapabilities.add(xheaacEntry);
                }
            }
        }
        // The extra capability is written, with presence bit 2, only when it is positive; zero or
        // a negative value leaves the field unset.
        int extraCapability = capabilityChecker.getExtraCapability();
        if (extraCapability > 0) {
            builder.copyOnWrite();
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) builder.instance;
            mediaCapabilities.bitField0 |= 2;
            mediaCapabilities.extraCapability = extraCapability;
        }
        // Building the MediaCapabilitiesBuilder gives the finished message with all entries
        // appended in the order above.
        return (MediaCapabilitiesOuterClass$MediaCapabilities) builder.build();
    }

    /**
     * Appends one AAC entry with mode 1 to the builder, adding channelCount 1 only when the 5.1
     * AAC format passes capabilityChecker.supportsFormat. It uses the same two-stream rule, strict
     * gate, snapshot flags and reference-format fallback as the EAC3 section of buildCapabilities.
     */
    private static void addAacCapabilities(CapabilityChecker capabilityChecker, VideoStreamInfo videoStreamInfo, MediaCapabilitiesBuilder mediaCapabilitiesBuilder) {
        int streamCount = videoStreamInfo.getStreamCount();
        FormatStreamModel aacFormat = null;
        VideoStreamingData videoStreamingData;
        if (streamCount == 2) {
            videoStreamingData = videoStreamInfo.getStreamingData();
        } else {
            videoStreamingData = null;
        }
        boolean registryEnabled;
        boolean z;
        checkMultichannel: {
            // Streaming data with hasAac goes straight to the format check. With no data, the
            // strict gate must pass. With data that lacks AAC, the stream count is 2, so the
            // getStreamCount() != 1 test below always exits with z false.
            if (videoStreamingData == null || !videoStreamingData.hasAac) {
                FlagValues strictFlags = capabilityChecker.flags;
                if (strictFlags.startOffset + 353 >= 0) {
                    registryEnabled = FlagRegistry.instance.enabled;
                }
                registryEnabled = FlagRegistry.instance.enabled;
                LoadingConfigSource holder = strictFlags.configSource;
                // z starts false so that every early exit from checkMultichannel leaves the entry
                // without a channel count.
                z = false;
                if (holder == null) {
                    break checkMultichannel;
                }
                ConfigRoot configRoot;
                if (holder.config == null) {
                    ReactiveSource source = holder.configFuture;
                    Object defaultRoot = ConfigRoot.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        source.subscribeActual(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    configRoot = (ConfigRoot) (value != null ? value : defaultRoot);
                } else {
                    configRoot = holder.config;
                }
                ExperimentConfig experimentFlags = configRoot.experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45823253L);
                // Strict mode needs flag 45823253 on and exactly one stream, the same test used
                // for Opus and EAC3.
                if (flagValue == null || flagValue.valueCase != 1 || !(Boolean) flagValue.value || videoStreamInfo.getStreamCount() != 1) {
                    break checkMultichannel;
                }
            }
            FlagValues flags = capabilityChecker.flags;
            int offset = flags.startOffset;
            if (offset + 28 >= 0) {
                registryEnabled = FlagRegistry.instance.enabled;
            }
            FlagRegistryState registryState = FlagRegistry.instance;
            registryEnabled = registryState.enabled;
            // A null snapshot skips both flags and leaves aacFormat null, which then goes to
            // supportsFormat as it is.
            ConfigSource provider = flags.snapshot;
            if (provider != null) {
                ExperimentConfig experimentFlags = provider.getConfig().experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45368366L);
                // The format is chosen only when flag 45368366 and flag 45370176 are both on;
                // otherwise aacFormat stays null.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    offset += 39;
                    if (offset >= 0) {
                        registryEnabled = registryState.enabled;
                    }
                    registryEnabled = registryState.enabled;
                    ExperimentConfig aacExperimentFlags = provider.getConfig().experimentFlags;
                    if (aacExperimentFlags == null) {
                        aacExperimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag aacFlagValue = (ExperimentFlag) aacExperimentFlags.flags.get(45370176L);
                    if (aacFlagValue != null && aacFlagValue.valueCase == 1 && (Boolean) aacFlagValue.value) {
                        if (videoStreamingData != null) {
                            // A stream marked hasCenc is looked up by the CENC AAC itag, otherwise
                            // by the plain AAC 5.1 itag.
                            int itag = videoStreamingData.hasCenc ? ItagFormat.DASH_FMP4_AAC_51_HIGH_CENC.itag : ItagFormat.DASH_FMP4_AAC_51_HIGH.itag;
                            aacFormat = VideoStreamingData.findFormat(videoStreamingData.streams, itag);
                        } else {
                            // With no streaming data the static AAC 5.1 reference format is
                            // checked instead.
                            aacFormat = DashCapabilityHelper.AAC_51_FORMAT;
                        }
                    }
                }
            }
            // Every path that reaches this line assigns z from supportsFormat, even when aacFormat
            // is still null.
            z = capabilityChecker.supportsFormat(aacFormat);
        }
        // The AAC entry is built on every call; only its channel field depends on z.
        CapabilityEntryBuilder capabilityEntryBuilder = (CapabilityEntryBuilder) CapabilityEntry.DEFAULT_INSTANCE.createBuilder();
        CodecType codecType = CodecType.AAC;
        capabilityEntryBuilder.copyOnWrite();
        CapabilityEntry capabilityEntry = (CapabilityEntry) capabilityEntryBuilder.instance;
        capabilityEntry.codec = codecType.number;
        capabilityEntry.bitField0 |= 1;
        capabilityEntryBuilder.copyOnWrite();
        CapabilityEntry capabilityEntry2 = (CapabilityEntry) capabilityEntryBuilder.instance;
        capabilityEntry2.bitField0 |= 16;
        capabilityEntry2.mode = 1;
        // When z is true, channelCount 1 is written with presence bit 32, which is the same 0x20
        // bit used for EAC3 and Opus.
        if (z) {
            capabilityEntryBuilder.copyOnWrite();
            CapabilityEntry capabilityEntry3 = (CapabilityEntry) capabilityEntryBuilder.instance;
            capabilityEntry3.bitField0 |= 32;
            capabilityEntry3.channelCount = 1;
        }
        CapabilityEntry capabilityEntry4 = (CapabilityEntry) capabilityEntryBuilder.build();
        mediaCapabilitiesBuilder.copyOnWrite();
        MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilitiesOuterClass$MediaCapabilities = (MediaCapabilitiesOuterClass$MediaCapabilities) mediaCapabilitiesBuilder.instance;
        MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilitiesOuterClass$MediaCapabilities2 = MediaCapabilitiesOuterClass$MediaCapabilities.defaultInstance;
        ProtobufList messageList = mediaCapabilitiesOuterClass$MediaCapabilities.audioCapabilities;
        // The audio list is copied into a mutable list first if it is still shared, as in every
        // other append in this class, so the add does not fail on an immutable list.
        if (!messageList.isModifiable()) {
            mediaCapabilitiesOuterClass$MediaCapabilities.audioCapabilities = ProtoMessage.mutableCopy(messageList);
        }
        mediaCapabilitiesOuterClass$MediaCapabilities.audioCapabilities.add(capabilityEntry4);
    }
}
