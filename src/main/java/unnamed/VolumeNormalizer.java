/*
 * Derives the loudness-normalization volume for an audio stream and packages it, with the inputs
 * that produced it, into a VolumeStats record. resolveConfig drives the flow. It may reuse the
 * session's previous record, and it returns an unnormalized record in two codec cases. Otherwise
 * it turns a target and a track or album loudness into a decibel gain, and in the stateful mode it
 * lowers the target using computeTargetGain on the root video's best-ranked format. Positive gains
 * become a separate boost, capped by a remote limit and allowed only when isBoostable agrees, and
 * createConfig clamps the final volume while logNormalization reports each new result to the
 * session tracker.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances hold one comparator that resolveConfig reconfigures in place before each sort, plus
 * the two sources of listener preferences that feed it; the static helpers need no instance at
 * all.
 */
final class VolumeNormalizer {
    /**
     * Built once here and reused. resolveConfig overwrites its track key, spatial, preference and
     * quality fields immediately before the sort, so the ordering reflects the values from the
     * latest call.
     */
    private final FormatComparator formatComparator;
    /**
     * Source of the preferred track key and of the preference switch handed to the comparator. A
     * null key is passed on as an empty string.
     */
    private final MediaContext mediaContext;
    /**
     * Queried for availability and enablement. Spatial audio counts as enabled only when this is
     * non-null and both checks report true.
     */
    private final SpatializerHelper playbackState;

    /**
     * Only stores the collaborators and creates the comparator; no config lookup happens until
     * resolveConfig runs.
     */
    public VolumeNormalizer(MediaContext mediaContext, SpatializerHelper playbackState) {
        this.formatComparator = new FormatComparator();
        this.mediaContext = mediaContext;
        this.playbackState = playbackState;
    }

    /**
     * Computes a loudness value for one format as trackGain + delta. delta = target − (album
     * loudness l(), or the track gain when l() is absent), plus n() − trackGain when n() is
     * present; a positive delta is replaced by a boost clamped to [0, limit], or by 0. Example:
     * track -10, target -14, no l() or n(): delta -4, result -14; with l() = -8 the delta is -6
     * and the result -16. model may be null; playerConfig and playbackContext must not be.
     */
    public static float computeTargetGain(final FormatStreamModel model, final PlayerConfigModel playerConfig, final PlaybackContext playbackContext) {
        float boost = 0.0f;
        // Shared boxed zero used as the orElse default for every optional read in this method.
        final Float zero = 0.0f;
        // Track gain priority: the format's f(), then the config's t(), then 0. It stays boxed
        // because it also serves as the default for l() further down.
        final Float trackGain = (Float) (model != null && model.f().isPresent() ? model.f().get() : playerConfig.t().orElse(zero));
        // The unboxed copy is what gets subtracted and returned; the boxed one only serves as a
        // default.
        final float trackGainValue = trackGain;
        float targetGain;
        // Both branches resolve the target the same way. They differ only in the config accessor
        // (m() versus q()) and in the flag key used as fallback, and useAltConfig chooses between
        // them.
        if (playbackContext.useAltConfig) {
            final Optional configured = playerConfig.m();
            final MaxRateSupplier maxRateSupplier = new MaxRateSupplier(playbackContext, playerConfig);
            Object target;
            // The config's own target wins when present; the remote flag is consulted only when it
            // is absent.
            if (true != configured.isPresent()) {
                final ExperimentFlags flags = maxRateSupplier.playbackContext.flags;
                final int offset = flags.endOffset + 4;
                final PlayerConfigModel supplierConfig = maxRateSupplier.playerConfig;
                if (offset >= 0) {
                    final boolean loaded = Flags.state.loaded;
                }
                final FlagLoadState state = Flags.state;
                final boolean loaded = state.loaded;
                final ConfigHolder configSource = flags.configSource;
                double flagTarget;
                if (configSource != null) {
                    ClientConfig config;
                    // With no cached config, the code subscribes to the config stream and blocks
                    // the current thread until the first value arrives. A null first value is
                    // replaced by ClientConfig.DEFAULT_INSTANCE, so a missing value still yields a
                    // usable config.
                    if (configSource.cachedConfig == null) {
                        final ConfigStream stream = configSource.configStream;
                        final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingSubscriber subscriber = new FirstValueSubscriber();
                        stream.subscribe(subscriber);
                        final Object value = subscriber.blockingGet();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = configSource.cachedConfig;
                    }
                    // A config without experiments falls back to the default experiment set, so
                    // the lookup below runs against defaults instead of dereferencing null.
                    ExperimentConfig experiments = config.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726786L);
                    // Only valueCase 4 is read, as a Double; a missing flag or one holding another
                    // kind of value yields 0.0.
                    if (flag != null && flag.valueCase == 4) {
                        flagTarget = (Double) flag.value;
                    } else {
                        flagTarget = 0.0;
                    }
                } else {
                    flagTarget = 0.0;
                }
                float resolved;
                // A flag value of exactly zero cannot be told apart from an absent flag or a
                // missing config source, so all three fall back to the supplier config's t(), or
                // 0. Example: flag 0.0 with t() = -12 gives a target of -12; flag -14 gives -14.
                if ((float) flagTarget != 0.0f) {
                    if (offset >= 0) {
                        final boolean reloaded = state.loaded;
                    }
                    final boolean reloaded = state.loaded;
                    double flagTargetAgain;
                    if (configSource != null) {
                        ClientConfig config;
                        if (configSource.cachedConfig == null) {
                            final ConfigStream stream = configSource.configStream;
                            final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            final BlockingSubscriber subscriber = new FirstValueSubscriber();
                            stream.subscribe(subscriber);
                            final Object value = subscriber.blockingGet();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = configSource.cachedConfig;
                        }
                        ExperimentConfig experiments = config.experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726786L);
                        if (flag != null && flag.valueCase == 4) {
                            flagTargetAgain = (Double) flag.value;
                        } else {
                            flagTargetAgain = 0.0;
                        }
                    } else {
                        flagTargetAgain = 0.0;
                    }
                    resolved = (float) flagTargetAgain;
                } else {
                    resolved = (Float) supplierConfig.t().orElse(zero);
                }
                target = resolved;
            } else {
                target = configured.get();
            }
            targetGain = (Float) target;
        } else {
            // Same resolution as the other branch, using q() and a different flag key as fallback.
            final Optional configured = playerConfig.q();
            final SampleRateSupplier sampleRateSupplier = new SampleRateSupplier(playbackContext, playerConfig);
            Object target;
            if (true != configured.isPresent()) {
                final ExperimentFlags flags = sampleRateSupplier.playbackContext.flags;
                final int offset = flags.endOffset + 3;
                final PlayerConfigModel supplierConfig = sampleRateSupplier.playerConfig;
                if (offset >= 0) {
                    final boolean loaded = Flags.state.loaded;
                }
                final FlagLoadState state = Flags.state;
                final boolean loaded = state.loaded;
                final ConfigHolder configSource = flags.configSource;
                double flagTarget;
                if (configSource == null) {
                    flagTarget = 0.0;
                } else {
                    ClientConfig config;
                    if (configSource.cachedConfig == null) {
                        final ConfigStream stream = configSource.configStream;
                        final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingSubscriber subscriber = new FirstValueSubscriber();
                        stream.subscribe(subscriber);
                        final Object value = subscriber.blockingGet();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = configSource.cachedConfig;
                    }
                    ExperimentConfig experiments = config.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726785L);
                    flagTarget = flag != null && flag.valueCase == 4 ? ((Double) flag.value).doubleValue() : 0.0;
                }
                float resolved;
                if ((float) flagTarget != 0.0f) {
                    if (offset >= 0) {
                        final boolean reloaded = state.loaded;
                    }
                    final boolean reloaded = state.loaded;
                    double flagTargetAgain;
                    if (configSource != null) {
                        ClientConfig config;
                        if (configSource.cachedConfig == null) {
                            final ConfigStream stream = configSource.configStream;
                            final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            final BlockingSubscriber subscriber = new FirstValueSubscriber();
                            stream.subscribe(subscriber);
                            final Object value = subscriber.blockingGet();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = configSource.cachedConfig;
                        }
                        ExperimentConfig experiments = config.experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726785L);
                        if (flag != null && flag.valueCase == 4) {
                            flagTargetAgain = (Double) flag.value;
                        } else {
                            flagTargetAgain = 0.0;
                        }
                    } else {
                        flagTargetAgain = 0.0;
                    }
                    resolved = (float) flagTargetAgain;
                } else {
                    resolved = (Float) supplierConfig.t().orElse(zero);
                }
                target = resolved;
            } else {
                target = configured.get();
            }
            targetGain = (Float) target;
        }
        // Measures against the album loudness l() when present. Otherwise the default is the track
        // gain itself, so the first term is simply target − trackGain.
        float gainDelta = targetGain - (Float) playerConfig.l().orElse(trackGain);
        // n() shifts the delta by its distance from the track gain. Example: target -14, track
        // -10, n() -12: delta -4 + (-12 − -10) = -6, result -16.
        if (playerConfig.n().isPresent()) {
            gainDelta += (Float) playerConfig.n().get() - trackGainValue;
        }
        // A positive gain is only applied as a capped boost.
        if (gainDelta > 0.0f) {
            // When the format is not boostable, boost keeps its initial 0. Any positive delta is
            // then discarded and the method returns the track gain unchanged.
            if (isBoostable(model, playbackContext)) {
                final ExperimentFlags flags = playbackContext.flags;
                if (flags.endOffset + 6 >= 0) {
                    final boolean loaded = StateHolder.state.loaded;
                }
                final boolean loaded = StateHolder.state.loaded;
                final ConfigHolder configSource = flags.configSource;
                double boostLimit;
                if (configSource != null) {
                    ClientConfig config;
                    if (configSource.cachedConfig == null) {
                        final ConfigStream stream = configSource.configStream;
                        final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingSubscriber subscriber = new FirstValueSubscriber();
                        // Failures other than NullPointerException are passed to
                        // ErrorReporter6.onError and rethrown as a NullPointerException with the
                        // original as cause. Callers of this path therefore see only
                        // NullPointerException from the subscribe step.
                        try {
                            final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        final Object value = subscriber.blockingGet();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = configSource.cachedConfig;
                    }
                    ExperimentConfig experiments = config.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // The cap is a double flag. An absent or non-double flag, or a missing config
                    // source, gives 0, which turns every boost into 0.
                    final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45861030L);
                    if (flag != null && flag.valueCase == 4) {
                        boostLimit = (Double) flag.value;
                    } else {
                        boostLimit = 0.0;
                    }
                } else {
                    boostLimit = 0.0;
                }
                // Clamps the boost to [0, limit]. Example: delta 3 with limit 2 gives 2; delta 1.5
                // with limit 2 gives 1.5; a negative limit gives 0.
                boost = Math.max(0.0f, Math.min(gainDelta, (float) boostLimit));
            }
            gainDelta = boost;
        }
        // The result is on the same scale as the track gain, which lets resolveConfig compare it
        // with a stateful target and a minimum.
        return trackGainValue + gainDelta;
    }

    /**
     * Builds one semicolon-separated line, prefix;mode.;tar.;pre.;ang.;inpvol.;mult.;outvol., and
     * sends it to the session's playback tracker under the vnorm key. A missing target, pre-gain
     * or absolute gain is written as 0.0 rather than null.
     */
    private static void logNormalization(final StreamController playbackSession, final VolumeStats normalizationConfig, final String prefix) {
        final int normalizationMode = normalizationConfig.normalizationMode;
        String modeName;
        // Mode codes map 1 to UNKNOWN, 2 to TRACK and 3 to STATEFUL. Every other value, including
        // the 4 that resolveConfig uses for album loudness, maps to ALBUM.
        if (normalizationMode != 1) {
            if (normalizationMode != 2) {
                if (normalizationMode != 3) {
                    modeName = "ALBUM";
                } else {
                    modeName = "STATEFUL";
                }
            } else {
                modeName = "TRACK";
            }
        } else {
            modeName = "UNKNOWN";
        }
        final Float targetLoudness = normalizationConfig.targetLoudness;
        final float target = targetLoudness != null ? targetLoudness.floatValue() : 0.0f;
        // The pre. field logs loudnessForNormalization, the reference loudness the gain was
        // measured against.
        final Float loudnessForNormalization = normalizationConfig.loudnessForNormalization;
        final float preGain = loudnessForNormalization != null ? loudnessForNormalization.floatValue() : 0.0f;
        final Float absoluteNormalizationGain = normalizationConfig.absoluteNormalizationGain;
        final float absoluteGain = absoluteNormalizationGain != null ? absoluteNormalizationGain.floatValue() : 0.0f;
        final float volumeBoostGain = normalizationConfig.volumeBoostGain;
        final StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(";mode.");
        sb.append(modeName);
        sb.append(";tar.");
        sb.append(target);
        sb.append(";pre.");
        sb.append(preGain);
        sb.append(";ang.");
        sb.append(absoluteGain);
        sb.append(";inpvol.");
        sb.append(normalizationConfig.inputVolume);
        sb.append(";mult.");
        sb.append(normalizationConfig.normalizationMultiplier);
        sb.append(";outvol.");
        sb.append(normalizationConfig.finalVolume);
        String message = sb.toString();
        // A zero or negative boost is omitted, so unboosted results keep the shorter line format.
        if (volumeBoostGain > 0.0f) {
            final StringBuilder boostBuilder = new StringBuilder();
            boostBuilder.append(message);
            boostBuilder.append(";boost.");
            boostBuilder.append(volumeBoostGain);
            message = boostBuilder.toString();
        }
        playbackSession.playbackTracker.log("vnorm", message);
        final LogCategory abr = LogCategory.ABR;
    }

    /**
     * Returns true only when the snapshot holds flag 45861028 as a boolean true, the context is
     * not authorized, a format is present and that format's proto has L set. A null snapshot or
     * any failed check gives false. This lookup reads the snapshot's config directly, not through
     * the blocking config stream.
     */
    private static boolean isBoostable(final FormatStreamModel formatStreamModel, final PlaybackContext playbackContext) {
        final ExperimentFlags flags = playbackContext.flags;
        if (flags.startOffset + 523 >= 0) {
            final boolean loaded = StateHolder.state.loaded;
        }
        final boolean loaded = StateHolder.state.loaded;
        final ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45861028L);
            if (flag != null) {
                // Both the non-boolean case and the flag-false case fall through to false.
                if (flag.valueCase == 1 && (Boolean) flag.value && !playbackContext.isAuthorized() && formatStreamModel != null && formatStreamModel.proto.L) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Assembles a VolumeStats through the builder. The final volume is inputVolume × multiplier
     * clamped to [0, 1], for example 0.8 × 0.5 gives 0.4 and 1.2 × 1.0 gives 1.0. Going by the
     * code, gainLimit fills targetLoudness, A fills formatLoudness, B loudnessForNormalization, C
     * relativeNormalizationGain, D absoluteNormalizationGain, E rootVideoCpn and gainLimit4
     * statefulNormalizationTarget.
     */
    private static final VolumeStats createConfig(final float multiplier, final float inputVolume, final int normalizationMode, final Optional gainLimit, final Optional normalizationMultiplierA, final Optional normalizationMultiplierB, final Optional normalizationMultiplierC, final Optional normalizationMultiplierD, final boolean shouldFade, final Optional normalizationMultiplierE, final Optional gainLimit4, final float defaultVolume) {
        final float product = inputVolume * multiplier;
        float clamped;
        // NaN is checked explicitly because Math.min would otherwise carry it into the stored
        // volume.
        if (Float.isNaN(product) || product <= 0.0f) {
            clamped = 0.0f;
        } else {
            clamped = Math.min(product, 1.0f);
        }
        final NormalizationConfigBuilder builder = new NormalizationConfigBuilder();
        final short setBits = builder.setBits;
        builder.normalizationMode = normalizationMode;
        builder.inputLoudness = multiplier;
        builder.outputLoudness = clamped;
        builder.peakLevel = inputVolume;
        builder.shouldFade = shouldFade;
        builder.defaultVolume = defaultVolume;
        // Marks the always-written fields as set in one step. Each optional below adds its own bit
        // only when present, so the bit set records which optional values were supplied.
        builder.setBits = (short) (setBits | 0x13C1);
        final StringSettingConsumer stringSettingConsumer = new StringSettingConsumer(builder);
        // Each optional is applied through a consumer wrapping this same builder, so every write
        // lands on the instance built at the end. An empty Optional leaves both the field and its
        // bit untouched.
        if (true == normalizationMultiplierE.isPresent()) {
            final Object value = normalizationMultiplierE.get();
            final NormalizationConfigBuilder target = stringSettingConsumer.builder;
            target.rootVideoCpn = (String) value;
            target.setBits |= 0x400;
        }
        final StatefulTargetSettingConsumer statefulTargetSettingConsumer = new StatefulTargetSettingConsumer(builder);
        if (true == gainLimit4.isPresent()) {
            final Object value = gainLimit4.get();
            final NormalizationConfigBuilder target = statefulTargetSettingConsumer.builder;
            target.statefulNormalizationTarget = (Float) value;
            target.setBits |= 0x800;
        }
        final FirstFloatSettingConsumer firstFloatSettingConsumer = new FirstFloatSettingConsumer(builder);
        if (true == gainLimit.isPresent()) {
            final Object value = gainLimit.get();
            final NormalizationConfigBuilder target = firstFloatSettingConsumer.builder;
            target.targetLoudness = (Float) value;
            target.setBits |= 2;
        }
        final SecondFloatSettingConsumer secondFloatSettingConsumer = new SecondFloatSettingConsumer(builder);
        if (true == normalizationMultiplierA.isPresent()) {
            final Object value = normalizationMultiplierA.get();
            final NormalizationConfigBuilder target = secondFloatSettingConsumer.builder;
            target.formatLoudness = (Float) value;
            target.setBits |= 4;
        }
        final ThirdFloatSettingConsumer thirdFloatSettingConsumer = new ThirdFloatSettingConsumer(builder);
        if (true == normalizationMultiplierB.isPresent()) {
            final Object value = normalizationMultiplierB.get();
            final NormalizationConfigBuilder target = thirdFloatSettingConsumer.builder;
            target.loudnessForNormalization = (Float) value;
            target.setBits |= 8;
        }
        final FourthFloatSettingConsumer fourthFloatSettingConsumer = new FourthFloatSettingConsumer(builder);
        if (true == normalizationMultiplierC.isPresent()) {
            final Object value = normalizationMultiplierC.get();
            final NormalizationConfigBuilder target = fourthFloatSettingConsumer.builder;
            target.relativeNormalizationGain = (Float) value;
            target.setBits |= 0x10;
        }
        final FifthFloatSettingConsumer fifthFloatSettingConsumer = new FifthFloatSettingConsumer(builder);
        if (true == normalizationMultiplierD.isPresent()) {
            final Object value = normalizationMultiplierD.get();
            final NormalizationConfigBuilder target = fifthFloatSettingConsumer.builder;
            target.absoluteNormalizationGain = (Float) value;
            target.setBits |= 0x20;
        }
        return builder.build();
    }

    /**
     * Unnormalized record: multiplier 1, mode 1 (logged as UNKNOWN), no optional values and no
     * boost. The final volume is just the input clamped to [0, 1], for example 1.3 gives 1.0 and
     * -0.2 gives 0.
     */
    private static final VolumeStats createDefaultConfig(final float inputVolume) {
        return createConfig(1.0f, inputVolume, 1, Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), false, Optional.empty(), Optional.empty(), 0.0f);
    }

    /**
     * Returns the VolumeStats for the session at the given input volume. A null session gives the
     * default record. Unless forceRefresh is set, a stored record may be returned or rescaled. Two
     * codec cases return an unnormalized record, and a missing target gives a mode-1 record.
     * Otherwise the mode, decibel gain and boost are derived, and the gain becomes a multiplier of
     * min(1, 10^(gain/20)). Each record built through createConfig is logged, except the
     * null-session default.
     */
    public final VolumeStats resolveConfig(final StreamController playbackSession, final PlaybackContext playbackContext, final float inputVolume, final boolean forceRefresh) {
        if (playbackSession == null) {
            return createDefaultConfig(inputVolume);
        }
        final VolumeStats trackSelection = playbackSession.trackSelection;
        boolean sameInputVolume;
        // The stored record counts as the same volume when its input volume is within about 1e-5
        // of the new one. sameInputVolume is false whenever there is no stored record.
        if (trackSelection != null && FloatUtil.approxEquals(trackSelection.inputVolume, inputVolume, 9.999999747378752E-6)) {
            sameInputVolume = true;
        } else {
            sameInputVolume = false;
        }
        // Try to reuse the previous normalization instead of recomputing it.
        reuse: {
            // forceRefresh skips both reuse checks and always recomputes.
            if (!forceRefresh) {
                final ExperimentFlags flags = playbackContext.flags;
                int startOffset = flags.startOffset;
                final int reuseOffset = startOffset + 392;
                if (reuseOffset >= 0) {
                    final boolean loaded = Flags.state.loaded;
                }
                final FlagLoadState state = Flags.state;
                final boolean loaded = state.loaded;
                final ConfigHolder configSource = flags.configSource;
                match: {
                    if (configSource != null) {
                        ClientConfig config;
                        if (configSource.cachedConfig == null) {
                            final ConfigStream stream = configSource.configStream;
                            final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            final BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            final Object value = subscriber.blockingGet();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = configSource.cachedConfig;
                        }
                        ExperimentConfig experiments = config.experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        // With reuse flag 45784793 on and a stored record, the record is kept
                        // while the stateful target, the root video's cpn and its player-response
                        // availability still match. With no streaming config those checks are
                        // skipped and the record is reused as is.
                        final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45784793L);
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && playbackSession.trackSelection != null) {
                            final VolumeStats previous = playbackSession.trackSelection;
                            final PlayerCallbacks streamingConfig = playbackSession.streamingConfig;
                            if (streamingConfig != null) {
                                // A changed stateful target invalidates the stored record. break
                                // match hands control to the check below, which then leaves the
                                // reuse block so a fresh config is computed.
                                if (!Objects.equals(streamingConfig.getConfigOptional(playbackSession.playerConfig).orElse(null), previous.statefulNormalizationTarget)) {
                                    break match;
                                }
                                final PlaybackMetadata metadata = streamingConfig.getConfigState();
                                final boolean hasPlayerResponse = metadata.playerResponse != null;
                                // Player-response availability must match too, so a root video
                                // whose response arrives after the record was built forces a
                                // recompute.
                                if (!Objects.equals(metadata.cpn, previous.rootVideoCpn) || hasPlayerResponse != previous.rootVideoPlayerResponseAvailable) {
                                    break match;
                                }
                            }
                            // A new input volume keeps every stored field but recomputes the final
                            // volume from the stored multiplier, clamped as in createConfig.
                            // Example: multiplier 0.5 and input 0.6 give 0.3.
                            if (!sameInputVolume) {
                                final float normalizationMultiplier = trackSelection.normalizationMultiplier;
                                final float product = inputVolume * normalizationMultiplier;
                                float finalVolume;
                                if (Float.isNaN(product) || product <= 0.0f) {
                                    finalVolume = 0.0f;
                                } else {
                                    finalVolume = Math.min(product, 1.0f);
                                }
                                return new VolumeStats(trackSelection.normalizationMode, trackSelection.targetLoudness, trackSelection.formatLoudness, trackSelection.loudnessForNormalization, trackSelection.relativeNormalizationGain, trackSelection.absoluteNormalizationGain, normalizationMultiplier, finalVolume, inputVolume, trackSelection.rootVideoPlayerResponseAvailable, trackSelection.rootVideoCpn, trackSelection.statefulNormalizationTarget, trackSelection.volumeBoostGain);
                            }
                            // With the same input volume, the stored instance itself is returned
                            // rather than a copy.
                            return trackSelection;
                        }
                    }
                }
                // Reached when the reuse flag is off, there is no stored record, or the stored
                // record no longer matched. With the flag on, the block is left here, so a failed
                // match is never followed by the looser check below.
                if (reuseOffset >= 0) {
                    final boolean reloaded = state.loaded;
                }
                final boolean reloaded = state.loaded;
                if (configSource != null) {
                    ClientConfig config;
                    if (configSource.cachedConfig == null) {
                        final ConfigStream stream = configSource.configStream;
                        final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        final Object value = subscriber.blockingGet();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = configSource.cachedConfig;
                    }
                    ExperimentConfig experiments = config.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45784793L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        break reuse;
                    }
                }
                // Only with the reuse flag off: flag 45779747 returns the stored record unchanged
                // when the input volume is the same, skipping the stateful checks above.
                startOffset += 377;
                if (startOffset >= 0) {
                    final boolean rechecked = state.loaded;
                }
                final boolean rechecked = state.loaded;
                if (configSource != null) {
                    ClientConfig config;
                    if (configSource.cachedConfig == null) {
                        final ConfigStream stream = configSource.configStream;
                        final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        final Object value = subscriber.blockingGet();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = configSource.cachedConfig;
                    }
                    ExperimentConfig experiments = config.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45779747L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && sameInputVolume) {
                        return trackSelection;
                    }
                }
            }
        }
        // The config's optional values drive every later step, so it is read once here and reused.
        final PlayerConfigModel playerConfig = playbackSession.playerConfig;
        // Format choice: the session's audio format or, in client ABR mode with none set, the
        // first format of the client selection result. It may remain null, which later skips
        // format-based loudness.
        FormatStreamModel formatStreamModel = playbackSession.audioFormat;
        if (formatStreamModel == null && playbackSession.formatSource.getMode() == AbrServerMode.CLIENT) {
            // The selection is cast to ClientFormatSelection because the CLIENT mode check just
            // above was passed.
            final FormatStreamModel[] formats = ((ClientFormatSelection) playbackSession.formatSource.getSelection()).streamSelectionResult.formats;
            if (formats.length > 0) {
                formatStreamModel = formats[0];
            }
        }
        // Some codecs are played back without normalization.
        String codec;
        // The first matching case wins. Flag 45628168 with w() on the format labels the xheaac
        // case; only otherwise does flag 45785775 with m() label the second case. All other paths
        // leave codec null.
        codecCheck: {
            if (formatStreamModel != null) {
                final ExperimentFlags flags = playbackContext.flags;
                int startOffset = flags.startOffset;
                if (startOffset + 110 >= 0) {
                    final boolean loaded = Flags.state.loaded;
                }
                final FlagLoadState state = Flags.state;
                final boolean loaded = state.loaded;
                final ConfigHolder configSource = flags.configSource;
                if (configSource != null) {
                    ClientConfig config;
                    if (configSource.cachedConfig == null) {
                        final ConfigStream stream = configSource.configStream;
                        final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        final Object value = subscriber.blockingGet();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = configSource.cachedConfig;
                    }
                    ExperimentConfig experiments = config.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45628168L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && formatStreamModel.w()) {
                        codec = "xheaac";
                        break codecCheck;
                    }
                }
                startOffset += 393;
                if (startOffset >= 0) {
                    final boolean reloaded = state.loaded;
                }
                final boolean reloaded = state.loaded;
                if (configSource != null) {
                    ClientConfig config;
                    if (configSource.cachedConfig == null) {
                        final ConfigStream stream = configSource.configStream;
                        final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        final BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            stream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        final Object value = subscriber.blockingGet();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = configSource.cachedConfig;
                    }
                    ExperimentConfig experiments = config.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45785775L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && formatStreamModel.m()) {
                        codec = "dolby";
                    } else {
                        codec = null;
                    }
                } else {
                    codec = null;
                }
            } else {
                codec = null;
            }
        }
        VolumeStats normalizationConfig;
        // A labelled codec gets the default multiplier-1 record, logged with zero range and
        // track-config fields, and is returned before any loudness work.
        if (codec == null) {
            normalizationConfig = null;
        } else {
            final VolumeStats defaultConfig = createDefaultConfig(inputVolume);
            final StringBuilder sb = new StringBuilder();
            sb.append(codec);
            sb.append(";rng.0;trkcfg.0");
            logNormalization(playbackSession, defaultConfig, sb.toString());
            normalizationConfig = defaultConfig;
        }
        if (normalizationConfig != null) {
            return normalizationConfig;
        }
        final PlayerConfigProto configProto = playerConfig.b;
        final LoudnessSettings loudness = configProto.loudness;
        Optional relativeGain;
        // Relative gain comes from the player config's loudness settings, and only when bit 0x1 of
        // their bits is set. It is the negated gainDb capped at 0, so it can only lower volume.
        // Example: gainDb 3 gives -3; gainDb -2 gives min(2, 0) = 0.
        if (((loudness == null ? LoudnessSettings.defaultInstance : loudness).bits & 0x1) != 0x0) {
            final LoudnessSettings loudness2 = configProto.loudness;
            relativeGain = Optional.of(Math.min(-(loudness2 == null ? LoudnessSettings.defaultInstance : loudness2).gainDb, 0.0f));
        } else {
            relativeGain = Optional.empty();
        }
        Optional normalizationGain = Optional.empty();
        // A format carrying its own e() overrides the config-derived relative gain.
        if (formatStreamModel != null && formatStreamModel.e().isPresent()) {
            relativeGain = formatStreamModel.e();
        }
        final Float zero = 0.0f;
        // Converts decibels to an amplitude multiplier capped at 1. Example: -6 dB gives about
        // 0.501; +3 dB would give about 1.41 and is capped to 1. Only the no-target path below
        // uses this value.
        float volume = Math.min(1.0f, (float) Math.pow(10.0, ((Float) relativeGain.orElse(zero)).floatValue() / 20.0f));
        final String rangeText = String.valueOf(String.valueOf(relativeGain.orElse(zero)));
        final Optional emptyLoudness = Optional.empty();
        // rootVideoCpn and statefulTarget stay empty unless the stateful branch fills them, and
        // they are passed to every createConfig below either way.
        Optional rootVideoCpn = Optional.empty();
        Optional statefulTarget = Optional.empty();
        // Starts as the config's t() and is reassigned by mode selection to the reference loudness
        // the gain is measured against.
        Optional loudnessForNormalization = playerConfig.t();
        final String trackConfigText = String.valueOf(loudnessForNormalization.orElse(zero));
        // Every later log line begins with the relative gain and the config's track loudness, each
        // defaulting to 0.
        final String baseLog = "rng.".concat(rangeText) + ";trkcfg." + trackConfigText;
        // Both candidates are resolved here, and each calls its supplier only when the config
        // value is absent. useAltConfig then decides which candidate is kept.
        final Optional sampleTarget = playerConfig.q().or(new OptionalRateSupplier(playbackContext, playerConfig));
        Optional target = playerConfig.m().or(new OptionalGainSupplier(playbackContext, playerConfig));
        if (true != playbackContext.useAltConfig) {
            target = sampleTarget;
        }
        // With no target there is nothing to normalize toward, so the record is built in mode 1
        // with the relative-gain multiplier. When flag 45783491 is on the multiplier is 1 instead,
        // because normalizationGain is still empty here and 10^(0/20) = 1.
        if (target.isEmpty()) {
            final ExperimentFlags flags = playbackContext.flags;
            if (flags.startOffset + 386 >= 0) {
                final boolean loaded = StateHolder.state.loaded;
            }
            final boolean loaded = StateHolder.state.loaded;
            final ConfigHolder configSource = flags.configSource;
            if (configSource != null) {
                ClientConfig config;
                if (configSource.cachedConfig == null) {
                    final ConfigStream stream = configSource.configStream;
                    final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    final BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    final Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = configSource.cachedConfig;
                }
                ExperimentConfig experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45783491L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    volume = Math.min(1.0f, (float) Math.pow(10.0, ((Float) normalizationGain.orElse(zero)).floatValue() / 20.0f));
                }
            }
            // This argument order places t() in formatLoudness and leaves loudnessForNormalization
            // empty, with no boost and no root-video data.
            final VolumeStats fallbackConfig = createConfig(volume, inputVolume, 1, target, loudnessForNormalization, emptyLoudness, relativeGain, normalizationGain, false, rootVideoCpn, statefulTarget, 0.0f);
            logNormalization(playbackSession, fallbackConfig, baseLog);
            return fallbackConfig;
        }
        // Format loudness prefers the format's f(), which is logged as trkfmt; otherwise it falls
        // back to the config's t() without extending the log.
        String log = baseLog + ";tarcfg." + target.orElse(zero);
        Optional formatLoudness;
        if (formatStreamModel != null && formatStreamModel.f().isPresent()) {
            formatLoudness = formatStreamModel.f();
            log = log + ";trkfmt." + formatLoudness.orElse(zero);
        } else {
            formatLoudness = loudnessForNormalization;
        }
        boolean rootVideoAvailable;
        float boostGain;
        int normalizationMode;
        // Mode selection. Mode 3 (stateful) applies when boost settings are enabled, flag 45726783
        // is on and a streaming config exists. Otherwise mode 4 (album) applies when the config
        // has l(), measuring against it. Failing that, mode 2 (track) measures against the format
        // loudness.
        if (formatLoudness.isPresent()) {
            final PlayerConfigProto boostProto = playerConfig.b;
            final LoudnessSettings boostLoudness = boostProto.loudness;
            final LoudnessBoostSettings boostSettings = (boostLoudness == null ? LoudnessSettings.defaultInstance : boostLoudness).boost;
            modeSelection: {
                if ((boostSettings == null ? LoudnessBoostSettings.defaultInstance : boostSettings).enabled) {
                    final ExperimentFlags flags = playbackContext.flags;
                    if (flags.startOffset + 271 >= 0) {
                        final boolean loaded = StateHolder.state.loaded;
                    }
                    final boolean loaded = StateHolder.state.loaded;
                    final ConfigHolder configSource = flags.configSource;
                    if (configSource != null) {
                        ClientConfig config;
                        if (configSource.cachedConfig == null) {
                            final ConfigStream stream = configSource.configStream;
                            final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            final BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            final Object value = subscriber.blockingGet();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = configSource.cachedConfig;
                        }
                        ExperimentConfig experiments = config.experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726783L);
                        // Stateful mode measures against the format loudness, as track mode does,
                        // but additionally bounds the target further down.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && playbackSession.streamingConfig != null) {
                            loudnessForNormalization = formatLoudness;
                            normalizationMode = 3;
                            break modeSelection;
                        }
                    }
                }
                if (playerConfig.l().isPresent()) {
                    loudnessForNormalization = playerConfig.l();
                    log = log + ";albcfg." + loudnessForNormalization.orElse(zero);
                    normalizationMode = 4;
                } else {
                    normalizationMode = 2;
                    loudnessForNormalization = formatLoudness;
                }
            }
            // boostLimit starts at 0, so a missing or non-double cap flag later clamps the boost
            // to 0.
            final PlayerCallbacks streamingConfig = playbackSession.streamingConfig;
            double boostLimit = 0.0;
            if (normalizationMode == 3) {
                if (streamingConfig != null) {
                    // The stateful target starts from the streaming config's stored value. With
                    // flag 45755438 on and a root video known by cpn with a player response, it is
                    // then bounded using the root video's own target gain.
                    statefulTarget = streamingConfig.getConfigOptional(playerConfig);
                    final ExperimentFlags flags = playbackContext.flags;
                    if (flags.startOffset + 328 >= 0) {
                        final boolean loaded = StateHolder.state.loaded;
                    }
                    final boolean loaded = StateHolder.state.loaded;
                    final ConfigHolder configSource = flags.configSource;
                    if (configSource == null) {
                        rootVideoAvailable = false;
                    } else {
                        ClientConfig config;
                        if (configSource.cachedConfig == null) {
                            final ConfigStream stream = configSource.configStream;
                            final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            final BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            final Object value = subscriber.blockingGet();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = configSource.cachedConfig;
                        }
                        ExperimentConfig experiments = config.experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45755438L);
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            final PlaybackMetadata metadata = streamingConfig.getConfigState();
                            final String cpn = metadata.cpn;
                            final PlayerResponseModel playerResponse = metadata.playerResponse;
                            if (playerResponse != null) {
                                // rootVideoAvailable records only whether a player response
                                // exists; createConfig receives it as its shouldFade argument.
                                rootVideoAvailable = true;
                            } else {
                                rootVideoAvailable = false;
                            }
                            rootVideoCpn = Optional.ofNullable(cpn);
                            if (rootVideoCpn.isPresent() && playerResponse != null) {
                                final String videoCpn = (String) rootVideoCpn.get();
                                final MediaContext context = this.mediaContext;
                                final SpatializerHelper spatializer = this.playbackState;
                                // Audio quality is looked up for the root video's cpn, not for the
                                // current stream.
                                final QualityController qualityController = playbackContext.qualityController;
                                // The formats are copied into a new list, so sorting does not
                                // reorder the player response's own list. An empty list leaves
                                // bestFormat null, and computeTargetGain then uses the config's
                                // t().
                                final List formats = new ArrayList<>(playerResponse.h().r);
                                FormatStreamModel bestFormat;
                                // Pick the format the root video would play, using the current preferences.
                                if (formats.isEmpty()) {
                                    bestFormat = null;
                                } else {
                                    String trackKey = context.preferredTrackKey;
                                    if (trackKey == null) {
                                        trackKey = "";
                                    }
                                    boolean spatialAudioEnabled;
                                    if (spatializer != null && spatializer.isAvailable() && spatializer.isEnabled()) {
                                        spatialAudioEnabled = true;
                                    } else {
                                        spatialAudioEnabled = false;
                                    }
                                    final AudioQualitySetting audioQuality = qualityController.getAudioQuality(videoCpn);
                                    final boolean preferenceEnabled = context.isPreferenceEnabled();
                                    final FormatComparator comparator = this.formatComparator;
                                    comparator.preferredTrackKey = trackKey;
                                    comparator.spatialAudioEnabled = spatialAudioEnabled;
                                    comparator.preferenceEnabled = preferenceEnabled;
                                    // High quality is preferred for any audio quality setting
                                    // other than the normal one.
                                    comparator.highQualityPreferred = audioQuality != AudioQualitySetting.AUDIO_QUALITY_SETTING_NORMAL_QUALITY;
                                    // After the sort, index 0 is taken as the format the root
                                    // video would play, so the result depends entirely on the
                                    // comparator's ordering.
                                    Collections.sort(formats, comparator);
                                    bestFormat = (FormatStreamModel) formats.get(0);
                                }
                                // The root video's gain is computed against its own player config,
                                // not the current one.
                                final float targetGain = computeTargetGain(bestFormat, playerResponse.g(), playbackContext);
                                // The lower bound comes from the current config's s(), or from
                                // flag 45726784 when s() is absent. An absent or non-double flag
                                // gives a bound of 0.
                                final Optional volumeScale = playerConfig.s();
                                final MinImpactLimitProvider limitProvider = new MinImpactLimitProvider(playbackContext);
                                Object minimum;
                                if (true != volumeScale.isPresent()) {
                                    final ExperimentFlags limitFlags = limitProvider.playbackContext.flags;
                                    if (limitFlags.endOffset + 2 >= 0) {
                                        final boolean limitLoaded = StateHolder.state.loaded;
                                    }
                                    final boolean limitLoaded = StateHolder.state.loaded;
                                    final ConfigHolder limitSource = limitFlags.configSource;
                                    double limitValue;
                                    if (limitSource != null) {
                                        ClientConfig limitConfig;
                                        if (limitSource.cachedConfig == null) {
                                            final ConfigStream limitStream = limitSource.configStream;
                                            final Object limitFallback = ClientConfig.DEFAULT_INSTANCE;
                                            final BlockingSubscriber limitSubscriber = new FirstValueSubscriber();
                                            limitStream.subscribe(limitSubscriber);
                                            final Object limitResult = limitSubscriber.blockingGet();
                                            limitConfig = (ClientConfig) (limitResult != null ? limitResult : limitFallback);
                                        } else {
                                            limitConfig = limitSource.cachedConfig;
                                        }
                                        ExperimentConfig limitExperiments = limitConfig.experimentConfig;
                                        if (limitExperiments == null) {
                                            limitExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                        }
                                        final ExperimentFlag limitFlag = (ExperimentFlag) limitExperiments.flags.get(45726784L);
                                        if (limitFlag != null && limitFlag.valueCase == 4) {
                                            limitValue = (Double) limitFlag.value;
                                        } else {
                                            limitValue = 0.0;
                                        }
                                    } else {
                                        limitValue = 0.0;
                                    }
                                    minimum = (float) limitValue;
                                } else {
                                    minimum = volumeScale.get();
                                }
                                final float minimumValue = (Float) minimum;
                                // New stateful target = max(min(stored target or root gain, root
                                // gain), minimum). Example: stored -12, root -15 and minimum -20
                                // give -15; with minimum -14 the result is -14. With no stored
                                // target, it is the root gain raised to the minimum.
                                statefulTarget = Optional.of(Math.max(Math.min(((Float) statefulTarget.orElse(Float.valueOf(targetGain))).floatValue(), targetGain), minimumValue));
                            }
                        } else {
                            rootVideoAvailable = false;
                        }
                    }
                    // Without a stateful target the mode drops to 2 (track) and keeps the format
                    // loudness as reference. With one, the target is lowered to it when it is
                    // lower, for example target -14 and stateful -16 give -16.
                    if (!statefulTarget.isPresent()) {
                        normalizationMode = 2;
                    } else {
                        target = Optional.of(Math.min(((Float) target.get()).floatValue(), ((Float) statefulTarget.get()).floatValue()));
                        normalizationMode = 3;
                    }
                } else {
                    rootVideoAvailable = false;
                    normalizationMode = 3;
                }
            } else {
                rootVideoAvailable = false;
            }
            // Decibel gain = target − reference loudness. Both Optionals are present here: target
            // passed the emptiness check, and the reference is either l() or the format loudness,
            // each checked present. Example: target -14 and loudness -9 give -5.
            normalizationGain = Optional.of((Float) target.get() - (Float) loudnessForNormalization.get());
            // n() adds its distance from the format loudness, and both values are logged. Example:
            // n() -10 with format loudness -9 adds -1, turning -5 into -6.
            if (playerConfig.n().isPresent()) {
                final String volumeLog = log + ";atvcfg." + playerConfig.n().get().toString();
                final float volumeGain = (Float) playerConfig.n().get() - (Float) formatLoudness.get();
                log = volumeLog + ";omvgain." + volumeGain;
                normalizationGain = Optional.of(volumeGain + (Float) normalizationGain.orElse(zero));
            }
            final ExperimentFlags flags = playbackContext.flags;
            final int boostOffset = flags.startOffset + 271;
            if (boostOffset >= 0) {
                final boolean loaded = Flags.state.loaded;
            }
            final FlagLoadState state = Flags.state;
            final boolean loaded = state.loaded;
            final ConfigHolder configSource = flags.configSource;
            if (configSource != null) {
                ClientConfig config;
                if (configSource.cachedConfig == null) {
                    final ConfigStream stream = configSource.configStream;
                    final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    final BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    final Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = configSource.cachedConfig;
                }
                ExperimentConfig experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726783L);
                // Outside stateful mode, with flag 45726783 on, the boost settings' gainOffset is
                // added to the gain; stateful mode keeps its gain unchanged.
                if (flag != null && (flag.valueCase == 1 && (Boolean) flag.value && normalizationMode != 3)) {
                    final float currentGain = (Float) normalizationGain.orElse(zero);
                    final LoudnessSettings offsetLoudness = boostProto.loudness;
                    final LoudnessBoostSettings offsetSettings = (offsetLoudness == null ? LoudnessSettings.defaultInstance : offsetLoudness).boost;
                    normalizationGain = Optional.of(currentGain + (offsetSettings == null ? LoudnessBoostSettings.defaultInstance : offsetSettings).gainOffset);
                }
            }
            float gain = (Float) normalizationGain.get();
            // A positive gain is turned into a capped boost instead.
            if (gain > 0.0f) {
                // A positive gain never raises the multiplier. normalizationGain is reset to 0
                // (multiplier 1), and the allowed amount moves into boostGain, clamped to [0, flag
                // 45861030]. Example: gain 4 with cap 3 gives a boost of 3; without eligibility
                // the boost is 0.
                if (isBoostable(formatStreamModel, playbackContext)) {
                    log = log + ";boostable." + gain;
                    if (flags.endOffset + 6 >= 0) {
                        final boolean boostLoaded = state.loaded;
                    }
                    final boolean boostLoaded = state.loaded;
                    if (configSource != null) {
                        ClientConfig config;
                        if (configSource.cachedConfig == null) {
                            final ConfigStream stream = configSource.configStream;
                            final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            final BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                stream.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            final Object value = subscriber.blockingGet();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = configSource.cachedConfig;
                        }
                        ExperimentConfig experiments = config.experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45861030L);
                        if (flag != null && flag.valueCase == 4) {
                            boostLimit = (Double) flag.value;
                        }
                    }
                    boostGain = Math.max(0.0f, Math.min(gain, (float) boostLimit));
                } else {
                    boostGain = 0.0f;
                }
                // Because of this reset, the stored absolute gain is 0 whenever a positive gain
                // was found, while gain carries the boost into the scale update below.
                normalizationGain = Optional.of(zero);
                gain = boostGain;
            } else {
                // Zero or negative gains pass through unchanged, with no boost.
                boostGain = 0.0f;
            }
            if (boostOffset >= 0) {
                final boolean scaleLoaded = state.loaded;
            }
            final boolean scaleLoaded = state.loaded;
            if (configSource != null) {
                ClientConfig config;
                if (configSource.cachedConfig == null) {
                    final ConfigStream stream = configSource.configStream;
                    final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    final BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        final SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    final Object value = subscriber.blockingGet();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = configSource.cachedConfig;
                }
                ExperimentConfig experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                final ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726783L);
                // With flag 45726783 on, the streaming config receives the loudness this stream
                // will play at: format loudness plus the final gain, or plus the boost when one
                // replaced it. Example: -9 and -5 give -14.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    final PlayerCallbacks callbacks = playbackSession.streamingConfig;
                    if (callbacks != null) {
                        callbacks.applyConfigScale(playerConfig, (Float) formatLoudness.get() + gain);
                    }
                }
            }
        } else {
            // Neither the format nor the config supplies a loudness, so mode 1 applies with no
            // gain. The multiplier below is then 10^(0/20) = 1 and the final volume is the clamped
            // input.
            rootVideoAvailable = false;
            boostGain = 0.0f;
            normalizationMode = 1;
        }
        // Final multiplier = min(1, 10^(gain/20)), with a missing gain counting as 0. Example:
        // gain -6 and input 0.8 give about 0.501 × 0.8 ≈ 0.40. The root-video availability flag is
        // passed in createConfig's shouldFade position.
        final VolumeStats result = createConfig(Math.min(1.0f, (float) Math.pow(10.0, ((Float) normalizationGain.orElse(zero)).floatValue() / 20.0f)), inputVolume, normalizationMode, target, formatLoudness, loudnessForNormalization, relativeGain, normalizationGain, rootVideoAvailable, rootVideoCpn, statefulTarget, boostGain);
        // Logged with all the fragments gathered above, so each full recomputation leaves one
        // vnorm line.
        logNormalization(playbackSession, result, log);
        return result;
    }
}
