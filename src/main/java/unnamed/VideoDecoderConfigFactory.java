/*
 * Builds capability entries that describe how the device can decode VP9 and AV1, or returns null
 * when a codec should not be advertised. createVp9Config, createAv1Config and
 * createAv1FallbackConfig each fill a CodecInfoBuilderImpl with the codec type, a hardware flag,
 * DRM and HDR support, and then pass the resulting key to buildCodecCapabilities. That method
 * turns the key into a MediaCapabilityEntryBuilder holding size bounds, frame rate, DRM mode and
 * HDR fields. The choices rest on support probes from CodecCapabilityChecker and on experiment
 * flags read from its config stores. When a store has no loaded config, it is read by subscribing
 * to its stream and blocking for the first value, with a default config as the fallback. The four
 * methods are static, and the class has no fields.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.Set;

/** Builds media capability entries that describe the device's VP9 and AV1 decoder support. */
final class VideoDecoderConfigFactory {

    /** VP9 hardware capability entry, with DRM and HDR (profile 2) support where available. */
    public static final CapabilitiesBuilder createVp9Config(PlayerConfigModel playerconfig, Set blockedCodecs, Set disabledCodecs,
            CodecOverrides overrides, CodecCapabilityChecker checker, VideoStreamingData videodata, boolean forAssetPlayback) {
        // When a player config is given, its g field must be true for VP9 to be considered at all.
        // A null playerconfig skips that test and goes straight to the VP9 probes.
        if (playerconfig == null || playerconfig.g) {
            // isVp9Supported alone decides whether an entry exists. Every later probe in this
            // method can only add DRM or HDR to an entry that will be returned anyway.
            if (checker.isVp9Supported(blockedCodecs, disabledCodecs, overrides)) {
                CodecType codectype = CodecType.VP9;
                // 30 is used only when streaming data is present and its hfrFiltered flag is set.
                // For example, videodata == null gives null, hfrFiltered false gives null, and
                // hfrFiltered true gives 30. The value lands in maxHardwareHeight, the same field
                // the AV1 builders fill.
                Integer num = videodata != null && videodata.hfrFiltered ? Integer.valueOf(30) : null;
                // The entry starts as a hardware VP9 entry with DRM and HDR off and a software
                // height of 0. The probes below can only turn DRM and HDR on, never off.
                CodecInfoBuilderImpl codecInfo = new CodecInfoBuilderImpl();
                codecInfo.codec = codectype;
                codecInfo.maxHardwareHeight = num;
                codecInfo.drmSupported = false;
                codecInfo.hdrSupported = false;
                codecInfo.isHardware = true;
                // 15 sets bits 1, 2, 4 and 8 together. The later ORs of 1 and 2 therefore leave
                // the value at 15, and only the drmSupported and hdrSupported fields actually
                // change.
                codecInfo.presentFlags = 15;
                codecInfo.maxSoftwareHeight = 0;

                // If the combined secure-and-HDR probe passes, both DRM and HDR are set with no
                // further probes. Otherwise HDR and DRM are probed one at a time, so the entry can
                // end up with either, both or neither.
                if (!checker.isVp9SecureHdrSupported(blockedCodecs, disabledCodecs, overrides)) {
                    // Profile 2 is probed with the third argument false and profile value 4096.
                    // The last argument is true only when disabledCodecs has at least one entry.
                    boolean supportsVp9Hdr = checker.isCodecSupported("vp9_profile_2_supported", "video/x-vnd.on2.vp9", false, blockedCodecs, disabledCodecs, overrides, 4096, !disabledCodecs.isEmpty());
                    if (supportsVp9Hdr) {
                        codecInfo.hdrSupported = true;
                        codecInfo.presentFlags |= 2;
                    }
                    // This DRM probe runs whatever the HDR result was. A device can therefore get
                    // a DRM-capable VP9 entry without HDR, or the reverse.
                    if (checker.isVp9SecureSupported(blockedCodecs, disabledCodecs, overrides)) {
                        codecInfo.drmSupported = true;
                        codecInfo.presentFlags |= 1;
                    }
                    // Both return paths hand the builder's key to buildCodecCapabilities, which
                    // adds the size bounds, DRM mode, HDR bit and frame rate to the entry.
                    return buildCodecCapabilities(codecInfo.getCapabilitiesNoFail(), blockedCodecs, disabledCodecs, overrides, checker, forAssetPlayback);
                }
                // Reached only when isVp9SecureHdrSupported passed. DRM and HDR are then both
                // assumed without running the separate profile-2 and secure probes.
                codecInfo.drmSupported = true;
                codecInfo.presentFlags |= 1;
                codecInfo.hdrSupported = true;
                codecInfo.presentFlags |= 2;
                return buildCodecCapabilities(codecInfo.getCapabilitiesNoFail(), blockedCodecs, disabledCodecs, overrides, checker, forAssetPlayback);
            }
            // The base VP9 probe failed, so no VP9 entry is produced, whatever the secure or HDR
            // support would have been.
            return null;
        }
        // Player config present with g false: VP9 is not advertised and no probe runs.
        return null;
    }


    /**
     * Turns a capability key into an entry builder in a fixed order: codec and hardware flag, then
     * size bounds, then the size-required check, then DRM mode, HDR and frame rate. Each field
     * write also ORs a bit into presentFlags: 1 codec, 2 hardware, 4 max height, 8 max width, 16
     * min height, 32 min width, 1024 frame rate, 8192 HDR and 0x4000 DRM mode. The method returns
     * null only when flag 45664669 is on and a maximum dimension is still 0. In every other case
     * the builder itself comes back.
     */
    public static final CapabilitiesBuilder buildCodecCapabilities(CodecCapabilityKey capabilityKey, Set blockedCodecs, Set disabledCodecs,
            CodecOverrides overrides, CodecCapabilityChecker checker, boolean forAssetPlayback) {
        // A fresh builder is made from the default entry. copyOnWrite is called before every write
        // below, and builder.instance is read again after each call. Each write therefore goes to
        // the instance current after the copy, not to one fetched earlier.
        CapabilitiesBuilder builder = (CapabilitiesBuilder) MediaCapabilityEntryBuilder.defaultInstance.createBuilder();
        builder.copyOnWrite();
        MediaCapabilityEntryBuilder codecEntry = (MediaCapabilityEntryBuilder) builder.instance;
        CodecType codectype = capabilityKey.codec;
        // The codec's value field, not its ordinal, is what gets stored in the entry. The ordinal
        // is used only by the switch that picks the probe.
        codecEntry.codec = codectype.value;
        codecEntry.presentFlags |= 1;
        builder.copyOnWrite();
        MediaCapabilityEntryBuilder hardwareEntry = (MediaCapabilityEntryBuilder) builder.instance;
        hardwareEntry.presentFlags |= 2;
        // The hardware flag is copied from the key and then decides the sizing branch. Hardware
        // entries are sized from a decoder query or from Android's VideoCapabilities. Software
        // entries are sized only from maxSoftwareHeight.
        hardwareEntry.isHardware = capabilityKey.isHardware;
        // Everything that sets width, height and decoder frame rate sits inside this block. A
        // break out of it jumps straight to the size-required check that follows.
        sizeLookup:
        {
            if (hardwareEntry.isHardware) {
                // Only hdrSupported changes which probe is used. DRM does not, and the decoder
                // query and selection both pass false as their third argument, as the non-secure
                // probes elsewhere in this class do.
                boolean hdr = capabilityKey.hdrSupported;
                int switchMarker = CodecSwitchState.marker;
                String key;
                String mimeType;
                int profile;
                // The probe is chosen by the enum ordinal, not by a constant. Ordinal 2 uses the
                // AVC main-profile key, 4 the VP9 keys and 8 the AV1 keys. Any other ordinal gets
                // a null mime type, which skips all decoder sizing and leaves a hardware entry
                // with no bounds.
                switch (codectype.ordinal()) {
                    case 2:
                        key = "h264_main_profile_supported";
                        mimeType = "video/avc";
                        profile = 0;
                        break;
                    case 4:
                        mimeType = "video/x-vnd.on2.vp9";
                        // Without HDR, VP9 is sized by the vp9_supported probe at profile 0. With
                        // HDR, the profile-2 key at profile value 4096 is used, the same probe
                        // createVp9Config runs for HDR.
                        if (!hdr) {
                            key = "vp9_supported";
                            profile = 0;
                        } else {
                            key = "vp9_profile_2_supported";
                            profile = 4096;
                        }
                        break;
                    case 8:
                        mimeType = "video/av01";
                        // AV1 uses the main 10 key at profile value 4096 only when HDR is wanted
                        // and the SDK level is 29 or higher. Below 29, even an HDR AV1 entry is
                        // sized with the plain profile-0 probe.
                        if (!hdr || Build.VERSION.SDK_INT < 29) {
                            key = "av1_supported";
                            profile = 0;
                        } else {
                            key = "av1_profile_main_10_supported";
                            profile = 4096;
                        }
                        break;
                    default:
                        // Empty key and null mime type. The null mime type is what makes the check
                        // below skip sizing.
                        key = "";
                        profile = 0;
                        mimeType = null;
                }
                // With no mime type, no decoder lookup runs. The entry keeps no bounds, and the
                // size-required flag may then drop it.
                if (mimeType != null) {
                    ExperimentFlags decoderFlags = checker.decoderExperimentFlags;
                    if (decoderFlags.primaryCounter + 181 >= 0) {
                        boolean decoderGuard = GuardRegistry.current.enabled;
                    }
                    boolean decoderGuard = GuardRegistry.current.enabled;
                    // Flag 45681203 comes from the decoder flags' snapshot config, a different
                    // source from the store-backed reads below. A null snapshot, or a missing
                    // snapshotFlags message (replaced by the default), leaves this path off and
                    // sends control to CodecSelector.
                    ConfigSource snapshot = decoderFlags.snapshot;
                    if (snapshot != null) {
                        ExperimentConfig snapshotConfig = snapshot.getConfig().snapshotFlags;
                        if (snapshotConfig == null) {
                            snapshotConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag queryFlag = (ExperimentFlag) snapshotConfig.flags.get(45681203L);
                        // A flag counts as on only when it is present, holds the boolean case
                        // (valueCase 1, cast to Boolean) and is true. An absent flag, or one
                        // holding another case, counts as off. Every boolean flag test in this
                        // class uses this same three-part check.
                        if (queryFlag != null && queryFlag.valueCase == 1 && (Boolean) queryFlag.value) {
                            // The descriptor's presenceBits say which fields are filled. Bit 2
                            // guards the four size bounds and bit 32 guards maxFrameRate. Both the
                            // supported field and these bits are checked before anything is
                            // copied.
                            CodecDescriptor descriptor = checker.queryCodecCapabilities(key, mimeType, false, blockedCodecs, disabledCodecs, overrides, profile, !disabledCodecs.isEmpty());
                            // Bounds are copied only when the descriptor is supported and bit 2 is
                            // set. Otherwise min and max stay at their initial values and
                            // presentFlags bits 4 through 32 stay clear.
                            if (descriptor.supported && (descriptor.presenceBits & 2) != 0) {
                                int minHeight = descriptor.minHeight;
                                builder.copyOnWrite();
                                MediaCapabilityEntryBuilder minHeightEntry = (MediaCapabilityEntryBuilder) builder.instance;
                                minHeightEntry.presentFlags |= 16;
                                minHeightEntry.minHeight = minHeight;
                                int maxHeight = descriptor.maxHeight;
                                builder.copyOnWrite();
                                MediaCapabilityEntryBuilder maxHeightEntry = (MediaCapabilityEntryBuilder) builder.instance;
                                maxHeightEntry.presentFlags |= 4;
                                maxHeightEntry.maxHeight = maxHeight;
                                int minWidth = descriptor.minWidth;
                                builder.copyOnWrite();
                                MediaCapabilityEntryBuilder minWidthEntry = (MediaCapabilityEntryBuilder) builder.instance;
                                minWidthEntry.presentFlags |= 32;
                                minWidthEntry.minWidth = minWidth;
                                int maxWidth = descriptor.maxWidth;
                                builder.copyOnWrite();
                                MediaCapabilityEntryBuilder maxWidthEntry = (MediaCapabilityEntryBuilder) builder.instance;
                                maxWidthEntry.presentFlags |= 8;
                                maxWidthEntry.maxWidth = maxWidth;
                                // Flag 45811632 decides whether the descriptor's frame rate is
                                // copied. It is read from the format flags' store, not the
                                // snapshot, so it may need the blocking load below.
                                ExperimentFlags formatFlags = checker.formatExperimentFlags;
                                if (formatFlags.primaryCounter + 341 >= 0) {
                                    boolean formatGuard = GuardRegistry.current.enabled;
                                }
                                boolean formatGuard = GuardRegistry.current.enabled;
                                LoadingConfigSource formatStore = formatFlags.store;
                                if (formatStore != null) {
                                    ConfigRoot formatConfig;
                                    // Blocks until the config stream delivers a value, falling back to the default config.
                                    if (formatStore.config == null) {
                                        bvkf stream = formatStore.configFuture;
                                        Object fallback = ConfigRoot.defaultInstance;
                                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                                        // Subscription errors come out as a NullPointerException.
                                        // An NPE is rethrown as is. Any other throwable first goes
                                        // to Exceptions.throwIfFatal and ErrorReporter6.onError,
                                        // and is then thrown as the cause of a new
                                        // NullPointerException, so this step raises nothing but
                                        // that unchecked type.
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            stream.e(subscriber);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        // If the subscriber yields null,
                                        // ConfigRoot.defaultInstance is used instead. Later reads
                                        // then run against the default config and never against
                                        // null.
                                        Object fetched = subscriber.blockingGet();
                                        formatConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                                    } else {
                                        // Once the store's config field is set, it is used
                                        // directly, with no subscription and no waiting.
                                        formatConfig = formatStore.config;
                                    }
                                    // A missing experimentFlags message is replaced by
                                    // ExperimentConfig.DEFAULT_INSTANCE, so the map lookup below
                                    // always has a config to read.
                                    ExperimentConfig formatExperiments = formatConfig.experimentFlags;
                                    if (formatExperiments == null) {
                                        formatExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    ExperimentFlag frameRateFlag = (ExperimentFlag) formatExperiments.flags.get(45811632L);
                                    // The frame rate is copied only when flag 45811632 is on and
                                    // bit 32 of the descriptor is set. Either one missing leaves
                                    // bit 1024 clear, unless the key's own maxFramerate sets it at
                                    // the end.
                                    if (frameRateFlag != null && frameRateFlag.valueCase == 1 && (Boolean) frameRateFlag.value
                                            && (descriptor.presenceBits & 32) != 0) {
                                        int maxFrameRate = descriptor.maxFrameRate;
                                        builder.copyOnWrite();
                                        MediaCapabilityEntryBuilder frameRateEntry = (MediaCapabilityEntryBuilder) builder.instance;
                                        frameRateEntry.presentFlags |= 1024;
                                        frameRateEntry.maxFrameRate = maxFrameRate;
                                    }
                                }
                            }
                            // This break sits outside the supported-and-sized test. Whenever the
                            // query flag is on, the CodecSelector path never runs, even if the
                            // descriptor gave no bounds.
                            break sizeLookup;
                        }
                    }
                    // This is the sizing path when the query flag is off or its snapshot is
                    // missing. CodecSelector picks a decoder for the mime type and profile from
                    // MimeUtil's decoder list. A DecoderLookupException leaves codecInfo null, so
                    // the entry just stays unsized rather than the whole build failing.
                    CodecInfo codecInfo = null;
                    try {
                        // The disabled-set flag follows the same rule as the other probes: true
                        // exactly when disabledCodecs has entries.
                        boolean hasDisabledCodecs = !disabledCodecs.isEmpty();
                        codecInfo = CodecSelector.chooseCodec(checker, mimeType, blockedCodecs, disabledCodecs, overrides, profile,
                                MimeUtil.getDecoderInfo(mimeType, false, false), false, hasDisabledCodecs);
                    } catch (DecoderLookupException ignored) {
                    }
                    if (codecInfo != null) {
                        // Either the CodecCapabilities or its VideoCapabilities may be null, and
                        // in both cases nothing is written. The unsized entry may then be dropped
                        // by flag 45664669 below.
                        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.capabilities;
                        if (capabilities != null) {
                            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                            if (videoCapabilities != null) {
                                // Android reports supported heights and widths as Range<Integer>.
                                // The lower ends become the minimums and the upper ends the
                                // maximums. For example, heights 2..2160 with widths 2..4096 give
                                // minHeight 2, maxHeight 2160, minWidth 2 and maxWidth 4096.
                                int intValue = ((Integer) videoCapabilities.getSupportedHeights().getLower()).intValue();
                                builder.copyOnWrite();
                                MediaCapabilityEntryBuilder minHeightEntry = (MediaCapabilityEntryBuilder) builder.instance;
                                minHeightEntry.presentFlags |= 16;
                                minHeightEntry.minHeight = intValue;
                                int intValue2 = ((Integer) videoCapabilities.getSupportedHeights().getUpper()).intValue();
                                builder.copyOnWrite();
                                MediaCapabilityEntryBuilder maxHeightEntry = (MediaCapabilityEntryBuilder) builder.instance;
                                maxHeightEntry.presentFlags |= 4;
                                maxHeightEntry.maxHeight = intValue2;
                                int intValue3 = ((Integer) videoCapabilities.getSupportedWidths().getLower()).intValue();
                                builder.copyOnWrite();
                                MediaCapabilityEntryBuilder minWidthEntry = (MediaCapabilityEntryBuilder) builder.instance;
                                minWidthEntry.presentFlags |= 32;
                                minWidthEntry.minWidth = intValue3;
                                int intValue4 = ((Integer) videoCapabilities.getSupportedWidths().getUpper()).intValue();
                                builder.copyOnWrite();
                                MediaCapabilityEntryBuilder maxWidthEntry = (MediaCapabilityEntryBuilder) builder.instance;
                                maxWidthEntry.presentFlags |= 8;
                                maxWidthEntry.maxWidth = intValue4;
                                // This is the same flag 45811632 as on the query path. Here,
                                // though, the rate comes from CodecSelector.findMaxFrameRate on
                                // the Android capabilities instead of from a descriptor, and there
                                // is no presence-bit test.
                                ExperimentFlags formatFlags = checker.formatExperimentFlags;
                                if (formatFlags.primaryCounter + 341 >= 0) {
                                    boolean formatGuard = GuardRegistry.current.enabled;
                                }
                                Guard guard = GuardRegistry.current;
                                boolean formatGuard = guard.enabled;
                                LoadingConfigSource formatStore = formatFlags.store;
                                if (formatStore != null) {
                                    ConfigRoot formatConfig;
                                    if (formatStore.config == null) {
                                        bvkf stream = formatStore.configFuture;
                                        Object fallback = ConfigRoot.defaultInstance;
                                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            stream.e(subscriber);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object fetched = subscriber.blockingGet();
                                        formatConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                                    } else {
                                        formatConfig = formatStore.config;
                                    }
                                    ExperimentConfig formatExperiments = formatConfig.experimentFlags;
                                    if (formatExperiments == null) {
                                        formatExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    ExperimentFlag frameRateFlag = (ExperimentFlag) formatExperiments.flags.get(45811632L);
                                    if (frameRateFlag != null && frameRateFlag.valueCase == 1 && (Boolean) frameRateFlag.value) {
                                        if (formatFlags.secondaryCounter + 54 >= 0) {
                                            boolean secondaryGuard = guard.enabled;
                                        }
                                        boolean secondaryGuard = guard.enabled;
                                        // The limit flag's config is loaded again from the same
                                        // store rather than reusing formatConfig. If the store's
                                        // config was set after the first read, this read uses it.
                                        ConfigRoot limitConfig;
                                        if (formatStore.config == null) {
                                            bvkf stream = formatStore.configFuture;
                                            Object fallback = ConfigRoot.defaultInstance;
                                            BlockingSubscriber subscriber = new FirstValueSubscriber();
                                            try {
                                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                                stream.e(subscriber);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                Exceptions.throwIfFatal(e);
                                                ErrorReporter6.onError(e);
                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(e);
                                                throw npe;
                                            }
                                            Object fetched = subscriber.blockingGet();
                                            limitConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                                        } else {
                                            limitConfig = formatStore.config;
                                        }
                                        ExperimentConfig limitExperiments = limitConfig.experimentFlags;
                                        if (limitExperiments == null) {
                                            limitExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        // Flag 45811634 is read as a Long (valueCase 2). If it is
                                        // absent or not a Long, the limit is 0. The long is
                                        // narrowed by an int cast, so 60 passes through as 60, but
                                        // a value beyond the int range wraps.
                                        ExperimentFlag limitFlag = (ExperimentFlag) limitExperiments.flags.get(45811634L);
                                        Integer frameRate = CodecSelector.findMaxFrameRate(videoCapabilities,
                                                (int) (limitFlag != null && limitFlag.valueCase == 2 ? ((Long) limitFlag.value).longValue() : 0L));
                                        // findMaxFrameRate may return null, and then no frame rate
                                        // is written here.
                                        if (frameRate != null) {
                                            int intValue5 = frameRate;
                                            builder.copyOnWrite();
                                            MediaCapabilityEntryBuilder frameRateEntry = (MediaCapabilityEntryBuilder) builder.instance;
                                            frameRateEntry.presentFlags |= 1024;
                                            frameRateEntry.maxFrameRate = intValue5;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Software entries take their bounds from maxSoftwareHeight alone. It becomes both
                // the max height and the max width, and both minimums are 1. For example, 720
                // gives 1..720 in each dimension. Zero or a negative value writes nothing, leaving
                // the entry unsized.
                int maxSoftwareHeight = capabilityKey.maxSoftwareHeight;
                if (maxSoftwareHeight > 0) {
                    builder.copyOnWrite();
                    MediaCapabilityEntryBuilder maxHeightEntry = (MediaCapabilityEntryBuilder) builder.instance;
                    maxHeightEntry.presentFlags |= 4;
                    maxHeightEntry.maxHeight = maxSoftwareHeight;
                    builder.copyOnWrite();
                    MediaCapabilityEntryBuilder maxWidthEntry = (MediaCapabilityEntryBuilder) builder.instance;
                    maxWidthEntry.presentFlags |= 8;
                    maxWidthEntry.maxWidth = maxSoftwareHeight;
                    builder.copyOnWrite();
                    MediaCapabilityEntryBuilder minHeightEntry = (MediaCapabilityEntryBuilder) builder.instance;
                    minHeightEntry.presentFlags |= 16;
                    minHeightEntry.minHeight = 1;
                    builder.copyOnWrite();
                    MediaCapabilityEntryBuilder minWidthEntry = (MediaCapabilityEntryBuilder) builder.instance;
                    minWidthEntry.presentFlags |= 32;
                    minWidthEntry.minWidth = 1;
                }
            }
        }
        // This check runs for every entry once sizing is done, on both branches. If the format
        // store is null, it is skipped and the entry is kept even with no bounds.
        ExperimentFlags formatFlags = checker.formatExperimentFlags;
        if (formatFlags.primaryCounter + 230 >= 0) {
            boolean formatGuard = GuardRegistry.current.enabled;
        }
        boolean formatGuard = GuardRegistry.current.enabled;
        LoadingConfigSource formatStore = formatFlags.store;
        if (formatStore != null) {
            ConfigRoot formatConfig;
            if (formatStore.config == null) {
                bvkf stream = formatStore.configFuture;
                Object fallback = ConfigRoot.defaultInstance;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object fetched = subscriber.blockingGet();
                formatConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
            } else {
                formatConfig = formatStore.config;
            }
            ExperimentConfig formatExperiments = formatConfig.experimentFlags;
            if (formatExperiments == null) {
                formatExperiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag sizeRequiredFlag = (ExperimentFlag) formatExperiments.flags.get(45664669L);
            if (sizeRequiredFlag != null && sizeRequiredFlag.valueCase == 1 && (Boolean) sizeRequiredFlag.value) {
                // Entries without a known maximum size are dropped.
                MediaCapabilityEntryBuilder sizeEntry = (MediaCapabilityEntryBuilder) builder.instance;
                // Only a read, so no copyOnWrite is needed. Hardware entries reach this with zero
                // sizes after a null mime type, a failed decoder lookup, null capabilities or an
                // unsized descriptor. Software entries reach it when maxSoftwareHeight was not
                // above 0.
                if (sizeEntry.maxWidth == 0 || sizeEntry.maxHeight == 0) {
                    return null;
                }
            }
        }
        // The DRM mode depends only on forAssetPlayback: 1 when it is true and 8 when it is false.
        // Both set bit 0x4000. A key without DRM gets neither the mode nor the bit.
        boolean drmSupported = capabilityKey.drmSupported;
        if (drmSupported) {
            if (forAssetPlayback) {
                builder.copyOnWrite();
                MediaCapabilityEntryBuilder drmEntry = (MediaCapabilityEntryBuilder) builder.instance;
                drmEntry.presentFlags |= 0x4000;
                drmEntry.drmMode = 1;
            } else {
                builder.copyOnWrite();
                MediaCapabilityEntryBuilder drmEntry = (MediaCapabilityEntryBuilder) builder.instance;
                drmEntry.presentFlags |= 0x4000;
                drmEntry.drmMode = 8;
            }
        }
        // HDR sets a single boolean and bit 8192. The profile choice made earlier already relied
        // on the same hdrSupported value.
        if (capabilityKey.hdrSupported) {
            builder.copyOnWrite();
            MediaCapabilityEntryBuilder hdrEntry = (MediaCapabilityEntryBuilder) builder.instance;
            hdrEntry.presentFlags |= 8192;
            hdrEntry.hdrSupported = true;
        }
        // The key's maxFramerate is written last. A non-null value therefore replaces any frame
        // rate the decoder lookup stored above, while null keeps that earlier value.
        Integer num3 = capabilityKey.maxFramerate;
        if (num3 != null) {
            int intValue6 = num3.intValue();
            builder.copyOnWrite();
            MediaCapabilityEntryBuilder frameRateEntry = (MediaCapabilityEntryBuilder) builder.instance;
            frameRateEntry.presentFlags |= 1024;
            frameRateEntry.maxFrameRate = intValue6;
        }
        // The builder is returned, not a built entry, so callers can still add fields.
        return builder;
    }


    /** AV1 hardware capability entry, with secure and main 10 profile support where available. */
    public static final CapabilitiesBuilder createAv1Config(Set blockedCodecs, Set disabledCodecs, CodecOverrides overrides,
            CodecCapabilityChecker checker, VideoStreamingData videodata, boolean forAssetPlayback) {
        // AV1 starts from checker.configStore. Its config field is used when set; otherwise the
        // store's stream is subscribed and waited on, with ConfigRoot.defaultInstance if the
        // result is null.
        LoadingConfigSource configStore = checker.configStore;
        ConfigRoot config;
        if (configStore.config == null) {
            bvkf stream = configStore.configFuture;
            Object fallback = ConfigRoot.defaultInstance;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                stream.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object fetched = subscriber.blockingGet();
            config = (ConfigRoot) (fetched != null ? fetched : fallback);
        } else {
            config = configStore.config;
        }
        // enableAv1 is read through playerResponseConfig and then mediaConfig. Each null level is
        // replaced by its default instance, so a config missing either message gets the defaults'
        // value.
        PlayerResponseConfig playerResponseConfig = config.playerResponseConfig;
        MediaConfigProto mediaConfigProto = (playerResponseConfig == null ? PlayerResponseConfig.defaultInstance : playerResponseConfig).mediaConfig;
        boolean av1Enabled = (mediaConfigProto == null ? MediaConfigProto.defaultInstance : mediaConfigProto).enableAv1;
        // result stays null until the final build. Each early return of result therefore means
        // that no AV1 entry is made.
        CapabilitiesBuilder result = null;
        // The gate runs only when enableAv1 is off. Control falls through to the support probe
        // when flag 45708707 (format store), flag 45356963 (secure store) or flag 45708711 (format
        // store) is on. If none is on, the method returns null.
        gate:
        {
            if (!av1Enabled) {
                ExperimentFlags formatFlags = checker.formatExperimentFlags;
                int counter = formatFlags.primaryCounter;
                if (counter + 264 >= 0) {
                    boolean formatGuard = GuardRegistry.current.enabled;
                }
                Guard guard = GuardRegistry.current;
                boolean formatGuard = guard.enabled;
                LoadingConfigSource formatStore = formatFlags.store;
                // With no format store, flag 45708707 is not checked and control moves on to the
                // secure flags.
                if (formatStore != null) {
                    ConfigRoot formatConfig;
                    if (formatStore.config == null) {
                        bvkf stream = formatStore.configFuture;
                        Object fallback = ConfigRoot.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.e(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object fetched = subscriber.blockingGet();
                        formatConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                    } else {
                        formatConfig = formatStore.config;
                    }
                    ExperimentConfig formatExperiments = formatConfig.experimentFlags;
                    if (formatExperiments == null) {
                        formatExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag secureMain10Flag = (ExperimentFlag) formatExperiments.flags.get(45708707L);
                    if (secureMain10Flag != null && secureMain10Flag.valueCase == 1 && (Boolean) secureMain10Flag.value) {
                        break gate;
                    }
                }
                // The secure flags have their own store, loaded in the same way. A null secure
                // store skips flag 45356963 without refusing AV1.
                ExperimentFlags secureFlags = checker.secureExperimentFlags;
                if (secureFlags.primaryCounter + 14 >= 0) {
                    boolean secureGuard = guard.enabled;
                }
                boolean secureGuard = guard.enabled;
                LoadingConfigSource secureStore = secureFlags.store;
                if (secureStore != null) {
                    ConfigRoot secureConfig;
                    if (secureStore.config == null) {
                        bvkf stream = secureStore.configFuture;
                        Object fallback = ConfigRoot.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.e(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object fetched = subscriber.blockingGet();
                        secureConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                    } else {
                        secureConfig = secureStore.config;
                    }
                    ExperimentConfig secureExperiments = secureConfig.experimentFlags;
                    if (secureExperiments == null) {
                        secureExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag main10Flag = (ExperimentFlag) secureExperiments.flags.get(45356963L);
                    if (main10Flag != null && main10Flag.valueCase == 1 && (Boolean) main10Flag.value) {
                        break gate;
                    }
                }
                counter += 265;
                if (counter >= 0) {
                    boolean counterGuard = guard.enabled;
                }
                boolean counterGuard = guard.enabled;
                // With no format store, flag 45708711 cannot be read. AV1 is refused here, since
                // the other two flags were already found off.
                if (formatStore == null) {
                    return result;
                }
                ConfigRoot formatConfig;
                // This read uses the store's cachedConfig and source fields, subscribing through
                // subscribe, instead of config, configFuture and e. The null-result fallback is
                // the same.
                if (formatStore.cachedConfig == null) {
                    ConfigStream stream = formatStore.source;
                    Object fallback = ConfigRoot.defaultInstance;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object fetched = subscriber.blockingGet();
                    formatConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                } else {
                    formatConfig = formatStore.cachedConfig;
                }
                ExperimentConfig formatExperiments = formatConfig.experimentFlags;
                if (formatExperiments == null) {
                    formatExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag secureFlag = (ExperimentFlag) formatExperiments.flags.get(45708711L);
                // Last test in the gate: flag 45708711 absent, not boolean or false means no AV1
                // entry.
                if (secureFlag == null || secureFlag.valueCase != 1 || !(Boolean) secureFlag.value) {
                    return result;
                }
            }
        }
        // Whichever path led here, the plain AV1 probe at profile 0 must pass. If it fails, result
        // is still null and null is returned.
        if (checker.isCodecSupported("av1_supported", "video/av01", false, blockedCodecs, disabledCodecs, overrides, 0, !disabledCodecs.isEmpty())) {
            // enableAv1 is read again, now from configStore's cachedConfig, and seeds allowAv1.
            // The main 10 probe below can turn allowAv1 on, and allowAv1 decides whether an entry
            // without DRM is kept.
            ConfigRoot refreshedConfig;
            if (configStore.cachedConfig == null) {
                ConfigStream stream = configStore.source;
                Object fallback = ConfigRoot.defaultInstance;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object fetched = subscriber.blockingGet();
                refreshedConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
            } else {
                refreshedConfig = configStore.cachedConfig;
            }
            PlayerResponseConfig refreshedResponseConfig = refreshedConfig.playerResponseConfig;
            MediaConfigProto refreshedMediaConfig = (refreshedResponseConfig == null ? PlayerResponseConfig.defaultInstance : refreshedResponseConfig).mediaConfig;
            boolean allowAv1 = (refreshedMediaConfig == null ? MediaConfigProto.defaultInstance : refreshedMediaConfig).enableAv1;
            CodecType codectype = CodecType.AV1;
            // As in the VP9 builder, 30 goes into maxHardwareHeight only when hfrFiltered
            // streaming data is present; otherwise null.
            Integer num = videodata != null && videodata.hfrFiltered ? Integer.valueOf(30) : null;
            // The base entry is hardware AV1 with DRM and HDR off and presentFlags 15. The probes
            // below can only add DRM or HDR.
            CodecInfoBuilderImpl codecInfo = new CodecInfoBuilderImpl();
            codecInfo.codec = codectype;
            codecInfo.maxHardwareHeight = num;
            codecInfo.drmSupported = false;
            codecInfo.hdrSupported = false;
            codecInfo.maxSoftwareHeight = 0;
            codecInfo.isHardware = true;
            codecInfo.presentFlags = 15;
            ExperimentFlags formatFlags = checker.formatExperimentFlags;
            int counter = formatFlags.primaryCounter;
            if (counter + 264 >= 0) {
                boolean formatGuard = GuardRegistry.current.enabled;
            }
            Guard guard = GuardRegistry.current;
            boolean formatGuard = guard.enabled;
            LoadingConfigSource formatStore = formatFlags.store;
            if (formatStore != null) {
                ConfigRoot formatConfig;
                if (formatStore.config == null) {
                    bvkf stream = formatStore.configFuture;
                    Object fallback = ConfigRoot.defaultInstance;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object fetched = subscriber.blockingGet();
                    formatConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                } else {
                    formatConfig = formatStore.config;
                }
                ExperimentConfig formatExperiments = formatConfig.experimentFlags;
                if (formatExperiments == null) {
                    formatExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Secure main 10 needs flags 45708707 and 45356963, SDK level 29 or higher, and a
                // passing secure probe (third argument true) at profile value 4096. When all of
                // these hold, DRM and HDR are both set and the entry is built at once, skipping
                // the later probes and the allowAv1 test.
                ExperimentFlag secureMain10Flag = (ExperimentFlag) formatExperiments.flags.get(45708707L);
                if (secureMain10Flag != null && secureMain10Flag.valueCase == 1 && (Boolean) secureMain10Flag.value) {
                    ExperimentFlags secureFlags = checker.secureExperimentFlags;
                    if (secureFlags.primaryCounter + 14 >= 0) {
                        boolean secureGuard = guard.enabled;
                    }
                    boolean secureGuard = guard.enabled;
                    LoadingConfigSource secureStore = secureFlags.store;
                    if (secureStore != null) {
                        ConfigRoot secureConfig;
                        if (secureStore.config == null) {
                            bvkf stream = secureStore.configFuture;
                            Object fallback = ConfigRoot.defaultInstance;
                            BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.e(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object fetched = subscriber.blockingGet();
                            secureConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                        } else {
                            secureConfig = secureStore.config;
                        }
                        ExperimentConfig secureExperiments = secureConfig.experimentFlags;
                        if (secureExperiments == null) {
                            secureExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag main10Flag = (ExperimentFlag) secureExperiments.flags.get(45356963L);
                        if (main10Flag != null && main10Flag.valueCase == 1 && (Boolean) main10Flag.value && Build.VERSION.SDK_INT >= 29
                                && checker.isCodecSupported("av1_secure_profile_main_10_supported", "video/av01", true, blockedCodecs, disabledCodecs,
                                overrides, 4096, !disabledCodecs.isEmpty())) {
                            codecInfo.drmSupported = true;
                            byte presentFlags = codecInfo.presentFlags;
                            codecInfo.hdrSupported = true;
                            // presentFlags is a byte, so the OR result is cast back. 15 | 3 is
                            // still 15.
                            codecInfo.presentFlags = (byte) (presentFlags | 3);
                            return buildCodecCapabilities(codecInfo.getCapabilitiesNoFail(), blockedCodecs, disabledCodecs, overrides, checker, forAssetPlayback);
                        }
                    }
                }
            }
            // Otherwise the non-secure main 10 probe runs under the same flag 45356963 and SDK
            // check. Success sets HDR and forces allowAv1 to true, so an HDR-capable device gets
            // an entry even when enableAv1 is off.
            ExperimentFlags secureFlags = checker.secureExperimentFlags;
            if (secureFlags.primaryCounter + 14 >= 0) {
                boolean secureGuard = guard.enabled;
            }
            boolean secureGuard = guard.enabled;
            LoadingConfigSource secureStore = secureFlags.store;
            if (secureStore != null) {
                ConfigRoot secureConfig;
                if (secureStore.config == null) {
                    bvkf stream = secureStore.configFuture;
                    Object fallback = ConfigRoot.defaultInstance;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object fetched = subscriber.blockingGet();
                    secureConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                } else {
                    secureConfig = secureStore.config;
                }
                ExperimentConfig secureExperiments = secureConfig.experimentFlags;
                if (secureExperiments == null) {
                    secureExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag main10Flag = (ExperimentFlag) secureExperiments.flags.get(45356963L);
                if (main10Flag != null && main10Flag.valueCase == 1 && (Boolean) main10Flag.value && Build.VERSION.SDK_INT >= 29
                        && checker.isCodecSupported("av1_profile_main_10_supported", "video/av01", false, blockedCodecs, disabledCodecs, overrides, 4096,
                        !disabledCodecs.isEmpty())) {
                    codecInfo.hdrSupported = true;
                    codecInfo.presentFlags |= 2;
                    allowAv1 = true;
                }
            }
            counter += 265;
            if (counter >= 0) {
                boolean counterGuard = guard.enabled;
            }
            boolean counterGuard = guard.enabled;
            // A passing secure AV1 probe at profile 0 under flag 45708711 sets DRM and breaks to
            // the build, bypassing allowAv1. Without it, the entry is built only when allowAv1 is
            // true. For example, enableAv1 off, no main 10 and the secure probe failing gives
            // null.
            secureLookup:
            {
                // With no format store, flag 45708711 is not read and only allowAv1 can keep the
                // entry.
                if (formatStore != null) {
                    ConfigRoot formatConfig;
                    if (formatStore.cachedConfig == null) {
                        ConfigStream stream = formatStore.source;
                        Object fallback = ConfigRoot.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object fetched = subscriber.blockingGet();
                        formatConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                    } else {
                        formatConfig = formatStore.cachedConfig;
                    }
                    ExperimentConfig formatExperiments = formatConfig.experimentFlags;
                    if (formatExperiments == null) {
                        formatExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag secureFlag = (ExperimentFlag) formatExperiments.flags.get(45708711L);
                    if (secureFlag != null && secureFlag.valueCase == 1 && (Boolean) secureFlag.value
                            && checker.isCodecSupported("av1_secure_supported", "video/av01", true, blockedCodecs, disabledCodecs, overrides, 0, !disabledCodecs.isEmpty())) {
                        codecInfo.drmSupported = true;
                        codecInfo.presentFlags |= 1;
                        break secureLookup;
                    }
                }
                if (!allowAv1) {
                    return result;
                }
            }
            // The entry carries whatever DRM and HDR the probes above set; sizes and frame rate
            // are added by buildCodecCapabilities.
            result = buildCodecCapabilities(codecInfo.getCapabilitiesNoFail(), blockedCodecs, disabledCodecs, overrides, checker, forAssetPlayback);
        }
        return result;
    }


    /** AV1 software decoding capability entry. */
    public static final CapabilitiesBuilder createAv1FallbackConfig(boolean softwareDecodingAllowed, Set blockedCodecs, Set disabledCodecs,
            CodecOverrides overrides, CodecCapabilityChecker checker, VideoStreamingData videodata, boolean forAssetPlayback) {
        // Software AV1 needs three things before any probing: a format store, flag 45658487 on,
        // and softwareAv1MaxHeight above 0 in the feature config. Failing any one of them returns
        // null.
        ExperimentFlags formatFlags = checker.formatExperimentFlags;
        if (formatFlags.primaryCounter + 221 >= 0) {
            boolean formatGuard = GuardRegistry.current.enabled;
        }
        Guard guard = GuardRegistry.current;
        boolean formatGuard = guard.enabled;
        LoadingConfigSource formatStore = formatFlags.store;
        if (formatStore != null) {
            ConfigRoot formatConfig;
            if (formatStore.config == null) {
                bvkf stream = formatStore.configFuture;
                Object fallback = ConfigRoot.defaultInstance;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object fetched = subscriber.blockingGet();
                formatConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
            } else {
                formatConfig = formatStore.config;
            }
            ExperimentConfig formatExperiments = formatConfig.experimentFlags;
            if (formatExperiments == null) {
                formatExperiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag softwareAv1Flag = (ExperimentFlag) formatExperiments.flags.get(45658487L);
            if (softwareAv1Flag != null && softwareAv1Flag.valueCase == 1 && (Boolean) softwareAv1Flag.value) {
                LoadingConfigSource configStore = checker.configStore;
                ConfigRoot config;
                if (configStore.config == null) {
                    bvkf stream = configStore.configFuture;
                    Object fallback = ConfigRoot.defaultInstance;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object fetched = subscriber.blockingGet();
                    config = (ConfigRoot) (fetched != null ? fetched : fallback);
                } else {
                    config = configStore.config;
                }
                PlayerResponseConfig playerResponseConfig = config.playerResponseConfig;
                // featureConfigRoot and featureConfig are each replaced by their default instance
                // when null, so a config without them reads softwareAv1MaxHeight from the
                // defaults.
                FeatureConfigRoot featureConfigRoot = (playerResponseConfig == null ? PlayerResponseConfig.defaultInstance : playerResponseConfig).featureConfigRoot;
                FeatureConfig featureConfig = (featureConfigRoot == null ? FeatureConfigRoot.defaultInstance : featureConfigRoot).featureConfig;
                if ((featureConfig == null ? FeatureConfig.defaultInstance : featureConfig).softwareAv1MaxHeight > 0) {
                    ConfigRoot mediaRoot;
                    // The same store is read a second time to get mediaConfig. If the config field
                    // was set after the first read, this one uses it directly.
                    if (configStore.config == null) {
                        bvkf stream = configStore.configFuture;
                        Object fallback = ConfigRoot.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.e(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object fetched = subscriber.blockingGet();
                        mediaRoot = (ConfigRoot) (fetched != null ? fetched : fallback);
                    } else {
                        mediaRoot = configStore.config;
                    }
                    PlayerResponseConfig mediaResponseConfig = mediaRoot.playerResponseConfig;
                    MediaConfigProto mediaConfigProto = (mediaResponseConfig == null ? PlayerResponseConfig.defaultInstance : mediaResponseConfig).mediaConfig;
                    boolean supportedSoftwareV1;
                    softwareCheck:
                    {
                        // When checkSoftwareAv1 is off, supportedSoftwareV1 is false without any
                        // probe, and the entry then depends only on the software fallback
                        // conditions.
                        if ((mediaConfigProto == null ? MediaConfigProto.defaultInstance : mediaConfigProto).checkSoftwareAv1) {
                            // Choice of disabled set for the AV1 probe. If decoder flag 45859003
                            // or playback flag 45890777 is on, the caller's disabledCodecs is used
                            // with a last argument of false. If both are off,
                            // CodecSetDefaults.defaultDisabledCodecs is used, with the last
                            // argument true when that set is non-empty.
                            ExperimentFlags decoderFlags = checker.decoderExperimentFlags;
                            int decoderCounter = decoderFlags.primaryCounter + 517;
                            if (decoderCounter >= 0) {
                                boolean decoderGuard = guard.enabled;
                            }
                            boolean decoderGuard = guard.enabled;
                            LoadingConfigSource decoderStore = decoderFlags.store;
                            overrideLookup:
                            {
                                if (decoderStore != null) {
                                    ConfigRoot decoderConfig;
                                    if (decoderStore.config == null) {
                                        bvkf stream = decoderStore.configFuture;
                                        Object fallback = ConfigRoot.defaultInstance;
                                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            stream.e(subscriber);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object fetched = subscriber.blockingGet();
                                        decoderConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                                    } else {
                                        decoderConfig = decoderStore.config;
                                    }
                                    ExperimentConfig decoderExperiments = decoderConfig.experimentFlags;
                                    if (decoderExperiments == null) {
                                        decoderExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    ExperimentFlag decoderFlag = (ExperimentFlag) decoderExperiments.flags.get(45859003L);
                                    if (decoderFlag != null && decoderFlag.valueCase == 1 && (Boolean) decoderFlag.value) {
                                        // Leaving overrideLookup does not probe yet. The
                                        // supportCheck block after it reads the flags again to
                                        // pick the probe.
                                        break overrideLookup;
                                    }
                                }
                                ExperimentFlags playbackFlags = checker.playbackExperimentFlags;
                                if (playbackFlags.primaryCounter + 67 >= 0) {
                                    boolean playbackGuard = guard.enabled;
                                }
                                boolean playbackGuard = guard.enabled;
                                LoadingConfigSource playbackStore = playbackFlags.store;
                                if (playbackStore != null) {
                                    ConfigRoot playbackConfig;
                                    if (playbackStore.config == null) {
                                        bvkf stream = playbackStore.configFuture;
                                        Object fallback = ConfigRoot.defaultInstance;
                                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            stream.e(subscriber);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object fetched = subscriber.blockingGet();
                                        playbackConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                                    } else {
                                        playbackConfig = playbackStore.config;
                                    }
                                    ExperimentConfig playbackExperiments = playbackConfig.experimentFlags;
                                    if (playbackExperiments == null) {
                                        playbackExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    ExperimentFlag playbackFlag = (ExperimentFlag) playbackExperiments.flags.get(45890777L);
                                    if (playbackFlag != null && playbackFlag.valueCase == 1 && (Boolean) playbackFlag.value) {
                                        break overrideLookup;
                                    }
                                }
                                // Both override flags are off or unreadable, so the default
                                // disabled set replaces the caller's for this probe.
                                Set defaultDisabled = CodecSetDefaults.defaultDisabledCodecs;
                                if (checker.isCodecSupported("av1_supported", "video/av01", false, blockedCodecs, defaultDisabled, overrides, 0, !defaultDisabled.isEmpty())) {
                                    supportedSoftwareV1 = true;
                                    break softwareCheck;
                                }
                                supportedSoftwareV1 = false;
                                break softwareCheck;
                            }
                            // Reached only after one of the two override flags was seen on. Flag
                            // 45859003 is read again, this time from the decoder store's
                            // cachedConfig, and the probe chosen follows this second reading.
                            if (decoderCounter >= 0) {
                                boolean repeatGuard = guard.enabled;
                            }
                            boolean repeatGuard = guard.enabled;
                            boolean supported;
                            supportCheck:
                            {
                                if (decoderStore != null) {
                                    ConfigRoot decoderConfig;
                                    if (decoderStore.cachedConfig == null) {
                                        ConfigStream stream = decoderStore.source;
                                        Object fallback = ConfigRoot.defaultInstance;
                                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            stream.subscribe(subscriber);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object fetched = subscriber.blockingGet();
                                        decoderConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                                    } else {
                                        decoderConfig = decoderStore.cachedConfig;
                                    }
                                    ExperimentConfig decoderExperiments = decoderConfig.experimentFlags;
                                    if (decoderExperiments == null) {
                                        decoderExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    ExperimentFlag decoderFlag = (ExperimentFlag) decoderExperiments.flags.get(45859003L);
                                    if (decoderFlag != null && decoderFlag.valueCase == 1 && (Boolean) decoderFlag.value) {
                                        // Decoder override is on: the caller's disabled set is
                                        // used, with the last argument forced to false.
                                        supported = checker.isCodecSupported("av1_supported", "video/av01", false, blockedCodecs, disabledCodecs, overrides, 0, false);
                                        break supportCheck;
                                    }
                                }
                                ExperimentFlags playbackFlags = checker.playbackExperimentFlags;
                                if (playbackFlags.primaryCounter + 67 >= 0) {
                                    boolean playbackGuard = guard.enabled;
                                }
                                boolean playbackGuard = guard.enabled;
                                LoadingConfigSource playbackStore = playbackFlags.store;
                                Set defaultDisabled;
                                if (playbackStore != null) {
                                    ConfigRoot playbackConfig;
                                    if (playbackStore.config == null) {
                                        bvkf stream = playbackStore.configFuture;
                                        Object fallback = ConfigRoot.defaultInstance;
                                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                                        try {
                                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                            stream.e(subscriber);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object fetched = subscriber.blockingGet();
                                        playbackConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                                    } else {
                                        playbackConfig = playbackStore.config;
                                    }
                                    ExperimentConfig playbackExperiments = playbackConfig.experimentFlags;
                                    if (playbackExperiments == null) {
                                        playbackExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    ExperimentFlag playbackFlag = (ExperimentFlag) playbackExperiments.flags.get(45890777L);
                                    // Decoder override is off but the playback override is on: the
                                    // same probe with the caller's set as just above. Otherwise
                                    // the default disabled set is used.
                                    if (playbackFlag != null && playbackFlag.valueCase == 1 && (Boolean) playbackFlag.value) {
                                        supported = checker.isCodecSupported("av1_supported", "video/av01", false, blockedCodecs, disabledCodecs, overrides, 0, false);
                                    } else {
                                        defaultDisabled = CodecSetDefaults.defaultDisabledCodecs;
                                        supported = checker.isCodecSupported("av1_supported", "video/av01", false, blockedCodecs, defaultDisabled, overrides, 0,
                                                !defaultDisabled.isEmpty());
                                    }
                                } else {
                                    defaultDisabled = CodecSetDefaults.defaultDisabledCodecs;
                                    supported = checker.isCodecSupported("av1_supported", "video/av01", false, blockedCodecs, defaultDisabled, overrides, 0, !defaultDisabled.isEmpty());
                                }
                            }
                            supportedSoftwareV1 = supported;
                        } else {
                            supportedSoftwareV1 = false;
                        }
                    }
                    // The ABI gate uses flag 45765624 from the decoder store. A null store allows
                    // any ABI.
                    ExperimentFlags decoderFlags = checker.decoderExperimentFlags;
                    int decoderCounter = decoderFlags.primaryCounter;
                    if (decoderCounter + 354 >= 0) {
                        boolean decoderGuard = guard.enabled;
                    }
                    boolean decoderGuard = guard.enabled;
                    LoadingConfigSource decoderStore = decoderFlags.store;
                    boolean abiAllowed;
                    if (decoderStore != null) {
                        ConfigRoot decoderConfig;
                        if (decoderStore.config == null) {
                            bvkf stream = decoderStore.configFuture;
                            Object fallback = ConfigRoot.defaultInstance;
                            BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.e(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object fetched = subscriber.blockingGet();
                            decoderConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                        } else {
                            decoderConfig = decoderStore.config;
                        }
                        ExperimentConfig decoderExperiments = decoderConfig.experimentFlags;
                        if (decoderExperiments == null) {
                            decoderExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag abiFlag = (ExperimentFlag) decoderExperiments.flags.get(45765624L);
                        // When the flag is on, only devices whose primary 64-bit ABI is arm64-v8a or x86_64 qualify.
                        if (abiFlag != null && abiFlag.valueCase == 1 && (Boolean) abiFlag.value && (Build.SUPPORTED_64_BIT_ABIS.length
                                <= 0 || !Build.SUPPORTED_64_BIT_ABIS[0].equals("arm64-v8a")
                                && !Build.SUPPORTED_64_BIT_ABIS[0].equals("x86_64"))) {
                            // Flag on and no arm64-v8a or x86_64 as the first 64-bit ABI: software
                            // fallback is ruled out. A device with no 64-bit ABI also fails here.
                            abiAllowed = false;
                        } else {
                            abiAllowed = true;
                        }
                    } else {
                        abiAllowed = true;
                    }
                    ConfigRoot latestConfig;
                    if (configStore.cachedConfig == null) {
                        ConfigStream stream = configStore.source;
                        Object fallback = ConfigRoot.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object fetched = subscriber.blockingGet();
                        latestConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                    } else {
                        latestConfig = configStore.cachedConfig;
                    }
                    PlayerResponseConfig latestResponseConfig = latestConfig.playerResponseConfig;
                    MediaConfigProto mediaConfigProto2 = (latestResponseConfig == null ? PlayerResponseConfig.defaultInstance : latestResponseConfig).mediaConfig;
                    boolean softwareFallback;
                    // softwareFallback needs allowSoftwareAv1 in the media config (read from
                    // cachedConfig), the caller's softwareDecodingAllowed and an allowed ABI. Any
                    // one false turns it off.
                    if ((mediaConfigProto2 == null ? MediaConfigProto.defaultInstance : mediaConfigProto2).allowSoftwareAv1 && softwareDecodingAllowed && abiAllowed) {
                        softwareFallback = true;
                    } else {
                        softwareFallback = false;
                    }
                    // Null only when the AV1 probe failed or was skipped and software fallback is
                    // off. When the probe passed, softwareFallback keeps its computed value and
                    // matters only for HDR below. For example, probe true with fallback false
                    // gives an entry without HDR.
                    if (!supportedSoftwareV1) {
                        if (!softwareFallback) {
                            return null;
                        }
                        softwareFallback = true;
                    }
                    // The entry always has AV1 with isHardware false, so buildCodecCapabilities
                    // takes its software branch and sizes it from maxSoftwareHeight.
                    CodecType codecType = CodecType.AV1;
                    int frameRate = 30;
                    // The frame rate is 30 when videodata.hfrFiltered is set. Otherwise flag 45831672 is
                    // used when it holds a positive Long, else 30: a flag of 60 gives 60, and 0, a
                    // negative value or no flag gives 30. formatStore is non-null here because
                    // this code sits inside its null check.
                    if (videodata == null || !videodata.hfrFiltered) {
                        if (formatFlags.secondaryCounter + 56 >= 0) {
                            boolean secondaryGuard = guard.enabled;
                        }
                        boolean secondaryGuard = guard.enabled;
                        ConfigRoot frameRateConfig;
                        if (formatStore.cachedConfig == null) {
                            ConfigStream stream = formatStore.source;
                            Object fallback = ConfigRoot.defaultInstance;
                            BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribe(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object fetched = subscriber.blockingGet();
                            frameRateConfig = (ConfigRoot) (fetched != null ? fetched : fallback);
                        } else {
                            frameRateConfig = formatStore.cachedConfig;
                        }
                        ExperimentConfig frameRateExperiments = frameRateConfig.experimentFlags;
                        if (frameRateExperiments == null) {
                            frameRateExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag frameRateFlag = (ExperimentFlag) frameRateExperiments.flags.get(45831672L);
                        int configuredFrameRate = (int) (frameRateFlag != null && frameRateFlag.valueCase == 2 ? ((Long) frameRateFlag.value).longValue() : 0L);
                        if (configuredFrameRate > 0) {
                            frameRate = configuredFrameRate;
                        }
                    }
                    // The chosen frame rate is stored in maxHardwareHeight, the same field the
                    // other builders fill with 30 or null.
                    Integer num2 = frameRate;
                    CodecInfoBuilderImpl codecInfo = new CodecInfoBuilderImpl();
                    codecInfo.codec = codecType;
                    codecInfo.maxHardwareHeight = num2;
                    codecInfo.drmSupported = false;
                    codecInfo.hdrSupported = false;
                    codecInfo.isHardware = false;
                    codecInfo.maxSoftwareHeight = 0;
                    codecInfo.presentFlags = 15;
                    ConfigRoot featureRoot;
                    // Feature config is read again, from cachedConfig, for the value given to
                    // maxSoftwareHeight. It may differ from the value checked above if the two
                    // fields disagree.
                    if (configStore.cachedConfig == null) {
                        ConfigStream stream = configStore.source;
                        Object fallback = ConfigRoot.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object fetched = subscriber.blockingGet();
                        featureRoot = (ConfigRoot) (fetched != null ? fetched : fallback);
                    } else {
                        featureRoot = configStore.cachedConfig;
                    }
                    PlayerResponseConfig featureResponseConfig = featureRoot.playerResponseConfig;
                    FeatureConfigRoot playerConfig2 = (featureResponseConfig == null ? PlayerResponseConfig.defaultInstance : featureResponseConfig).featureConfigRoot;
                    FeatureConfig config6 = (playerConfig2 == null ? FeatureConfigRoot.defaultInstance : playerConfig2).featureConfig;
                    // buildCodecCapabilities reads the key's maxSoftwareHeight on its software
                    // branch. For example, 1080 gives max width and height 1080 and minimums 1.
                    codecInfo.maxSoftwareHeight = (config6 == null ? FeatureConfig.defaultInstance : config6).softwareAv1MaxHeight;
                    // presentFlags already holds 15, so OR-ing 8 leaves it at 15.
                    codecInfo.presentFlags |= 8;
                    // HDR is considered only when software fallback is allowed. It then also needs
                    // snapshot flag 45811635 on and a non-zero getHdrSupportFlags. A null snapshot
                    // leaves HDR off.
                    if (softwareFallback) {
                        decoderCounter += 442;
                        if (decoderCounter >= 0) {
                            boolean hdrGuard = guard.enabled;
                        }
                        boolean hdrGuard = guard.enabled;
                        ConfigSource snapshot = decoderFlags.snapshot;
                        if (snapshot != null) {
                            ExperimentConfig snapshotConfig = snapshot.getConfig().snapshotFlags;
                            if (snapshotConfig == null) {
                                snapshotConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag hdrFlag = (ExperimentFlag) snapshotConfig.flags.get(45811635L);
                            if (hdrFlag != null && hdrFlag.valueCase == 1 && (Boolean) hdrFlag.value && checker.getHdrSupportFlags() != 0) {
                                codecInfo.hdrSupported = true;
                                codecInfo.presentFlags |= 2;
                            }
                        }
                    }
                    // No DRM is ever set on the software entry, so buildCodecCapabilities writes
                    // no DRM mode for it.
                    return buildCodecCapabilities(codecInfo.getCapabilitiesNoFail(), blockedCodecs, disabledCodecs, overrides, checker, forAssetPlayback);
                }
            }
        }
        // Reached when the format store is null, flag 45658487 is off or softwareAv1MaxHeight is
        // not above 0.
        return null;
    }
}
