/*
 * Builds ClientAbrState protobuf messages that report the player's current conditions: network,
 * viewport, bandwidth, playback flags, timing, quality choices and DRM constraints. buildBaseState
 * gathers device- and session-wide fields into a builder and returns it unbuilt.
 * buildClientAbrState starts from that builder, adds per-request values and builds the final
 * message. Many fields depend on numbered experiment flags read from config snapshots; when no
 * snapshot is cached, the read blocks until the first one is emitted. The last reset time and
 * cachedConfig are shared under this object's monitor, and the atomics hold SCONE logging state so
 * that repeated builds log a tag only when its value or reason changes.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.os.PowerManager;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$LicenseConstraint;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.interfaces.SconeBitrateTracker;
import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import j$.util.Objects;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.LongSupplier;

import javax.inject.Provider;

/**
 * Holds the collaborators needed to fill in client ABR state, plus a small amount of mutable state
 * that persists from one build to the next.
 */
public final class AbrStateFactory {
    /**
     * Volatile because other code can swap the logger while builds run; each use reads the current
     * value, and the one-time SCONE category event is skipped while it is still EMPTY.
     */
    public volatile EventLogger eventLogger = EventLogger.EMPTY;
    private final NetworkStatus networkStatus;
    public final ExperimentFlags experimentFlags;
    public final StreamState streamState;
    private final TimeSource clock;
    private final ViewportDimensionsSupplier viewportSupplier;
    private final AudioRouteSupplier audioRouteSupplier;
    private final BandwidthTracker bandwidthTracker;
    private final PlaybackFlags playbackFlags;
    private final SessionTimer sessionTimer;
    public final SessionInfo sessionInfo;
    private final PowerManager powerManager;
    private final Provider sessionProvider;
    public final TimeSource timeSource;
    public BandwidthEstimator bandwidthEstimator;
    public SampleSource sampleSource;
    /**
     * Starts at Long.MIN_VALUE + 1 as a "never marked" sentinel; only markResetTime replaces it,
     * and buildBaseState omits the time-since-reset field while the sentinel remains.
     */
    private long lastResetTimeMs;
    /**
     * Guarded by the instance monitor and touched only through the synchronized getter and setter;
     * nothing in this class reads it while building state.
     */
    private CachedConfig cachedConfig;
    /**
     * Starts at -1 and is copied unchanged into every base state; the field is public, so its
     * value comes from outside this class.
     */
    public int bufferState;
    /**
     * Left null unless SCONE reporting was enabled at construction; the null check acts as the
     * on/off switch, and bitrates are read from SconeBitrateTracker's static methods.
     */
    private LongSupplier sconeSupplier;
    /**
     * Non-null only with SCONE enabled; when null, the latest raw bitrate is treated as -1, so a
     * failed reading is reported as "no_envoy".
     */
    private LongSupplier latestSconeKbpsSupplier;
    /**
     * When null, recordSconeState skips the age lookup and never adds the "sct" tag.
     */
    private LongSupplier sconeSampleAgeSupplier;
    /**
     * Flipped once with compareAndSet, so the "cat"/"scone" event is logged at most once per
     * instance even when builds run on several threads.
     */
    public final AtomicBoolean sconeCategoryLogged;
    /**
     * Last minimum SCONE bitrate logged as "scb"; -1 means none is logged, so the next positive
     * value is logged again.
     */
    public final AtomicLong lastSconeKbps;
    /**
     * Last reason passed to recordSconeState; null after a successful "scb" log, so the next
     * failure reason is logged even if it matches the earlier one.
     */
    public final AtomicReference lastStateReason;

    /**
     * Maps quality 1 to 4 onto ranks 6, 11, 21 and 31, and every other input onto 1; callers treat
     * 1 as "no value" and store rank minus one, so quality 3 becomes 21 and is written as 20.
     */
    public static int mapQualityRank(int quality) {
        switch (quality) {
            case 1: return 6;
            case 2: return 11;
            case 3: return 21;
            case 4: return 31;
            default: return 1;
        }
    }
    /**
     * Sets the sentinels first, then decides once whether to enable SCONE reporting; later config
     * changes do not turn it on or off for this instance.
     */
    public AbrStateFactory(NetworkStatus networkStatus, TimeSource clock, ViewportDimensionsSupplier viewportSupplier, ExperimentFlags experimentFlags, StreamState streamState, AudioRouteSupplier audioRouteSupplier, BandwidthTracker bandwidthTracker, SessionTimer sessionTimer, PlaybackFlags playbackFlags, SessionInfo sessionInfo, PowerManager powerManager, Provider sessionProvider, TimeSource timeSource) {
        this.bufferState = -1;
        this.lastResetTimeMs = -9223372036854775807L;
        this.cachedConfig = null;
        this.sconeSupplier = null;
        this.latestSconeKbpsSupplier = null;
        this.sconeSampleAgeSupplier = null;
        this.sconeCategoryLogged = new AtomicBoolean(false);
        this.lastSconeKbps = new AtomicLong(-1L);
        this.lastStateReason = new AtomicReference(null);
        this.networkStatus = networkStatus;
        this.experimentFlags = experimentFlags;
        this.streamState = streamState;
        this.clock = clock;
        this.viewportSupplier = viewportSupplier;
        this.audioRouteSupplier = audioRouteSupplier;
        this.bandwidthTracker = bandwidthTracker;
        this.playbackFlags = playbackFlags;
        this.sessionTimer = sessionTimer;
        this.sessionInfo = sessionInfo;
        this.powerManager = powerManager;
        this.sessionProvider = sessionProvider;
        this.timeSource = timeSource;
        // Each level of the nested config may be null, so every step falls back to the default
        // instance before a field is read.
        MediaFetchConfigs fetchConfigs = experimentFlags.configStore.getConfig().mediaFetchConfigs;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (fetchConfigs == null ? MediaFetchConfigs.DEFAULT_INSTANCE : fetchConfigs).coldConfig;
        // SCONE suppliers are created only when bit 2 of the cold config's bitField0 is set and
        // the envoy fetch config has sconeReportingEnabled; otherwise all three stay null.
        if (((coldConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig).bitField0 & 2) != 0) {
            MediaFetchConfigs currentConfigs = experimentFlags.configStore.getConfig().mediaFetchConfigs;
            MediaFetchColdConfigOuterClass$MediaFetchColdConfig currentColdConfig = (currentConfigs == null ? MediaFetchConfigs.DEFAULT_INSTANCE : currentConfigs).coldConfig;
            MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig envoyConfig = (currentColdConfig == null
                    ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : currentColdConfig).envoyNetFetchConfig;
            if ((envoyConfig == null ? MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig.getDefaultInstance() : envoyConfig).sconeReportingEnabled) {
                this.sconeSupplier = new MinimumSconeKbpsSupplier();
                this.latestSconeKbpsSupplier = new LatestSconeKbpsSupplier();
                this.sconeSampleAgeSupplier = new SconeSampleAgeSupplier();
            }
        }
    }
    /**
     * Logs a SCONE failure reason only when it differs from the last one; reason must be non-null
     * because it is the receiver of equals. Example: "expired" with kbps 500 adds scr=500, then
     * sct if the sample age is not negative, then scf=expired.
     */
    private final void recordSconeState(String reason, long kbps) {
        if (reason.equals(this.lastStateReason.get())) {
            return;
        }
        // The bitrate and sample-age tags are added only for a positive bitrate; "no_envoy" and
        // "not_cellular" pass zero or -1 and log just the reason.
        if (kbps > 0L) {
            this.eventLogger.addTag("scr", String.valueOf(kbps));
            long ageSecs = -1;
            if (this.sconeSampleAgeSupplier != null) ageSecs = SconeBitrateTracker.getSecondsSinceLatestSconeSample();
            if (ageSecs >= 0) this.eventLogger.addTag("sct", String.valueOf(ageSecs));
        }
        this.eventLogger.addTag("scf", reason);
        this.lastStateReason.set(reason);
        // Clearing the last logged minimum means a later positive minimum is logged as "scb"
        // again, even if it equals the value logged before the failure.
        this.lastSconeKbps.set(-1L);
    }
    /**
     * Returns the builder rather than a built message so callers can add fields. Each field is
     * written by calling copyOnWrite, re-reading the instance, then setting the value together
     * with its presence bit in b, c or d.
     */
    public final ClientAbrStateBuilder buildBaseState(PlayerConfigModel model) {
        ClientAbrStateBuilder stateBuilder = (ClientAbrStateBuilder) ClientAbrStateOuterClass$ClientAbrState.a.createBuilder();
        NetworkStatus networkStatus = this.networkStatus;
        int priority = networkStatus.getPriority();
        // copyOnWrite must come before each mutation, and the instance is re-read afterwards
        // because the builder may have replaced it with a fresh copy.
        stateBuilder.copyOnWrite();
        ClientAbrStateOuterClass$ClientAbrState state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
        // Stores the priority minus one; a priority of 116 is written as 115.
        state.h = priority - 1;
        state.b |= 8;
        boolean isSeeking = this.playbackFlags.isSeeking;
        stateBuilder.copyOnWrite();
        state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
        state.b |= 0x40000;
        state.w = isSeeking;
        // A true isEnabled sets K; a level of -1.0 means "unset" and is skipped, otherwise it is
        // scaled to a whole percentage, so 0.756 becomes 76.
        PlaybackSettingsHolder holder = (PlaybackSettingsHolder) this.sessionProvider.get();
        if (((PlaybackSettings) holder.settings).isEnabled) {
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.c |= 0x80000000;
            state.K = true;
        }
        if (((PlaybackSettings) holder.settings).level != -1.0F) {
            int level = Math.round(((PlaybackSettings) holder.settings).level * 100.0F);
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.d |= 1;
            state.L = level;
        }
        ((Boolean) ExperimentFlags.featureToggle.value).booleanValue();
        StreamState streamState = this.streamState;
        // Reads the current playback history; a missing current record falls back to the default
        // instance, whose zero start time later disables the timing fields.
        PlaybackHistory videoDisplayInfo = (PlaybackHistory) streamState.dataSource.current();
        FlagSource trackSource = streamState.trackSettings;
        PlaybackRecord playbackInfo = videoDisplayInfo.currentRecord;
        if (playbackInfo == null) {
            playbackInfo = PlaybackRecord.DEFAULT_INSTANCE;
        }
        PlaybackRecord previousRecord = videoDisplayInfo.previousRecord;
        EmptyValue emptyValue = EmptyValue.INSTANCE;
        boolean loaded;
        if (trackSource.offset + 6 >= 0) {
            loaded = Flags.state.loaded;
        }
        loaded = Flags.state.loaded;
        ConfigSnapshotSource trackConfig = trackSource.configSource;
        if (trackConfig != null) {
            // Use the cached snapshot, otherwise block on the first emitted one and fall back to the default.
            ConfigSnapshot snapshot;
            if (trackConfig.cached == null) {
                ConfigStream updates = trackConfig.updates;
                Object defaultSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                // A NullPointerException is rethrown as is; any other throwable is first checked
                // by throwIfFatal, then reported and rethrown wrapped in a NullPointerException
                // with the original as its cause.
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    updates.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // blockingGet holds the calling thread until the stream delivers a value; a null
                // result falls back to the default snapshot, whose flags read as off.
                Object first = subscriber.blockingGet();
                snapshot = (ConfigSnapshot) (first != null ? first : defaultSnapshot);
            } else {
                snapshot = trackConfig.cached;
            }
            ExperimentConfig flags = snapshot.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Flags are looked up by numeric id; a boolean flag counts as on only when it is
            // present, its valueCase is 1 and its value is true, so missing or differently typed
            // flags read as off.
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45399743L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !playbackInfo.token.isEmpty()) {
                TokenUtil.parse(playbackInfo.token);
            }
        }
        // A start time of 0 means "unknown" and becomes -1, which turns off the three timing
        // fields below.
        long startTimeMs = playbackInfo.startTimeMs != 0L ? playbackInfo.startTimeMs : -1L;
        if ((videoDisplayInfo.fieldBits & 8) != 0) {
            String playbackId = videoDisplayInfo.playbackId;
        }
        Long lastPlaybackStart = (Long) videoDisplayInfo.timestamps.get("last_playback_start_timestamp");
        if (lastPlaybackStart != null) {
            lastPlaybackStart.longValue();
        }
        // Presence bits decide the defaults: progress falls back to -1 and quality to -2 when
        // their bits are clear.
        int currentProgressMs = (playbackInfo.fieldBits & 1) != 0 ? playbackInfo.progressMs : -1;
        int currentQuality = (playbackInfo.fieldBits & 2) != 0 ? playbackInfo.quality : -2;
        long currentTimeMs = this.clock.currentInstant().toEpochMilli();
        // All three fields are written together only when the start time is known; a record with a
        // start time but no quality bit still writes quality -2. Example: start 1,000 and now
        // 4,500 give an elapsed value of 3,500.
        if (startTimeMs != -1L) {
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 2;
            state.f = currentQuality;
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 4;
            state.g = currentProgressMs;
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 1;
            state.e = currentTimeMs - startTimeMs;
        }
        // Viewport fields are written only when the supplier returns a size with both dimensions
        // positive; a null or zero-sized viewport leaves bits 0x10, 0x20 and 0x100 clear.
        VideoSize viewportDims = (VideoSize) this.viewportSupplier.get();
        if (viewportDims != null && viewportDims.width > 0 && viewportDims.height > 0) {
            int width = viewportDims.width;
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 0x10;
            state.i = width;
            int height = viewportDims.height;
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 0x20;
            state.j = height;
            boolean isFullscreen = viewportDims.hdr;
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 0x100;
            state.m = isFullscreen;
        }
        List segmentTypes = model.u();
        // The bandwidth cap applies only when model.u() is non-empty and contains the current
        // network type.
        if (!segmentTypes.isEmpty() && segmentTypes.contains(networkStatus.getType())) {
            long bandwidthLimit = model.b.bandwidthConfig == null ? BandwidthConfig.DEFAULT_INSTANCE.maxBitrate : model.b.bandwidthConfig.maxBitrate;
            // maxBitrate is in bits; dividing by 8 gives bytes, so 4,000,000 becomes 500,000. A
            // limit of 0 means "no cap" and becomes Long.MAX_VALUE / 8.
            long bytesPerSecond = (bandwidthLimit == 0L ? Long.MAX_VALUE : bandwidthLimit) / 8L;
            if (bytesPerSecond != -1L) {
                stateBuilder.copyOnWrite();
                state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
                state.b |= 0x40;
                state.k = bytesPerSecond;
                BandwidthConfig bandwidthConfig = model.b.bandwidthConfig == null ? BandwidthConfig.DEFAULT_INSTANCE : model.b.bandwidthConfig;
                // The enforced copy is cast to int, which keeps only the low 32 bits, so a cap
                // above Integer.MAX_VALUE bytes per second, including the no-cap value, does not
                // keep its size.
                if (bandwidthConfig.enforced) {
                    stateBuilder.copyOnWrite();
                    state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
                    state.b |= 0x10000000;
                    state.D = (int) bytesPerSecond;
                }
            }
        }
        AudioRouteOutputType routeType = this.audioRouteSupplier.getAudioRoute();
        // An unknown audio route is omitted rather than sent as its enum number.
        if (routeType != AudioRouteOutputType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_UNKNOWN) {
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.r = routeType.number;
            state.b |= 0x2000;
        }
        AbstractExperimentFlags baseFlags = this.experimentFlags;
        FlagSource flagSource = baseFlags.mediaFlags;
        if (flagSource.offset + 222 >= 0) {
            loaded = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        loaded = flagState.loaded;
        ConfigSnapshotSource flagConfig = flagSource.configSource;
        // When flag 45658770 is on, the block is left early and the tracker's estimate is not
        // sent.
        bandwidthCheck: {
            if (flagConfig != null) {
                ConfigSnapshot snapshot;
                if (flagConfig.cached == null) {
                    ConfigStream updates = flagConfig.updates;
                    Object defaultSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        updates.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = subscriber.blockingGet();
                    snapshot = (ConfigSnapshot) (first != null ? first : defaultSnapshot);
                } else {
                    snapshot = flagConfig.cached;
                }
                ExperimentConfig flags = snapshot.flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45658770L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    break bandwidthCheck;
                }
            }
            BandwidthState networkState = this.bandwidthTracker.getState();
            // Only estimates whose source is 1 are used, converted from bits to bytes; a bitrate
            // of 2,400,000 becomes 300,000, and results of zero or below are dropped.
            if (networkState.source == 1) {
                long bytesPerSecond = networkState.bitrate / 8L;
                if (bytesPerSecond > 0L) {
                    stateBuilder.copyOnWrite();
                    state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
                    state.b |= 0x200;
                    state.n = bytesPerSecond;
                }
            }
        }
        FlagSource offlineSource = baseFlags.offlineFlags;
        if (offlineSource.secondaryOffset + 15 >= 0) {
            loaded = flagState.loaded;
        }
        loaded = flagState.loaded;
        ConfigSnapshotSource offlineConfig = offlineSource.configSource;
        long offlineBandwidth;
        // Flag 45616894 is read as a long (valueCase 2); any other type, a missing flag or a
        // missing config gives 0.
        if (offlineConfig != null) {
            ConfigSnapshot snapshot;
            if (offlineConfig.cached == null) {
                ConfigStream updates = offlineConfig.updates;
                Object defaultSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    updates.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = subscriber.blockingGet();
                snapshot = (ConfigSnapshot) (first != null ? first : defaultSnapshot);
            } else {
                snapshot = offlineConfig.cached;
            }
            ExperimentConfig flags = snapshot.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45616894L);
            if (flag != null && flag.valueCase == 2) {
                offlineBandwidth = (Long) flag.value;
            } else {
                offlineBandwidth = 0L;
            }
        } else {
            offlineBandwidth = 0L;
        }
        // Writes the same field and bit as the tracker estimate, so a positive flag value replaces
        // that estimate; it is used as given, without dividing by 8.
        if (offlineBandwidth > 0L) {
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 0x200;
            state.n = offlineBandwidth;
        }
        // Power-save mode is written on every call, true or false.
        boolean powerSaveMode = this.powerManager.isPowerSaveMode();
        stateBuilder.copyOnWrite();
        state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
        state.b |= 0x10000;
        state.u = powerSaveMode;
        long resetTime;
        // Read under the same lock as markResetTime so the long value is never seen half-written.
        synchronized (this) {
            resetTime = this.lastResetTimeMs;
        }
        if (resetTime != -9223372036854775807L) {
            // Uses the same clock as markResetTime, so the difference is in consistent units:
            // reset at 10,000 and now 12,500 gives 2,500.
            long timeSinceReset = this.clock.elapsedMillis() - resetTime;
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 0x8000;
            state.t = timeSinceReset;
        }
        SessionTimer sessionTimer = this.sessionTimer;
        long currentClockTime = sessionTimer.clock.elapsedMillis();
        long sessionStart = sessionTimer.timestamp;
        // A session timestamp of -1 means the session timer has not started, and the field is then
        // left out; otherwise it is the elapsed time since that timestamp.
        long sessionTscMs = sessionStart == -1L ? -1L : currentClockTime - sessionStart;
        if (sessionTscMs != -1L) {
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 0x1000000;
            state.B = sessionTscMs;
        }
        // The buffer state is copied on every call, including its initial -1.
        int bufferState = this.bufferState;
        stateBuilder.copyOnWrite();
        state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
        state.b |= 0x80000;
        state.x = bufferState;
        ExperimentFlags experimentFlags = this.experimentFlags;
        ExperimentIds experimentBackend = experimentFlags.serverFlags;
        int defaultId = ExperimentConstants.DEFAULT_ID;
        // With server id 88400 present and DDR active, E is set and no "ddr" tag is logged; the
        // flagged logging branch runs only when 88400 is present but DDR is not active.
        if (experimentBackend.contains(88400) && this.sessionInfo.isDdrActive()) {
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 0x80000000;
            state.E = true;
        } else if (experimentBackend.contains(88400)) {
            FlagSource features = experimentFlags.mediaFlags;
            if (features.offset + 193 >= 0) {
                loaded = Flags.state.loaded;
            }
            loaded = Flags.state.loaded;
            ConfigSnapshotSource featureConfig = features.configSource;
            if (featureConfig != null) {
                ConfigSnapshot snapshot;
                if (featureConfig.cached == null) {
                    ConfigStream updates = featureConfig.updates;
                    Object defaultSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        updates.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = subscriber.blockingGet();
                    snapshot = (ConfigSnapshot) (first != null ? first : defaultSnapshot);
                } else {
                    snapshot = featureConfig.cached;
                }
                ExperimentConfig ddrConfig = snapshot.flags;
                if (ddrConfig == null) {
                    ddrConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) ddrConfig.flags.get(45633243L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    EventLogger ddrLogger = this.eventLogger;
                    SessionInfo session = this.sessionInfo;
                    String ddrFlag;
                    // The tag is "1" when the session is forced or its server flags contain both
                    // listed ids, and "0" otherwise.
                    if (!session.ddrForced) {
                        ExperimentIds sessionExperiments = session.experimentFlags.serverFlags;
                        if (sessionExperiments.contains(1073830227) && sessionExperiments.contains(88400)) {
                            ddrFlag = "1";
                        } else {
                            ddrFlag = "0";
                        }
                    } else {
                        ddrFlag = "1";
                    }
                    ddrLogger.addTag("ddr", ddrFlag);
                }
            }
        }
        FlagSource sessionSource = experimentFlags.mediaFlags;
        int offset = sessionSource.offset;
        if (offset + 234 >= 0) {
            loaded = Flags.state.loaded;
        }
        FlagLoadState sessionState = Flags.state;
        loaded = sessionState.loaded;
        ConfigSnapshotSource sessionConfig = sessionSource.configSource;
        if (sessionConfig != null) {
            ConfigSnapshot snapshot;
            if (sessionConfig.cached == null) {
                ConfigStream updates = sessionConfig.updates;
                Object defaultSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    updates.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = subscriber.blockingGet();
                snapshot = (ConfigSnapshot) (first != null ? first : defaultSnapshot);
            } else {
                snapshot = sessionConfig.cached;
            }
            ExperimentConfig flags = snapshot.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45669169L);
            // With flag 45669169 on, the client name is copied only when it is non-null and
            // non-empty; null is treated like an empty name.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                String clientName = this.sessionInfo.clientName;
                if (!(clientName != null ? clientName : "").isEmpty()) {
                    clientName = clientName != null ? clientName : "";
                    stateBuilder.copyOnWrite();
                    state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
                    state.c |= 0x100000;
                    state.F = clientName;
                }
            }
        }
        // SCONE reporting only runs when the Envoy fetch path was enabled at construction.
        if (this.sconeSupplier != null) {
            // A roaming network allows SCONE without checking a flag; otherwise flag 45857100 from
            // the same session config decides, and a missing config disallows it.
            NetworkStatus sconeNetwork = this.networkStatus;
            long minimumKbps = SconeBitrateTracker.getMinimumSconeKbps();
            boolean sconeAllowed;
            if (sconeNetwork != null && sconeNetwork.isRoaming()) {
                sconeAllowed = true;
            } else {
                if (offset + 374 >= 0) {
                    loaded = sessionState.loaded;
                }
                loaded = sessionState.loaded;
                if (sessionConfig == null) {
                    sconeAllowed = false;
                } else {
                    ConfigSnapshot snapshot;
                    // The snapshot is looked up again rather than reused, so a snapshot cached
                    // since the earlier read is used here.
                    if (sessionConfig.cached == null) {
                        ConfigStream updates = sessionConfig.updates;
                        Object defaultSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        updates.subscribe(subscriber);
                        Object first = subscriber.blockingGet();
                        snapshot = (ConfigSnapshot) (first != null ? first : defaultSnapshot);
                    } else {
                        snapshot = sessionConfig.cached;
                    }
                    ExperimentConfig flags = snapshot.flags;
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45857100L);
                    sconeAllowed = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
                }
            }
            // The minimum bitrate goes into N only when it is positive and allowed, so a zero or
            // negative reading never reaches the message.
            if (minimumKbps > 0L && sconeAllowed) {
                stateBuilder.copyOnWrite();
                state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
                state.d |= 2;
                state.N = minimumKbps;
                if (offset + 377 >= 0) {
                    loaded = sessionState.loaded;
                }
                loaded = sessionState.loaded;
                ConfigSnapshotProvider metricsSettings = sessionSource.snapshot;
                if (metricsSettings != null) {
                    ExperimentConfig mainConfig = metricsSettings.getSnapshot().hotFlags;
                    if (mainConfig == null) {
                        mainConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) mainConfig.flags.get(45861842L);
                    EventLogger categoryLogger = this.eventLogger;
                    // The category event needs flag 45861842 on and a real logger; compareAndSet
                    // is evaluated last, so the once-only marker is consumed only when the event
                    // is actually logged.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !Objects.equals(categoryLogger, EventLogger.EMPTY)
                            && this.sconeCategoryLogged.compareAndSet(false, true)) {
                        categoryLogger.addEvent("cat", "scone");
                    }
                }
            }
            offset += 363;
            if (offset >= 0) {
                loaded = sessionState.loaded;
            }
            loaded = sessionState.loaded;
            ConfigSnapshotProvider verboseSettings = sessionSource.snapshot;
            // With flag 45831624 on, each outcome logs once. An allowed positive minimum logs
            // "scb" when it changed. An allowed zero minimum logs "expired" or "no_envoy". A
            // disallowed network logs "not_cellular".
            if (verboseSettings != null) {
                ExperimentConfig verboseConfig = verboseSettings.getSnapshot().hotFlags;
                if (verboseConfig == null) {
                    verboseConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) verboseConfig.flags.get(45831624L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    if (minimumKbps > 0L) {
                        if (sconeAllowed) {
                            // Logging only on change keeps repeated builds quiet: a minimum of 800
                            // logs scb=800 once, and later builds at 800 add nothing until the
                            // value changes or a failure resets the marker.
                            if (this.lastSconeKbps.get() != minimumKbps) {
                                this.eventLogger.addTag("scb", String.valueOf(minimumKbps));
                                this.lastSconeKbps.set(minimumKbps);
                                // Clearing the stored reason lets the next failure be logged even
                                // if it is the same reason as before this success.
                                this.lastStateReason.set(null);
                            }
                            return stateBuilder;
                        }
                    } else if (sconeAllowed) {
                        // A positive raw latest value with no usable minimum is reported as
                        // "expired"; no value at all, or no supplier, is reported as "no_envoy".
                        long latestKbps = this.latestSconeKbpsSupplier != null ? SconeBitrateTracker.getLatestRawSconeKbps() : -1L;
                        this.recordSconeState(latestKbps > 0L ? "expired" : "no_envoy", latestKbps);
                        return stateBuilder;
                    }
                    // Reached when SCONE is disallowed, with or without a positive minimum; the
                    // bitrate passed is -1, so only the reason tag is added.
                    this.recordSconeState("not_cellular", -1L);
                }
            }
        }
        return stateBuilder;
    }
    /**
     * Extends the base state with per-request values, then builds the message. currentQuality and
     * previousQuality go through mapQualityRank, seekTime uses the Long.MIN_VALUE + 1 sentinel for
     * "none", and an empty licenseConstraints list leaves the license field untouched.
     */
    public final ClientAbrStateOuterClass$ClientAbrState buildClientAbrState(PlayerConfigModel model, int currentQuality, int previousQuality, long seekTime, String mediaKey, float playbackRate, ImmutableList licenseConstraints, MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities) {
        ClientAbrStateBuilder stateBuilder = this.buildBaseState(model);
        ClientAbrStateOuterClass$ClientAbrState state;
        // A zero estimate from the logger is treated as "none" and omitted.
        long drmLegacyBandwidth = this.eventLogger.getBandwidthEstimate();
        if (drmLegacyBandwidth != 0L) {
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 0x200000;
            state.z = drmLegacyBandwidth;
        }
        if (seekTime != -9223372036854775807L) {
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 0x4000;
            state.s = seekTime;
        }
        StreamState streamState = this.streamState;
        streamState.startLoading();
        // An override, when present, decides even if it is false; otherwise the default flag
        // applies. Only then is the selected video quality for mediaKey written.
        if (streamState.hasOverride ? streamState.overrideEnabled : streamState.defaultEnabled) {
            VideoQualitySelection lastSelectedFormat = streamState.getVideoQuality(mediaKey);
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.q = lastSelectedFormat.number;
            state.b |= 0x1000;
        }
        FlagSource trackSource = streamState.trackSettings;
        boolean loaded;
        if (trackSource.offset + 25 >= 0) {
            loaded = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        loaded = flagState.loaded;
        // This flag comes from the non-blocking snapshot provider's hot flags rather than from the
        // blocking config stream.
        ConfigSnapshotProvider trackSettings = trackSource.snapshot;
        if (trackSettings != null) {
            ExperimentConfig trackFlags = trackSettings.getSnapshot().hotFlags;
            if (trackFlags == null) {
                trackFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) trackFlags.flags.get(45680910L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                AudioQualitySelection audioQuality = streamState.getAudioQuality(mediaKey);
                stateBuilder.copyOnWrite();
                state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
                state.H = audioQuality.number;
                state.c |= 0x800000;
            }
        }
        ExperimentFlags experimentFlags = this.experimentFlags;
        FlagSource qualitySource = experimentFlags.mediaFlags;
        if (qualitySource.offset + 285 >= 0) {
            loaded = flagState.loaded;
        }
        loaded = flagState.loaded;
        ConfigSnapshotSource qualityConfig = qualitySource.configSource;
        if (qualityConfig != null) {
            ConfigSnapshot snapshot;
            if (qualityConfig.cached == null) {
                ConfigStream updates = qualityConfig.updates;
                Object defaultSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    updates.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = subscriber.blockingGet();
                snapshot = (ConfigSnapshot) (first != null ? first : defaultSnapshot);
            } else {
                snapshot = qualityConfig.cached;
            }
            ExperimentConfig flags = snapshot.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45738253L);
            // With flag 45738253 on, each quality is written as rank minus one only when its rank
            // is not 1. Example: current 2 and previous 0 write o = 10 and leave p unset.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                int f1 = mapQualityRank(currentQuality);
                int f2 = mapQualityRank(previousQuality);
                if (f1 != 1) {
                    stateBuilder.copyOnWrite();
                    state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
                    state.o = f1 - 1;
                    state.b |= 0x400;
                }
                if (f2 != 1) {
                    stateBuilder.copyOnWrite();
                    state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
                    state.p = f2 - 1;
                    state.b |= 0x800;
                }
            }
        }
        if (!licenseConstraints.isEmpty()) {
            ClientAbrStateOuterClass$LicenseConstraint existingLicense = ((ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance).J;
            // Starts from any license constraint already on the state so entries are appended
            // rather than replaced.
            LicenseConstraintBuilder licenseBuilder = (LicenseConstraintBuilder) (existingLicense == null ? ClientAbrStateOuterClass$LicenseConstraint.getDefaultInstance() : existingLicense).toBuilder();
            int licenseCount = licenseConstraints.size();
            int licenseIndex = 0;
            while (licenseIndex < licenseCount) {
                InnertubeDrmService$AuthorizedFormat authorizedFormat = (InnertubeDrmService$AuthorizedFormat) licenseConstraints.get(licenseIndex);
                DrmTrackConstraintBuilder drmKeyBuilder = (DrmTrackConstraintBuilder) DrmTrackConstraint.DEFAULT_INSTANCE.createBuilder();
                // An unrecognised track type number becomes DRM_TRACK_TYPE_UNSPECIFIED, so every
                // authorized format still yields a constraint.
                DrmTrackType trackType = DrmTrackType.forNumber(authorizedFormat.c);
                if (trackType == null) {
                    trackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
                }
                drmKeyBuilder.copyOnWrite();
                ((DrmTrackConstraint) drmKeyBuilder.instance).trackType = trackType.number;
                ((DrmTrackConstraint) drmKeyBuilder.instance).fieldBits |= 1;
                // isRequired is copied only when bit 4 of the format's b is set; otherwise the
                // constraint leaves that field unset.
                if ((authorizedFormat.b & 4) != 0) {
                    boolean keyValue = authorizedFormat.e;
                    drmKeyBuilder.copyOnWrite();
                    ((DrmTrackConstraint) drmKeyBuilder.instance).fieldBits |= 2;
                    ((DrmTrackConstraint) drmKeyBuilder.instance).isRequired = keyValue;
                }
                licenseBuilder.copyOnWrite();
                ClientAbrStateOuterClass$LicenseConstraint instance = (ClientAbrStateOuterClass$LicenseConstraint) licenseBuilder.instance;
                DrmTrackConstraint drmKey = (DrmTrackConstraint) drmKeyBuilder.build();
                // The repeated list may be an immutable shared instance, so it is replaced with a
                // mutable copy before the first add; the input order is kept.
                if (!instance.b.isModifiable()) {
                    instance.b = LiteMessage.mutableCopy(instance.b);
                }
                instance.b.add(drmKey);
                ++licenseIndex;
            }
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.J = (ClientAbrStateOuterClass$LicenseConstraint) licenseBuilder.build();
            state.c |= 0x20000000;
        }
        // Logging is off here, so this adds no event; mode 2 or 3 is written as 1 or 2.
        int networkMode = this.computeNetworkMode(false);
        stateBuilder.copyOnWrite();
        state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
        state.v = networkMode - 1;
        state.b |= 0x20000;
        // A rate within about 1.2e-7 of zero counts as zero and is omitted, so 0.0 is never sent
        // while 1.0 or 0.5 is.
        if (!FloatUtil.fuzzyEquals(playbackRate, 0.0, 1.199999957179898E-7)) {
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.b |= 0x100000;
            state.y = playbackRate;
        }
        if (mediaCapabilities != null) {
            stateBuilder.copyOnWrite();
            state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
            state.A = mediaCapabilities;
            state.b |= 0x800000;
        }
        FlagSource streamingConfigSource = experimentFlags.streamingFlags;
        int offset = streamingConfigSource.offset;
        if (offset + 16 >= 0) {
            loaded = flagState.loaded;
        }
        loaded = flagState.loaded;
        ConfigSnapshotSource streamingConfig = streamingConfigSource.configSource;
        // Runtime reporting is on when flag 45675205 is on, which jumps straight to the write, or
        // failing that when flag 45675241 is on. If the config is missing or neither flag is on,
        // the runtime write is skipped.
        vpRuntimeCheck: {
            flagEnabled: {
                if (streamingConfig != null) {
                    ConfigSnapshot snapshot;
                    if (streamingConfig.cached == null) {
                        ConfigStream updates = streamingConfig.updates;
                        Object defaultSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            updates.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object first = subscriber.blockingGet();
                        snapshot = (ConfigSnapshot) (first != null ? first : defaultSnapshot);
                    } else {
                        snapshot = streamingConfig.cached;
                    }
                    ExperimentConfig flags = snapshot.flags;
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45675205L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        break flagEnabled;
                    }
                }
                offset += 17;
                if (offset >= 0) {
                    loaded = flagState.loaded;
                }
                loaded = flagState.loaded;
                if (streamingConfig == null) {
                    break vpRuntimeCheck;
                }
                ConfigSnapshot snapshot;
                if (streamingConfig.cached == null) {
                    ConfigStream updates = streamingConfig.updates;
                    Object defaultSnapshot = ConfigSnapshot.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        updates.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = subscriber.blockingGet();
                    snapshot = (ConfigSnapshot) (first != null ? first : defaultSnapshot);
                } else {
                    snapshot = streamingConfig.cached;
                }
                ExperimentConfig flags = snapshot.flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45675241L);
                if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                    break vpRuntimeCheck;
                }
            }
            // A runtime value of 0 is treated as "none" and not written.
            int vpRuntime = experimentFlags.getVpRuntime();
            if (vpRuntime != 0) {
                stateBuilder.copyOnWrite();
                state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
                state.c |= 0x8000000;
                state.I = vpRuntime;
            }
        }
        // model.c is appended to M on every call; M is copied to a mutable list first if it is not
        // modifiable.
        List formatStreamList = model.c;
        stateBuilder.copyOnWrite();
        state = (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.instance;
        if (!state.M.isModifiable()) {
            state.M = LiteMessage.mutableCopy(state.M);
        }
        MessageLists.addAll(formatStreamList, state.M);
        return (ClientAbrStateOuterClass$ClientAbrState) stateBuilder.build();
    }
    /**
     * Synchronized so readers see the most recent setCachedConfig value.
     */
    public final synchronized CachedConfig getCachedConfig() {
        return this.cachedConfig;
    }
    /**
     * Records the reset moment with the same elapsed clock that buildBaseState subtracts from.
     */
    public final synchronized void markResetTime() {
        this.lastResetTimeMs = this.clock.elapsedMillis();
    }
    public final synchronized void setCachedConfig(CachedConfig config) {
        this.cachedConfig = config;
    }
    /**
     * Returns 3 when playback is paused but not ended, and 2 otherwise, so an ended video counts
     * as 2 even if it is also paused. With logging on, it adds one "nms" event and the result is
     * unchanged.
     */
    public final int computeNetworkMode(boolean enableLogging) {
        ((Boolean) ExperimentFlags.featureToggle.value).booleanValue();
        PlaybackFlags playbackFlags = this.playbackFlags;
        boolean isPaused = playbackFlags.isPaused;
        boolean isEnded = playbackFlags.isEnded;
        int mode = 2;
        if (isPaused && !isEnded) {
            mode = 3;
        }
        if (enableLogging) {
            int reportedMode = mode - 1;
            String priorityName;
            // Any priority outside 102 to 125 falls to the default name, so unlisted values are
            // logged as NR_NSA.
            switch (this.networkStatus.getPriority()) {
                case 102: priorityName = "DETAILED_NETWORK_TYPE_EDGE"; break;
                case 103: priorityName = "DETAILED_NETWORK_TYPE_GPRS"; break;
                case 104: priorityName = "DETAILED_NETWORK_TYPE_1_X_RTT"; break;
                case 105: priorityName = "DETAILED_NETWORK_TYPE_CDMA"; break;
                case 106: priorityName = "DETAILED_NETWORK_TYPE_EVDO_0"; break;
                case 107: priorityName = "DETAILED_NETWORK_TYPE_EVDO_A"; break;
                case 108: priorityName = "DETAILED_NETWORK_TYPE_HSDPA"; break;
                case 109: priorityName = "DETAILED_NETWORK_TYPE_HSPA"; break;
                case 110: priorityName = "DETAILED_NETWORK_TYPE_HSUPA"; break;
                case 111: priorityName = "DETAILED_NETWORK_TYPE_IDEN"; break;
                case 112: priorityName = "DETAILED_NETWORK_TYPE_UMTS"; break;
                case 113: priorityName = "DETAILED_NETWORK_TYPE_EVDO_B"; break;
                case 114: priorityName = "DETAILED_NETWORK_TYPE_EHRPD"; break;
                case 115: priorityName = "DETAILED_NETWORK_TYPE_HSPAP"; break;
                case 116: priorityName = "DETAILED_NETWORK_TYPE_LTE"; break;
                case 117: priorityName = "DETAILED_NETWORK_TYPE_WIFI"; break;
                case 118: priorityName = "DETAILED_NETWORK_TYPE_BLUETOOTH"; break;
                case 119: priorityName = "DETAILED_NETWORK_TYPE_ETHERNET"; break;
                case 120: priorityName = "DETAILED_NETWORK_TYPE_WIMAX"; break;
                case 121: priorityName = "DETAILED_NETWORK_TYPE_MOBILE_UNKNOWN"; break;
                case 122: priorityName = "DETAILED_NETWORK_TYPE_NON_MOBILE_UNKNOWN"; break;
                case 123: priorityName = "DETAILED_NETWORK_TYPE_DISCONNECTED"; break;
                case 124: priorityName = "DETAILED_NETWORK_TYPE_APP_WIFI_HOTSPOT"; break;
                case 125: priorityName = "DETAILED_NETWORK_TYPE_INTERNAL_WIFI_IMPAIRED"; break;
                case 126: priorityName = "DETAILED_NETWORK_TYPE_NR_SA"; break;
                default: priorityName = "DETAILED_NETWORK_TYPE_NR_NSA"; break;
            }
            StringBuilder logBuilder = new StringBuilder();
            // Example: paused, not ended, priority 116 gives
            // "ncn.true;ntu.false;nms.2;dnt.DETAILED_NETWORK_TYPE_LTE"; the logged mode is the
            // returned mode minus one.
            logBuilder.append("ncn.").append(isPaused).append(";ntu.").append(isEnded).append(";nms.").append(reportedMode).append(";dnt.").append(priorityName);
            this.eventLogger.addEvent("nms", logBuilder.toString());
        }
        return mode;
    }
}
