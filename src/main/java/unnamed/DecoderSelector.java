/*
 * Picks a decoder kind for an audio or video stream from its format, the device's reported media
 * capabilities and boolean experiment flags held in several config sources. Audio depends only on
 * the itag and codec. Video switches on the codec's ordinal: one branch reads VP9 capability
 * entries, DRM type, support probes on the DecoderContext and libvpx availability, and another
 * reads AV1 capability entries, buffer config, Dav1d availability and an av1_supported probe,
 * falling back to VideoCodecSelector. Every flag read repeats one pattern: take a cached config or
 * load it through a FirstValueObserver, then test one flag id.
 */
package unnamed;

import android.os.Build;

import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.decoder.vp9.VpxLibrary;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Iterator;
import java.util.Set;

// Device-flag-driven decoder resolution
public final class DecoderSelector {

    /**
     * The ambisonic itag test comes first, so an itag in FormatConstants.ambisonicItags gets
     * LIBOPUS_AMBISONICS whatever its codec. Other itags get LIBOPUS for OPUS and MEDIA_CODEC for
     * every other codec.
     */
    public static DecoderKind selectAudioDecoder(FormatStreamModel fsm) {
        Set itags = (Set) FormatConstants.ambisonicItags.get();
        FormatInfo info = fsm.proto;
        if (!itags.contains(Integer.valueOf(info.itag))) {
            return FormatStreamModel.codecOf(info.codec) == StreamCodec.OPUS
                    ? DecoderKind.LIBOPUS
                    : DecoderKind.MEDIA_CODEC;
        }
        return DecoderKind.LIBOPUS_AMBISONICS;
    }

    /**
     * Returns a non-null DecoderKind. ctx and playerConfig must be non-null, and a null mediaCaps
     * is treated like a list with no entries. Most paths return at once. Only the paths that leave
     * the switch with a plain break set result.
     */
    public static DecoderKind selectVideoDecoder(DecoderContext ctx,
            PlayerConfigModel playerConfig,
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCaps,
            FormatStreamModel fsm) {
        FormatInfo info = fsm.proto;
        StreamCodec codec = FormatStreamModel.codecOf(info.codec);
        // Cases match StreamCodec declaration order, so reordering that enum's constants would
        // send codecs down other branches.
        int ordinal = codec.ordinal();
        // The later support checks read primaryFlagId from the config source of ctx.primaryFlags
        // and fallbackFlagId from the config source of ctx.fallbackFlags.
        Long fallbackFlagId = 45890777L;
        Long primaryFlagId = 45859003L;
        DecoderKind result;
        switch (ordinal) {
            case 8:
            case 10: {
                StreamCodec vp9hdr = StreamCodec.VP9HDR;
                // An unknown or absent DRM track number becomes DRM_TRACK_TYPE_UNSPECIFIED, so
                // only a recognised, specified type counts as DRM in the tests below.
                DrmTrackType drmType = DrmTrackType.fromNumber(info.drmTrackType);
                if (drmType == null) drmType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
                DrmTrackType drmUnspecified = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;

                // Only the first VP9 entry matters, because both of its branches return. Entries
                // for other codecs, including unknown numbers mapped to UNKNOWN_CODEC, are
                // skipped. With no VP9 entry, or a null mediaCaps, control reaches the flag-driven
                // path after the loop.
                if (mediaCaps != null) {
                    Iterator it = mediaCaps.entries.iterator();
                    while (it.hasNext()) {
                        MediaCapabilityEntry entry = (MediaCapabilityEntry) it.next();
                        CodecProto cp = CodecProto.fromNumber(entry.codecNumber);
                        if (cp == null) cp = CodecProto.UNKNOWN_CODEC;
                        if (cp == CodecProto.VP9) {
                            // A VP9 entry marked hardwareOnly goes straight to
                            // MEDIA_CODEC_HARDWARE_ONLY. Otherwise flags and DRM type decide.
                            if (!entry.hardwareOnly) {
                                FlagValues pf = ctx.primaryFlags;
                                if (pf.startOffset + 534 >= 0) {
                                    boolean preLoaded = Flags.state.loaded;
                                }
                                FlagLoadState state = Flags.state;
                                boolean stateLoaded = state.loaded;
                                // Flag 45863887 comes from the snapshot of ctx.primaryFlags, and a
                                // null snapshot counts as off.
                                ConfigSource cs = pf.snapshot;
                                boolean primaryFlagOn = false;
                                if (cs != null) {
                                    ExperimentConfig ec = cs.getConfig().experimentConfig;
                                    if (ec == null) ec = ExperimentConfig.DEFAULT_INSTANCE;
                                    ec.getClass();
                                    ExperimentFlag ef = (ExperimentFlag) ec.flags.get(45863887L);
                                    if (ef == null) ef = null;
                                    // A flag is on only when it is present, has valueCase 1 and
                                    // holds Boolean true. A missing experimentConfig is replaced
                                    // by DEFAULT_INSTANCE, and every other case counts as off. The
                                    // same test recurs for every flag in this method.
                                    if (ef != null && ef.valueCase == 1 && ((Boolean) ef.value).booleanValue())
                                        primaryFlagOn = true;
                                }
                                // With the primary flag off, flag 45890779 from the fallback
                                // source decides. A null source or an off flag returns LIBVPX at
                                // once and skips the DRM test.
                                if (!primaryFlagOn) {
                                    FlagValues fb = ctx.fallbackFlags;
                                    if (fb.startOffset + 69 >= 0) {
                                        boolean fbPreLoaded = state.loaded;
                                    }
                                    boolean fbLoaded = state.loaded;
                                    LoadingConfigSource ch = fb.configSource;
                                    if (ch == null) return DecoderKind.LIBVPX;
                                    PlayerConfigProto pcp = ch.config;
                                    // With no cached config, a FirstValueObserver is passed to
                                    // configFuture and its value is read back with blockingGet.
                                    // PlayerConfigProto.defaultInstance stands in when that value
                                    // is null.
                                    if (ch.config == null) {
                                        bvkf cl = ch.configFuture;
                                        PlayerConfigProto def = PlayerConfigProto.defaultInstance;
                                        BlockingObserver holder = new FirstValueObserver();
                                        try {
                                            SubscribeHook er = ErrorReporter6.registry;
                                            cl.e(holder);
                                        } catch (NullPointerException npe) {
                                            throw npe;
                                        } catch (Throwable t) {
                                            Exceptions.throwIfFatal(t);
                                            ErrorReporter6.onError(t);
                                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            wrapped.initCause(t);
                                            throw wrapped;
                                        }
                                        Object val = holder.blockingGet();
                                        if (val == null) val = def;
                                        pcp = (PlayerConfigProto) val;
                                    }
                                    ExperimentConfig ec2 = pcp.experimentConfig;
                                    if (ec2 == null) ec2 = ExperimentConfig.DEFAULT_INSTANCE;
                                    ec2.getClass();
                                    ExperimentFlag ef2 = (ExperimentFlag) ec2.flags.get(45890779L);
                                    if (ef2 == null) ef2 = null;
                                    boolean vp9flag = ef2 != null && ef2.valueCase == 1 && ((Boolean) ef2.value).booleanValue();
                                    if (!vp9flag) return DecoderKind.LIBVPX;
                                }
                                // This is reached only with one of the two flags on. For example,
                                // with the primary flag on, an unspecified DRM type gives LIBVPX,
                                // while any recognised DRM type gives MEDIA_CODEC_HARDWARE_ONLY.
                                if (drmType != drmUnspecified)
                                    return DecoderKind.MEDIA_CODEC_HARDWARE_ONLY;
                                return DecoderKind.LIBVPX;
                            }
                            return DecoderKind.MEDIA_CODEC_HARDWARE_ONLY;
                        }
                    }
                }

                // With no VP9 capability entry, the same two-flag test runs again through labeled
                // blocks. Leaving enabled normally, or by break enabled, means a flag is on and
                // leads to the codec and DRM test. break hardwareOnly means both flags are off or
                // the fallback source is null, and it jumps to MEDIA_CODEC_HARDWARE_ONLY.
                FlagValues flags5 = ctx.primaryFlags;
                int offset5 = flags5.startOffset;
                if (offset5 + 534 >= 0) {
                    boolean preLoaded5 = Flags.state.loaded;
                }
                FlagLoadState fs5 = Flags.state;
                boolean loaded5 = fs5.loaded;
                ConfigSource snap5 = flags5.snapshot;
                hardwareOnly: {
                    enabled: {
                        if (snap5 != null) {
                            ExperimentConfig ec3 = snap5.getConfig().experimentConfig;
                            if (ec3 == null) ec3 = ExperimentConfig.DEFAULT_INSTANCE;
                            ec3.getClass();
                            ExperimentFlag ef3 = (ExperimentFlag) ec3.flags.get(45863887L);
                            if (ef3 == null) ef3 = null;
                            // The primary flag being on is enough, so the fallback read is
                            // skipped.
                            if (ef3 != null && ef3.valueCase == 1 && ((Boolean) ef3.value).booleanValue())
                                break enabled;
                        }
                        FlagValues fb3 = ctx.fallbackFlags;
                        if (fb3.startOffset + 69 >= 0) {
                            boolean fbPreLoaded3 = fs5.loaded;
                        }
                        boolean fbLoaded3 = fs5.loaded;
                        LoadingConfigSource ch3 = fb3.configSource;
                        // A null fallback source here means hardware-only. On the capability-entry
                        // path above, the same case meant LIBVPX.
                        if (ch3 == null) break hardwareOnly;
                        PlayerConfigProto pcp3;
                        if (ch3.config == null) {
                            bvkf cl3 = ch3.configFuture;
                            PlayerConfigProto d3 = PlayerConfigProto.defaultInstance;
                            BlockingObserver h3 = new FirstValueObserver();
                            try {
                                SubscribeHook er3 = ErrorReporter6.registry;
                                cl3.e(h3);
                            } catch (NullPointerException npe3) {
                                throw npe3;
                            } catch (Throwable t3) {
                                Exceptions.throwIfFatal(t3);
                                ErrorReporter6.onError(t3);
                                NullPointerException w3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                w3.initCause(t3);
                                throw w3;
                            }
                            Object v3 = h3.blockingGet();
                            if (v3 == null) v3 = d3;
                            pcp3 = (PlayerConfigProto) v3;
                        } else {
                            pcp3 = ch3.config;
                        }
                        ExperimentConfig ec4 = pcp3.experimentConfig;
                        if (ec4 == null) ec4 = ExperimentConfig.DEFAULT_INSTANCE;
                        ec4.getClass();
                        ExperimentFlag ef4 = (ExperimentFlag) ec4.flags.get(45890779L);
                        if (ef4 == null) ef4 = null;
                        // The inverted form of the shared flag test: any failing condition sends
                        // the stream to hardware-only.
                        if (ef4 == null || ef4.valueCase != 1 || !((Boolean) ef4.value).booleanValue())
                            break hardwareOnly;
                    }
                    // A codec equal to VP9HDR, or a stream with a recognised DRM type, skips every
                    // software option and lands on MEDIA_CODEC_HARDWARE_ONLY after the labeled
                    // blocks.
                    if (codec != vp9hdr && drmType == drmUnspecified) {
                        // When supportsCodecs returns true for the player's query params, flag set
                        // and experiment map, the result is MEDIA_CODEC_HARDWARE_ONLY. Every later
                        // step runs only when it returns false.
                        if (ctx.supportsCodecs(
                                playerConfig.getQueryParams(),
                                playerConfig.getFlagSet(),
                                playerConfig.getExperimentMap()))
                            return DecoderKind.MEDIA_CODEC_HARDWARE_ONLY;

                        // These three values are fetched once and reused by both the EMPTY-set
                        // supportsCodecs call and the vp9_supported probe.
                        Set queryParams = playerConfig.getQueryParams();
                        Set flags3 = playerConfig.getFlagSet();
                        ExperimentMap deviceCodecs = playerConfig.getExperimentMap();
                        offset5 += 517;
                        if (offset5 >= 0) {
                            boolean indirectUse = fs5.loaded;
                        }
                        boolean loaded6 = fs5.loaded;
                        LoadingConfigSource ch5 = flags5.configSource;
                        // break checkMimes leads to the MIME and vp9_supported probe, and break
                        // tryLibvpx leads to the libvpx test. A plain break leaves the switch with
                        // result set. Example: primary and fallback flags both off, and
                        // supportsCodecs with EMPTY false, so control goes to tryLibvpx. If libvpx
                        // is not blocked and is available, the result is LIBVPX.
                        tryLibvpx: {
                            checkMimes: {
                                // primaryFlagId is read from the config source of
                                // ctx.primaryFlags. When it is on, the MIME probe runs. A null
                                // source moves on to the fallback flag.
                                if (ch5 != null) {
                                    PlayerConfigProto cfg5;
                                    // This load and the one for the fallback source have no
                                    // try/catch, so a throwable from configFuture.e reaches the
                                    // caller unreported and unwrapped.
                                    if (ch5.config == null) {
                                        bvkf cl5 = ch5.configFuture;
                                        PlayerConfigProto d5 = PlayerConfigProto.defaultInstance;
                                        BlockingObserver h5 = new FirstValueObserver();
                                        cl5.e(h5);
                                        Object v5 = h5.blockingGet();
                                        if (v5 == null) v5 = d5;
                                        cfg5 = (PlayerConfigProto) v5;
                                    } else {
                                        cfg5 = ch5.config;
                                    }
                                    ExperimentConfig ec5 = cfg5.experimentConfig;
                                    if (ec5 == null) ec5 = ExperimentConfig.DEFAULT_INSTANCE;
                                    ec5.getClass();
                                    ExperimentFlag ef5 = (ExperimentFlag) ec5.flags.get(primaryFlagId);
                                    if (ef5 == null) ef5 = null;
                                    if (ef5 != null && ef5.valueCase == 1 && ((Boolean) ef5.value).booleanValue())
                                        break checkMimes;
                                }
                                // fallbackFlagId is read from the config source of
                                // ctx.fallbackFlags. When it is on, the MIME probe runs in place
                                // of the EMPTY-set support check.
                                FlagValues fb5 = ctx.fallbackFlags;
                                if (fb5.startOffset + 67 >= 0) {
                                    boolean fbPreLoaded5 = fs5.loaded;
                                }
                                boolean fbLoaded5 = fs5.loaded;
                                LoadingConfigSource ch5b = fb5.configSource;
                                if (ch5b != null) {
                                    PlayerConfigProto cfg5b;
                                    if (ch5b.config == null) {
                                        bvkf cl5b = ch5b.configFuture;
                                        PlayerConfigProto d5b = PlayerConfigProto.defaultInstance;
                                        BlockingObserver h5b = new FirstValueObserver();
                                        cl5b.e(h5b);
                                        Object v5b = h5b.blockingGet();
                                        if (v5b == null) v5b = d5b;
                                        cfg5b = (PlayerConfigProto) v5b;
                                    } else {
                                        cfg5b = ch5b.config;
                                    }
                                    ExperimentConfig ec5b = cfg5b.experimentConfig;
                                    if (ec5b == null) ec5b = ExperimentConfig.DEFAULT_INSTANCE;
                                    ec5b.getClass();
                                    ExperimentFlag ef5b = (ExperimentFlag) ec5b.flags.get(fallbackFlagId);
                                    if (ef5b == null) ef5b = null;
                                    if (ef5b != null && ef5b.valueCase == 1 && ((Boolean) ef5b.value).booleanValue())
                                        break checkMimes;
                                }
                                // With both flags off, supportsCodecs with CodecSets.EMPTY in
                                // place of the flag set chooses between MEDIA_CODEC and the libvpx
                                // test.
                                if (ctx.supportsCodecs(queryParams, CodecSets.EMPTY, deviceCodecs)) {
                                    result = DecoderKind.MEDIA_CODEC;
                                    break;
                                }
                                break tryLibvpx;
                            }
                            // primaryMime and secondaryMime are filled lazily by resolveMimes when
                            // null. If either is in blockedCodecs, MEDIA_CODEC is ruled out
                            // without calling isSupported, because && stops at the first false.
                            if (ctx.primaryMime == null) ctx.resolveMimes();
                            String priMime = ctx.primaryMime;
                            if (ctx.secondaryMime == null) ctx.resolveMimes();
                            String secMime = ctx.secondaryMime;
                            if (!ctx.blockedCodecs.contains(priMime) && !ctx.blockedCodecs.contains(secMime)
                                    && ctx.isSupported("vp9_supported", "video/x-vnd.on2.vp9", false, queryParams, flags3, deviceCodecs, 0, false)) {
                                result = DecoderKind.MEDIA_CODEC;
                                break;
                            }
                        }
                        // LIBVPX requires libvpxBlocked to be false and VpxLibrary.LOADER.isAvailable() to return
                        // true. Otherwise the result is hardware-only.
                        if (!ctx.libvpxBlocked && VpxLibrary.LOADER.isAvailable()) {
                            result = DecoderKind.LIBVPX;
                            break;
                        }
                        // libvpx is blocked or not loadable, so only hardware decoding is left.
                        result = DecoderKind.MEDIA_CODEC_HARDWARE_ONLY;
                        break;
                    }
                }
                // Reached after break hardwareOnly, or when the codec is VP9HDR or carries a
                // recognised DRM type.
                result = DecoderKind.MEDIA_CODEC_HARDWARE_ONLY;
                break;
            }

            // Only the first AV1 capability entry is used, and every route through it returns.
            // Without such an entry, VideoCodecSelector.selectAv1Codec decides after the loop.
            case 9: {
                if (mediaCaps != null) {
                    Iterator it9 = mediaCaps.entries.iterator();
                    while (it9.hasNext()) {
                        MediaCapabilityEntry entry9 = (MediaCapabilityEntry) it9.next();
                        CodecProto cp9 = CodecProto.fromNumber(entry9.codecNumber);
                        if (cp9 == null) cp9 = CodecProto.UNKNOWN_CODEC;
                        if (cp9 == CodecProto.AV1) {
                            // An AV1 entry marked hardwareOnly returns MEDIA_CODEC_HARDWARE_ONLY
                            // before any config is read.
                            if (entry9.hardwareOnly)
                                return DecoderKind.MEDIA_CODEC_HARDWARE_ONLY;
                            // Check if AV1 is enabled in config
                            PlayerBufferConfig pcproto = playerConfig.proto.bufferConfig;
                            // A missing buffer config is replaced by its default instance, so
                            // av1Enabled then has that instance's value.
                            if (pcproto == null) pcproto = PlayerBufferConfig.defaultInstance;
                            // Dav1d is tried only when av1Enabled, playerConfig.flagH and the
                            // media buffer config's useDav1d are all true. break skipDav1d skips
                            // just the Dav1d availability test. Every route out of this block that
                            // does not return goes on to the config-driven choice below.
                            skipDav1d: {
                                if (pcproto.av1Enabled && playerConfig.flagH) {
                                    // ctx.configHolder is used without a null check, so it must be
                                    // set whenever this branch runs.
                                    LoadingConfigSource ch9 = ctx.configHolder;
                                    PlayerConfigProto cfg9;
                                    if (ch9.config == null) {
                                        bvkf cl9 = ch9.configFuture;
                                        PlayerConfigProto d9 = PlayerConfigProto.defaultInstance;
                                        BlockingObserver h9 = new FirstValueObserver();
                                        try {
                                            SubscribeHook er9 = ErrorReporter6.registry;
                                            cl9.e(h9);
                                        } catch (NullPointerException npe9) {
                                            throw npe9;
                                        } catch (Throwable t9) {
                                            Exceptions.throwIfFatal(t9);
                                            ErrorReporter6.onError(t9);
                                            NullPointerException w9 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            w9.initCause(t9);
                                            throw w9;
                                        }
                                        Object v9 = h9.blockingGet();
                                        if (v9 == null) v9 = d9;
                                        cfg9 = (PlayerConfigProto) v9;
                                    } else {
                                        cfg9 = ch9.config;
                                    }
                                    // Missing mediaConfig or bufferConfig messages are replaced by
                                    // their default instances, so useDav1d then has the default's
                                    // value.
                                    MediaConfig mc = cfg9.mediaConfig;
                                    if (mc == null) mc = MediaConfig.defaultInstance;
                                    MediaBufferConfig bc = mc.bufferConfig;
                                    if (bc == null) bc = MediaBufferConfig.defaultInstance;
                                    if (bc.useDav1d) {
                                        // The ABI test applies only when flag 45765624, read from
                                        // the config source of ctx.primaryFlags, is on. With that
                                        // flag off or the source null, LIBDAV1D is returned
                                        // whenever Dav1dLibrary.isAvailable() is true.
                                        FlagValues flags9 = ctx.primaryFlags;
                                        if (flags9.startOffset + 354 >= 0) {
                                            boolean preLoaded9 = Flags.state.loaded;
                                        }
                                        boolean loaded9 = Flags.state.loaded;
                                        LoadingConfigSource ch9b = flags9.configSource;
                                        if (ch9b != null) {
                                            PlayerConfigProto cfg9b;
                                            if (ch9b.config == null) {
                                                bvkf cl9b = ch9b.configFuture;
                                                PlayerConfigProto d9b = PlayerConfigProto.defaultInstance;
                                                BlockingObserver h9b = new FirstValueObserver();
                                                try {
                                                    SubscribeHook er9b = ErrorReporter6.registry;
                                                    cl9b.e(h9b);
                                                } catch (NullPointerException npe9b) {
                                                    throw npe9b;
                                                } catch (Throwable t9b) {
                                                    Exceptions.throwIfFatal(t9b);
                                                    ErrorReporter6.onError(t9b);
                                                    NullPointerException w9b = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                    w9b.initCause(t9b);
                                                    throw w9b;
                                                }
                                                Object v9b = h9b.blockingGet();
                                                if (v9b == null) v9b = d9b;
                                                cfg9b = (PlayerConfigProto) v9b;
                                            } else {
                                                cfg9b = ch9b.config;
                                            }
                                            ExperimentConfig ec9b = cfg9b.experimentConfig;
                                            if (ec9b == null) ec9b = ExperimentConfig.DEFAULT_INSTANCE;
                                            ec9b.getClass();
                                            ExperimentFlag ef9b = (ExperimentFlag) ec9b.flags.get(45765624L);
                                            if (ef9b == null) ef9b = null;
                                            if (ef9b != null && ef9b.valueCase == 1 && ((Boolean) ef9b.value).booleanValue()) {
                                                int abiState = FormatUtil.state;
                                                // Dav1d is skipped on devices without a 64-bit ABI
                                                if (Build.SUPPORTED_64_BIT_ABIS.length <= 0) {
                                                    break skipDav1d;
                                                }
                                            }
                                        }
                                        // An unavailable library falls through to the
                                        // config-driven choice, not to a result.
                                        if (Dav1dLibrary.isAvailable()) {
                                            return DecoderKind.LIBDAV1D;
                                        }
                                    }
                                }
                            }
                            // The configHolder config is loaded again, and its useLibvpx decides
                            // whether MediaCodec probes run. When useLibvpx is false, LIBDAV1D is
                            // returned without any library availability check. Example:
                            // av1Enabled, flagH and useDav1d are true, flag 45765624 is on and the
                            // device lists no 64-bit ABI, so Dav1d is skipped. useLibvpx is false,
                            // so the result is still LIBDAV1D.
                            LoadingConfigSource chAv1 = ctx.configHolder;
                            PlayerConfigProto cfgAv1;
                            if (chAv1.config == null) {
                                bvkf clAv1 = chAv1.configFuture;
                                PlayerConfigProto dAv1 = PlayerConfigProto.defaultInstance;
                                BlockingObserver hAv1 = new FirstValueObserver();
                                try {
                                    SubscribeHook erAv1 = ErrorReporter6.registry;
                                    clAv1.e(hAv1);
                                } catch (NullPointerException npeAv1) {
                                    throw npeAv1;
                                } catch (Throwable tAv1) {
                                    Exceptions.throwIfFatal(tAv1);
                                    ErrorReporter6.onError(tAv1);
                                    NullPointerException wAv1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wAv1.initCause(tAv1);
                                    throw wAv1;
                                }
                                Object vAv1 = hAv1.blockingGet();
                                if (vAv1 == null) vAv1 = dAv1;
                                cfgAv1 = (PlayerConfigProto) vAv1;
                            } else {
                                cfgAv1 = chAv1.config;
                            }
                            MediaConfig mcAv1 = cfgAv1.mediaConfig;
                            if (mcAv1 == null) mcAv1 = MediaConfig.defaultInstance;
                            MediaBufferConfig bcAv1 = mcAv1.bufferConfig;
                            if (bcAv1 == null) bcAv1 = MediaBufferConfig.defaultInstance;
                            if (bcAv1.useLibvpx) {
                                FlagValues fAv1 = ctx.primaryFlags;
                                int offAv1 = fAv1.startOffset + 517;
                                if (offAv1 >= 0) {
                                    boolean preLoadedAv1 = Flags.state.loaded;
                                }
                                FlagLoadState sAv1 = Flags.state;
                                boolean loadedAv1 = sAv1.loaded;
                                LoadingConfigSource chAv1b = fAv1.configSource;
                                // If either flag is on (primaryFlagId from ctx.primaryFlags,
                                // fallbackFlagId from ctx.fallbackFlags), control breaks out to
                                // the flag-aware probe. If both are off, the probe below runs with
                                // CodecSets.EMPTY.
                                checkAv1Support: {
                                    if (chAv1b != null) {
                                        PlayerConfigProto cAv1b;
                                        if (chAv1b.config == null) {
                                            bvkf clAv1b = chAv1b.configFuture;
                                            PlayerConfigProto dAv1b = PlayerConfigProto.defaultInstance;
                                            BlockingObserver hAv1b = new FirstValueObserver();
                                            try {
                                                SubscribeHook erAv1b = ErrorReporter6.registry;
                                                clAv1b.e(hAv1b);
                                            } catch (NullPointerException npeAv1b) {
                                                throw npeAv1b;
                                            } catch (Throwable tAv1b) {
                                                Exceptions.throwIfFatal(tAv1b);
                                                ErrorReporter6.onError(tAv1b);
                                                NullPointerException wAv1b = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                wAv1b.initCause(tAv1b);
                                                throw wAv1b;
                                            }
                                            Object vAv1b = hAv1b.blockingGet();
                                            if (vAv1b == null) vAv1b = dAv1b;
                                            cAv1b = (PlayerConfigProto) vAv1b;
                                        } else {
                                            cAv1b = chAv1b.config;
                                        }
                                        ExperimentConfig ecAv1b = cAv1b.experimentConfig;
                                        if (ecAv1b == null) ecAv1b = ExperimentConfig.DEFAULT_INSTANCE;
                                        ecAv1b.getClass();
                                        ExperimentFlag efAv1b = (ExperimentFlag) ecAv1b.flags.get(primaryFlagId);
                                        if (efAv1b == null) efAv1b = null;
                                        if (efAv1b != null && efAv1b.valueCase == 1 && ((Boolean) efAv1b.value).booleanValue())
                                            break checkAv1Support;
                                    }
                                    FlagValues fbAv1 = ctx.fallbackFlags;
                                    if (fbAv1.startOffset + 67 >= 0) {
                                        boolean fbPreLoadedAv1 = sAv1.loaded;
                                    }
                                    boolean fbLoadedAv1 = sAv1.loaded;
                                    LoadingConfigSource chAv1c = fbAv1.configSource;
                                    if (chAv1c != null) {
                                        PlayerConfigProto cAv1c;
                                        if (chAv1c.config == null) {
                                            bvkf clAv1c = chAv1c.configFuture;
                                            PlayerConfigProto dAv1c = PlayerConfigProto.defaultInstance;
                                            BlockingObserver hAv1c = new FirstValueObserver();
                                            try {
                                                SubscribeHook erAv1c = ErrorReporter6.registry;
                                                clAv1c.e(hAv1c);
                                            } catch (NullPointerException npeAv1c) {
                                                throw npeAv1c;
                                            } catch (Throwable tAv1c) {
                                                Exceptions.throwIfFatal(tAv1c);
                                                ErrorReporter6.onError(tAv1c);
                                                NullPointerException wAv1c = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                wAv1c.initCause(tAv1c);
                                                throw wAv1c;
                                            }
                                            Object vAv1c = hAv1c.blockingGet();
                                            if (vAv1c == null) vAv1c = dAv1c;
                                            cAv1c = (PlayerConfigProto) vAv1c;
                                        } else {
                                            cAv1c = chAv1c.config;
                                        }
                                        ExperimentConfig ecAv1c = cAv1c.experimentConfig;
                                        if (ecAv1c == null) ecAv1c = ExperimentConfig.DEFAULT_INSTANCE;
                                        ecAv1c.getClass();
                                        ExperimentFlag efAv1c = (ExperimentFlag) ecAv1c.flags.get(fallbackFlagId);
                                        if (efAv1c == null) efAv1c = null;
                                        if (efAv1c != null && efAv1c.valueCase == 1 && ((Boolean) efAv1c.value).booleanValue())
                                            break checkAv1Support;
                                    }
                                    Set qp = playerConfig.getQueryParams();
                                    Set empty2 = CodecSets.EMPTY;
                                    // Passes CodecSets.EMPTY as the flag set and !EMPTY.isEmpty()
                                    // as the last argument. Success gives MEDIA_CODEC, and failure
                                    // gives LIBDAV1D.
                                    if (ctx.isSupported("av1_supported", "video/av01", false, qp, empty2, playerConfig.getExperimentMap(), 0, !empty2.isEmpty())) {
                                        return DecoderKind.MEDIA_CODEC;
                                    }
                                    return DecoderKind.LIBDAV1D;
                                }
                                // This is reached only with a flag on. The flags are read again to
                                // choose which flag set the probe receives.
                                Set queryParams9 = playerConfig.getQueryParams();
                                Set flagSet9 = playerConfig.getFlagSet();
                                ExperimentMap experimentMap9 = playerConfig.getExperimentMap();
                                if (offAv1 >= 0) {
                                    boolean preLoadedAv1b = sAv1.loaded;
                                }
                                boolean loadedAv1b = sAv1.loaded;
                                boolean av1Supported;
                                // av1Supported is assigned exactly once. If the primary or
                                // fallback flag is on, the probe uses the player's flag set. If
                                // both are off, or the fallback source is null, it uses
                                // CodecSets.EMPTY.
                                resolveSupport: {
                                    if (chAv1b != null) {
                                        PlayerConfigProto cAv1d;
                                        // Like the VP9 loads without try/catch, any throwable from
                                        // configFuture.e reaches the caller unwrapped.
                                        if (chAv1b.config == null) {
                                            bvkf clAv1d = chAv1b.configFuture;
                                            PlayerConfigProto dAv1d = PlayerConfigProto.defaultInstance;
                                            BlockingObserver hAv1d = new FirstValueObserver();
                                            clAv1d.e(hAv1d);
                                            Object vAv1d = hAv1d.blockingGet();
                                            if (vAv1d == null) vAv1d = dAv1d;
                                            cAv1d = (PlayerConfigProto) vAv1d;
                                        } else {
                                            cAv1d = chAv1b.config;
                                        }
                                        ExperimentConfig ecAv1d = cAv1d.experimentConfig;
                                        if (ecAv1d == null) ecAv1d = ExperimentConfig.DEFAULT_INSTANCE;
                                        ecAv1d.getClass();
                                        ExperimentFlag efAv1d = (ExperimentFlag) ecAv1d.flags.get(primaryFlagId);
                                        if (efAv1d == null) efAv1d = null;
                                        if (efAv1d != null && efAv1d.valueCase == 1 && ((Boolean) efAv1d.value).booleanValue()) {
                                            av1Supported = ctx.isSupported("av1_supported", "video/av01", false, queryParams9, flagSet9, experimentMap9, 0, false);
                                            break resolveSupport;
                                        }
                                    }
                                    FlagValues fbAv1b = ctx.fallbackFlags;
                                    if (fbAv1b.startOffset + 67 >= 0) {
                                        boolean fbPreLoadedAv1b = sAv1.loaded;
                                    }
                                    boolean fbLoadedAv1b = sAv1.loaded;
                                    LoadingConfigSource chAv1e = fbAv1b.configSource;
                                    Set emptySet;
                                    if (chAv1e != null) {
                                        PlayerConfigProto cAv1e;
                                        if (chAv1e.config == null) {
                                            bvkf clAv1e = chAv1e.configFuture;
                                            PlayerConfigProto dAv1e = PlayerConfigProto.defaultInstance;
                                            BlockingObserver hAv1e = new FirstValueObserver();
                                            clAv1e.e(hAv1e);
                                            Object vAv1e = hAv1e.blockingGet();
                                            if (vAv1e == null) vAv1e = dAv1e;
                                            cAv1e = (PlayerConfigProto) vAv1e;
                                        } else {
                                            cAv1e = chAv1e.config;
                                        }
                                        ExperimentConfig ecAv1e = cAv1e.experimentConfig;
                                        if (ecAv1e == null) ecAv1e = ExperimentConfig.DEFAULT_INSTANCE;
                                        ecAv1e.getClass();
                                        ExperimentFlag efAv1e = (ExperimentFlag) ecAv1e.flags.get(fallbackFlagId);
                                        if (efAv1e == null) efAv1e = null;
                                        if (efAv1e != null && efAv1e.valueCase == 1 && ((Boolean) efAv1e.value).booleanValue()) {
                                            av1Supported = ctx.isSupported("av1_supported", "video/av01", false, queryParams9, flagSet9, experimentMap9, 0, false);
                                        } else {
                                            emptySet = CodecSets.EMPTY;
                                            av1Supported = ctx.isSupported("av1_supported", "video/av01", false, queryParams9, emptySet, experimentMap9, 0, !emptySet.isEmpty());
                                        }
                                    } else {
                                        emptySet = CodecSets.EMPTY;
                                        av1Supported = ctx.isSupported("av1_supported", "video/av01", false, queryParams9, emptySet, experimentMap9, 0, !emptySet.isEmpty());
                                    }
                                }
                                // A passing probe gives MEDIA_CODEC. A failing one falls through
                                // to LIBDAV1D.
                                if (av1Supported) {
                                    return DecoderKind.MEDIA_CODEC;
                                }
                            }
                            // This is also the result whenever useLibvpx is false.
                            return DecoderKind.LIBDAV1D;
                        }
                    }
                }
                // Used when there is no AV1 capability entry or mediaCaps is null. A null answer
                // becomes MEDIA_CODEC_HARDWARE_ONLY, and a non-null one leaves the switch through
                // result.
                result = VideoCodecSelector.selectAv1Codec(playerConfig, ctx);
                if (result == null) return DecoderKind.MEDIA_CODEC_HARDWARE_ONLY;
                break;
            }

            // Ordinal 7 gets MEDIA_CODEC without reading capabilities or flags.
            case 7:
                return DecoderKind.MEDIA_CODEC;

            // Any ordinal other than 7 through 10 yields INVALID.
            default:
                return DecoderKind.INVALID;
        }
        // Only the paths that set result before breaking reach this line, so the value here is
        // never null.
        return result;
    }
}
