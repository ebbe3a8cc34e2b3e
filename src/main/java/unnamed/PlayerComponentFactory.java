/*
 * Builds the playback pieces for one media3 ExoPlayer session: buffer settings, a dav1d AV1 video
 * renderer, a renderer set with optional audio processing, the player itself, a stream source, a
 * media source supplier, format selection data and a format session. Most methods pick their
 * settings from experiment flags looked up by numeric id. A flag comes either from a
 * PlayerResponse held by a LazyConfig or from a StaticConfigSource snapshot. The PlayerResponse is
 * the LazyConfig's cached value, or else the result of a blocking subscribe to its loader,
 * repeated at each lookup while the cache stays null. A null source, a missing flag or a flag
 * holding another value type gives a fixed fallback such as 0, false, 4, 1000 or
 * Integer.MAX_VALUE. The fields are set once in the constructor; the static methods cannot read
 * them, while the instance methods draw on context, logger, drmManager and executorConfig and hand
 * the whole factory to StreamingSupplier.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.decoder.av1.Dav1dLibrary;
import androidx.media3.decoder.av1.Libdav1dVideoRenderer;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.common.base.Supplier;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds its collaborators in public final fields that are written once by the constructor and
 * never reassigned. The static builders work from the player context or request params they are
 * given. The instance builders also reach these fields, directly or by passing the factory itself
 * into StreamingSupplier.
 */
public final class PlayerComponentFactory {
    public final InjectProvider cacheA;
    public final InjectProvider cacheB;
    public final Scheduler2 bandwidthProvider;
    public final ScheduledExecutorService scheduler;
    public final BandwidthSampler streamConfig;
    public final MediaCapabilitiesSource mediaCapabilities;
    public final CacheConfig clock;
    public final NetFetchFactory3 playerConfig;
    /**
     * Android context used for three things here: building the PlayerBuilder, fetching the shared
     * bandwidth meter through BandwidthMeterCache, and reading the device id in
     * createFormatSession when the flag does not suppress it.
     */
    public final Context context;
    /**
     * Passed unchanged into each FormatSession that createFormatSession builds; nothing else here
     * reads it.
     */
    public final ExecutorConfig executorConfig;
    public final StreamingDependencies rendererSettings;
    public final SeekCallback playbackListener;
    public final PoTokenProvider experimentSettings;
    /**
     * TimeSource behind the Supplier given to each MediaSourceSupplier for stream types 8, 9 and
     * 10. The Supplier calls currentTime() on each get(), so it reports the time of the call, not
     * of construction.
     */
    public final TimeSource logger;
    /**
     * Supplies the FormatSelector in createPlayerFormats, called there with true, the config
     * model, the descriptor's video id and null.
     */
    public final DrmManager drmManager;
    public final SourceFactory dataSourceFactory;
    public final TrackProvider trackProvider;
    /**
     * The only field not taken from a constructor argument; the constructor builds it from the
     * context argument.
     */
    public final AudioTrackSelector loadControlCache;

    /**
     * Only stores its seventeen arguments and builds one selector; no argument is checked for
     * null, so a null value surfaces later, at the first method that dereferences that field.
     */
    public PlayerComponentFactory(InjectProvider cacheA, InjectProvider cacheB, Scheduler2 bandwidthProvider, ScheduledExecutorService scheduler, BandwidthSampler streamConfig, MediaCapabilitiesSource mediaCapabilities,
    CacheConfig clock, NetFetchFactory3 playerConfig, Context context, ExecutorConfig executorConfig, StreamingDependencies rendererSettings, SeekCallback playbackListener,
    PoTokenProvider experimentSettings, TimeSource logger, DrmManager drmManager, SourceFactory dataSourceFactory, TrackProvider trackProvider) {
        this.cacheA = cacheA;
        this.cacheB = cacheB;
        this.bandwidthProvider = bandwidthProvider;
        this.scheduler = scheduler;
        this.streamConfig = streamConfig;
        this.mediaCapabilities = mediaCapabilities;
        this.clock = clock;
        this.playerConfig = playerConfig;
        this.context = context;
        this.executorConfig = executorConfig;
        this.rendererSettings = rendererSettings;
        this.playbackListener = playbackListener;
        this.experimentSettings = experimentSettings;
        this.logger = logger;
        this.drmManager = drmManager;
        this.dataSourceFactory = dataSourceFactory;
        this.trackProvider = trackProvider;
        // Uses the context parameter directly, so it does not depend on the assignment order
        // above.
        loadControlCache = new DefaultAudioTrackSelector(context);
    }

    /**
     * Returns buffer settings from five numeric flags when gate flag 45707011 is a Boolean true,
     * else the fixed default set at the end. Once the gate is on, each value falls back to 0 on
     * its own, not to the matching default. A gate with no other flags set therefore gives
     * BufferSettings(0, 0.0F, 0, 0, 0) rather than the defaults.
     */
    public static final BufferSettings buildBufferConfig(RequestParams params) {
        FlagValues flags = params.primaryFlags;
        // Touches the flag registry state; the value read is not used.
        if (flags.baseOffset + 226 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        FlagRegistryState state = FlagRegistry.state;
        boolean ready = state.ready;
        // A null playerSourceConfig skips the gate and every value lookup and goes straight to the
        // default settings.
        LazyConfig sourceConfig = flags.playerSourceConfig;
        if (sourceConfig != null) {
            PlayerResponse response;
            // Loads the response synchronously when it is not cached yet.
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                // A new observer is made for each fetch, so no value from an earlier subscription
                // can leak into this one.
                BlockingObserver observer = new FirstValueObserver();
                // A NullPointerException from subscribe passes through unchanged. Any other
                // Throwable first goes to Exceptions.throwIfFatal, so whatever that rethrows
                // escapes unwrapped. The rest is reported to ErrorReporter6.onError and rethrown as a
                // NullPointerException with the original as its cause, so callers only ever see
                // NullPointerException from this step. Every load in this file wraps errors the
                // same way.
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // The observer is subscribed before awaitValue is called, so this reads whatever
                // the subscription delivered. A null value is replaced by
                // PlayerResponse.defaultInstance, so the code below always has a response object
                // to read.
                Object value = observer.awaitValue();
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                // The cached response is used as is. Nothing in this method writes cached, so
                // while it stays null every later lookup below subscribes to the loader again.
                response = sourceConfig.cached;
            }
            // A response without experiments is treated as DEFAULT_INSTANCE, so the flags map
            // below is read from that instance rather than from a null field.
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            // Flag values are tagged by valueCase; this code reads case 1 as Boolean, case 2 as
            // Long and case 4 as Double, and treats any other case as if the flag were absent.
            ExperimentFlag enableFlag = (ExperimentFlag) experiments.flags.get(45707011L);
            if (enableFlag == null) {
                enableFlag = null;
            }
            // Gate: only a present, Boolean-typed, true flag takes the experiment path. A false
            // value, a missing flag or another value case all fall through to the default
            // settings.
            if (enableFlag != null && enableFlag.valueCase == 1 && (Boolean) enableFlag.value) {
                int offset = flags.secondaryOffset;
                if (offset + 28 >= 0) {
                    boolean initialReady = state.ready;
                }
                boolean initialReady = state.ready;
                PlayerResponse initialResponse;
                // The gate's response is not reused; each of the five values starts its own fetch.
                // With an uncached config this method can subscribe to the loader six times in
                // total.
                if (sourceConfig.cached == null) {
                    AsyncSource loader = sourceConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    initialResponse = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    initialResponse = sourceConfig.cached;
                }
                ExperimentConfig initialExperiments = initialResponse.experiments;
                if (initialExperiments == null) {
                    initialExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                initialExperiments.getClass();
                ExperimentFlag initialFlag = (ExperimentFlag) initialExperiments.flags.get(45707004L);
                if (initialFlag == null) {
                    initialFlag = null;
                }
                // Initial value, accepted only as a Long (case 2); e.g. a flag holding 50000 gives
                // 50000, while a missing or Boolean-typed flag gives 0.
                long initialValue = initialFlag != null && initialFlag.valueCase == 2 ? ((Long) initialFlag.value).longValue() : 0L;
                if (flags.tertiaryOffset + 1 >= 0) {
                    boolean fractionReady = state.ready;
                }
                boolean fractionReady = state.ready;
                PlayerResponse fractionResponse;
                if (sourceConfig.cached == null) {
                    AsyncSource loader = sourceConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    fractionResponse = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    fractionResponse = sourceConfig.cached;
                }
                ExperimentConfig fractionExperiments = fractionResponse.experiments;
                if (fractionExperiments == null) {
                    fractionExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                fractionExperiments.getClass();
                ExperimentFlag fractionFlag = (ExperimentFlag) fractionExperiments.flags.get(45707005L);
                if (fractionFlag == null) {
                    fractionFlag = null;
                }
                double fraction = 0.0;
                // The fraction must be a Double (case 4); a Long-typed flag under the same id is
                // ignored and leaves 0.0. It is narrowed to float on return, e.g. 0.25 becomes
                // 0.25F.
                if (fractionFlag != null && fractionFlag.valueCase == 4) {
                    fraction = (Double) fractionFlag.value;
                }
                if (offset + 29 >= 0) {
                    boolean maxReady = state.ready;
                }
                boolean maxReady = state.ready;
                PlayerResponse maxResponse;
                if (sourceConfig.cached == null) {
                    AsyncSource loader = sourceConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    maxResponse = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    maxResponse = sourceConfig.cached;
                }
                ExperimentConfig maxExperiments = maxResponse.experiments;
                if (maxExperiments == null) {
                    maxExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                maxExperiments.getClass();
                ExperimentFlag maxFlag = (ExperimentFlag) maxExperiments.flags.get(45707006L);
                if (maxFlag == null) {
                    maxFlag = null;
                }
                // Maximum value, Long only; e.g. 3000000 passes through as 3000000, and anything
                // else gives 0.
                long maxValue = maxFlag != null && maxFlag.valueCase == 2 ? ((Long) maxFlag.value).longValue() : 0L;
                if (offset + 30 >= 0) {
                    boolean countReady = state.ready;
                }
                boolean countReady = state.ready;
                PlayerResponse countResponse;
                if (sourceConfig.cached == null) {
                    AsyncSource loader = sourceConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    countResponse = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    countResponse = sourceConfig.cached;
                }
                ExperimentConfig countExperiments = countResponse.experiments;
                if (countExperiments == null) {
                    countExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                countExperiments.getClass();
                ExperimentFlag countFlag = (ExperimentFlag) countExperiments.flags.get(45707007L);
                if (countFlag == null) {
                    countFlag = null;
                }
                // Count, Long only. It is cast to int on return, which keeps the low 32 bits, e.g.
                // 4294967306 becomes 10.
                long count = countFlag != null ? countFlag.valueCase == 2 ? ((Long) countFlag.value).longValue() : 0L : 0L;
                // offset is advanced in place, so after this step it no longer equals
                // flags.secondaryOffset.
                offset += 31;
                if (offset >= 0) {
                    boolean sizeReady = state.ready;
                }
                boolean sizeReady = state.ready;
                PlayerResponse sizeResponse;
                if (sourceConfig.cached == null) {
                    AsyncSource loader = sourceConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    sizeResponse = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    sizeResponse = sourceConfig.cached;
                }
                ExperimentConfig sizeExperiments = sizeResponse.experiments;
                if (sizeExperiments == null) {
                    sizeExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                sizeExperiments.getClass();
                ExperimentFlag sizeFlag = (ExperimentFlag) sizeExperiments.flags.get(45707008L);
                if (sizeFlag == null) {
                    sizeFlag = null;
                }
                // Size, Long only. The (short) (int) cast keeps the low 16 bits, e.g. 70000
                // becomes 4464 and 40000 becomes -25536.
                long size = sizeFlag != null ? sizeFlag.valueCase == 2 ? ((Long) sizeFlag.value).longValue() : 0L : 0L;
                // Argument order is initial, fraction, max, count, size, the same order as the
                // default call below.
                return new BufferSettings(initialValue, (float) fraction, maxValue, (int) count, (short) (int) size);
            }
        }
        // Default set used when there is no config source or the gate is not on: 100000, 0.2F,
        // 2000000, 10 and 1024.
        return new BufferSettings(100000L, 0.2F, 2000000L, 10, (short) 1024);
    }

    /**
     * Builds the AV1 renderer from six flags on the secondary flag set plus a decoder timeout from
     * the response config. Missing values become 0 or false, except the two buffer counts, which
     * become 4 when their flag is not positive. With an uncached config, the loader can be
     * subscribed up to eight times on the secondary config, plus once on responseConfig, before
     * the renderer is made.
     */
    static final Libdav1dVideoRenderer createVideoRenderer(PlayerImpl player, VideoSurface surface, Handler handler) {
        PlayerContext playerContext = player.playerContext;
        ExtendedRequestParams params = playerContext.params;
        // Every renderer flag is read from this secondary flag set; the primary set on the same
        // params is not consulted.
        FlagValues flags = params.secondaryFlags;
        int secondaryOffset = flags.secondaryOffset;
        if (secondaryOffset + 36 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        FlagRegistryState state = FlagRegistry.state;
        boolean ready = state.ready;
        LazyConfig sourceConfig = flags.playerSourceConfig;
        long primarySetting;
        // Each of the six settings checks sourceConfig separately, so a null config gives 0 or
        // false for all of them while the timeout lookup still runs.
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45652233L);
            if (flag == null) {
                flag = null;
            }
            // Only a Long-typed value counts; e.g. 3 becomes the renderer's third constructor
            // argument after the int cast, and anything else gives 0.
            if (flag != null && flag.valueCase == 2) {
                primarySetting = (Long) flag.value;
            } else {
                primarySetting = 0L;
            }
        } else {
            primarySetting = 0L;
        }
        if (secondaryOffset + 37 >= 0) {
            boolean secondaryReady = state.ready;
        }
        boolean secondaryReady = state.ready;
        long secondarySetting;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45652234L);
            if (flag == null) {
                flag = null;
            }
            // Same rule for flag 45652234, which becomes the fourth constructor argument.
            if (flag != null && flag.valueCase == 2) {
                secondarySetting = (Long) flag.value;
            } else {
                secondarySetting = 0L;
            }
        } else {
            secondarySetting = 0L;
        }
        int inputOffset = secondaryOffset + 38;
        // extraValue keeps 0 unless a Long-typed flag 45820951 is found further down; it is
        // declared this early but only written there.
        long extraValue = 0L;
        if (inputOffset >= 0) {
            boolean inputSettingReady = state.ready;
        }
        boolean inputSettingReady = state.ready;
        long inputBufferSetting;
        // A null config gives 0 here, which is not positive, so the input count falls back to 4
        // below.
        if (sourceConfig == null) {
            inputBufferSetting = 0L;
        } else {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45652235L);
            if (flag == null) {
                flag = null;
            }
            inputBufferSetting = flag != null && flag.valueCase == 2 ? ((Long) flag.value).longValue() : 0L;
        }
        int maxInputBufferCount;
        // Flag 45652235 is fetched a second time for the count itself. With a cached response both
        // reads see the same object, so e.g. 8 gives 8 input buffers; 0, a negative value or a
        // missing flag gives 4.
        if (inputBufferSetting > 0L) {
            if (inputOffset >= 0) {
                boolean inputCountReady = state.ready;
            }
            boolean inputCountReady = state.ready;
            long inputBufferCount;
            if (sourceConfig != null) {
                PlayerResponse response;
                if (sourceConfig.cached == null) {
                    AsyncSource loader = sourceConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    response = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    response = sourceConfig.cached;
                }
                ExperimentConfig experiments = response.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45652235L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 2) {
                    inputBufferCount = (Long) flag.value;
                } else {
                    inputBufferCount = 0L;
                }
            } else {
                inputBufferCount = 0L;
            }
            // The int cast keeps the low 32 bits, so a count above Integer.MAX_VALUE wraps rather
            // than clamps.
            maxInputBufferCount = (int) inputBufferCount;
        } else {
            // Fallback input count when the flag is not a positive Long.
            maxInputBufferCount = 4;
        }
        int outputOffset = secondaryOffset + 39;
        if (outputOffset >= 0) {
            boolean outputSettingReady = state.ready;
        }
        boolean outputSettingReady = state.ready;
        long outputBufferSetting;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45652236L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 2) {
                outputBufferSetting = (Long) flag.value;
            } else {
                outputBufferSetting = 0L;
            }
        } else {
            outputBufferSetting = 0L;
        }
        int maxOutputBufferCount;
        // Output buffers follow the input pattern with flag 45652236: a positive Long is fetched
        // again and used as the count, e.g. 6 gives 6, and anything else gives 4.
        if (outputBufferSetting > 0L) {
            if (outputOffset >= 0) {
                boolean outputCountReady = state.ready;
            }
            boolean outputCountReady = state.ready;
            long outputBufferCount;
            if (sourceConfig != null) {
                PlayerResponse response;
                if (sourceConfig.cached == null) {
                    AsyncSource loader = sourceConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    response = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    response = sourceConfig.cached;
                }
                ExperimentConfig experiments = response.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45652236L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 2) {
                    outputBufferCount = (Long) flag.value;
                } else {
                    outputBufferCount = 0L;
                }
            } else {
                outputBufferCount = 0L;
            }
            maxOutputBufferCount = (int) outputBufferCount;
        } else {
            maxOutputBufferCount = 4;
        }
        if (flags.baseOffset + 229 >= 0) {
            boolean decoderFlagReady = state.ready;
        }
        boolean decoderFlagReady = state.ready;
        // decoderFlag keeps false unless flag 45661432 is present as a Boolean; its value is then
        // copied whether true or false.
        boolean decoderFlag = false;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45661432L);
            if (flag == null) {
                flag = null;
            }
            // Unlike the gates elsewhere, a Boolean false is copied here rather than ignored; the
            // result is the same false either way.
            if (flag != null && flag.valueCase == 1) {
                decoderFlag = (Boolean) flag.value;
            }
        }
        if (secondaryOffset + 55 >= 0) {
            boolean extraReady = state.ready;
        }
        boolean extraReady = state.ready;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45820951L);
            if (flag == null) {
                flag = null;
            }
            // Long-typed only; the value is cast to int later, so only its low 32 bits reach the
            // renderer.
            if (flag != null && flag.valueCase == 2) {
                extraValue = (Long) flag.value;
            }
        }
        // responseConfig is dereferenced without a null check, unlike playerSourceConfig, so the
        // params must always carry one for this method to return.
        LazyConfig responseConfig = params.responseConfig;
        PlayerResponse configResponse;
        if (responseConfig.cached == null) {
            AsyncSource loader = responseConfig.loader;
            Object fallback = PlayerResponse.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribe;
                loader.subscribe(observer);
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
            configResponse = (PlayerResponse) (value != null ? value : fallback);
        } else {
            configResponse = responseConfig.cached;
        }
        MediaConfig mediaConfig = configResponse.mediaConfig;
        // Each proto level falls back to its defaultInstance, so a response with no mediaConfig or
        // no playback section still yields a timeout, read from MediaConfigProto.defaultInstance.
        MediaConfigProto playbackConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).playback;
        MediaConfigProto playback = playbackConfig == null ? MediaConfigProto.defaultInstance : playbackConfig;
        int extraCount = (int) extraValue;
        int secondaryCount = (int) secondarySetting;
        int primaryCount = (int) primarySetting;
        // Seconds to milliseconds, e.g. 5 becomes 5000 and 0 stays 0. The product is computed in
        // the field's own type (int arithmetic if it is an int) before being stored as a long.
        long timeoutMs = playback.decoderTimeoutSeconds * 1000;
        // Argument order is handler, surface, primary, secondary, input count, output count,
        // decoderFlag, extra, playerContext, timeout. The three long settings were cast to int
        // just above, keeping their low 32 bits.
        return new ConfiguredAv1Renderer(handler, surface, primaryCount, secondaryCount, maxInputBufferCount, maxOutputBufferCount, decoderFlag, extraCount, playerContext, timeoutMs);
    }

    /**
     * Pairs the buffer settings with a new AudioProcessorChain. Static flag 45861028 chooses
     * between a GainLimitingChain, which also receives a PlayerContextProcessor for this context,
     * and a plain RendererSet with no audio processors.
     */
    static final RendererSet createRendererFactory(PlayerContext playerContext) {
        RequestParams params = playerContext.params;
        // Runs first and in both outcomes, so its possible blocking loads happen before the flag
        // is checked; both returned objects receive this config and chain.
        BufferSettings config = buildBufferConfig(params);
        AudioProcessorChain audioProcessorChain = new AudioProcessorChain();
        FlagValues flags = params.primaryFlags;
        if (flags.baseOffset + 523 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        boolean ready = FlagRegistry.state.ready;
        // Read from a StaticConfigSource snapshot rather than a LazyConfig, so no loader is
        // subscribed. A null source leads straight to the plain set.
        StaticConfigSource playerSource = flags.playerSource;
        if (playerSource != null) {
            ExperimentConfig experiments = playerSource.snapshot().staticExperiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45861028L);
            if (flag == null) {
                flag = null;
            }
            // Only a Boolean true selects the GainLimitingChain; false, missing or another value
            // case give the plain set.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                return new GainLimitingChain(config, audioProcessorChain, new PlayerContextProcessor(playerContext));
            }
        }
        // An empty processor array is passed, not null.
        return new RendererSet(new AudioProcessor[0], config, audioProcessorChain);
    }

    /**
     * Builds the ExoPlayer through a PlayerBuilder. It sets two global feature switches, then the
     * main looper, release timeout, scaling mode, four size limits, detach timeout, alternate
     * mode, priority mode, surface setting and listener clearing, and finally marks the builder
     * built. Each builder write first checks built and throws IllegalStateException if it is set.
     * The early settings use the primary flag set; priority, surface and listener flags use the
     * secondary set.
     */
    final ExoPlayer createPlayer(PlayerImpl playerImpl, LoadController loadControl, int maxAdaptiveHeight) {
        RequestParams requestParams = playerImpl.playerContext.params;
        FlagValues flags = requestParams.primaryFlags;
        int offset = flags.baseOffset;
        if (offset + 421 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        FlagRegistryState state = FlagRegistry.state;
        boolean ready = state.ready;
        // This one config feeds the feature switches and all four limits below; a null value
        // leaves every limit at Integer.MAX_VALUE.
        LazyConfig sourceConfig = flags.playerSourceConfig;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45798722L);
            if (flag == null) {
                flag = null;
            }
            // PlayerFeatures.enable is static and runs before the builder exists; it is given only
            // the number 1, not this player.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                PlayerFeatures.enable(1);
            }
        }
        if (offset + 361 >= 0) {
            boolean featureReady = state.ready;
        }
        boolean featureReady = state.ready;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45769216L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // Second switch, with 7. The two flags are checked independently, so both, either
                // or neither may be enabled.
                PlayerFeatures.enable(7);
            }
        }
        Context context = this.context;
        ListenerHolder loadingListener = playerImpl.listenerHolder;
        // The same ListenerHolder object given here may later have both listener slots cleared.
        // The bandwidth meter comes from BandwidthMeterCache for this context, and
        // SourceFactoryDefaults.unsupported fills the source-factory argument.
        PlayerBuilder playerBuilder = new PlayerBuilder(context, playerImpl, SourceFactoryDefaults.unsupported, loadingListener, loadControl, BandwidthMeterCache.getInstance(context), playerImpl.analyticsCollector);
        Looper mainLooper = Looper.getMainLooper();
        if (playerBuilder.built) {
            throw new IllegalStateException();
        }
        // getClass() throws NullPointerException for a null looper before the field is written.
        mainLooper.getClass();
        playerBuilder.looper = mainLooper;
        LazyConfig responseConfig = requestParams.responseConfig;
        PlayerResponse configResponse;
        if (responseConfig.cached == null) {
            AsyncSource loader = responseConfig.loader;
            Object fallback = PlayerResponse.defaultInstance;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribe;
                loader.subscribe(observer);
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
            configResponse = (PlayerResponse) (value != null ? value : fallback);
        } else {
            configResponse = responseConfig.cached;
        }
        MediaConfig mediaConfig = configResponse.mediaConfig;
        MediaConfigProto playbackConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).playback;
        // Each proto level falls back to its defaultInstance, so a missing mediaConfig or playback
        // section still yields a value.
        long releaseTimeoutMs = (playbackConfig == null ? MediaConfigProto.defaultInstance : playbackConfig).releaseTimeoutMs;
        long inputSetting = 0L;
        // A value of 0 or less becomes 1000 ms, e.g. a missing playback section that yields 0 gets
        // 1000, while 2500 is kept.
        if (releaseTimeoutMs <= 0L) {
            releaseTimeoutMs = 1000L;
        }
        // built is read once into a local and reused by both guards below; nothing between them
        // changes it.
        boolean built = playerBuilder.built;
        if (built) {
            throw new IllegalStateException();
        }
        playerBuilder.releaseTimeoutMs = releaseTimeoutMs;
        if (built) {
            throw new IllegalStateException();
        }
        // Scaling mode is set to 0 unconditionally; no flag affects it.
        playerBuilder.scalingMode = 0;
        // The limit flags use this secondaryOffset, taken from the primary flag set, for their
        // registry touches.
        int secondaryOffset = flags.secondaryOffset;
        if (secondaryOffset + 34 >= 0) {
            boolean inputReady = state.ready;
        }
        boolean inputReady = state.ready;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45732540L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 2) {
                inputSetting = (Long) flag.value;
            } else {
                inputSetting = 0L;
            }
        }
        // bufferLimit starts at Integer.MAX_VALUE and is replaced only by a positive flag 45732543
        // further down.
        int bufferLimit = Integer.MAX_VALUE;
        int inputLimit;
        // A positive flag value is cast to int; anything else means no limit (Integer.MAX_VALUE).
        // A positive long above Integer.MAX_VALUE can cast to zero or a negative int, e.g.
        // 3000000000 becomes -1294967296, which the check below rejects.
        if (inputSetting > 0L) {
            inputLimit = (int) inputSetting;
        } else {
            inputLimit = Integer.MAX_VALUE;
        }
        if (playerBuilder.built) {
            throw new IllegalStateException();
        }
        // The limit must be positive; the same IllegalArgumentException rule guards all four
        // limits.
        if (inputLimit <= 0) {
            throw new IllegalArgumentException();
        }
        playerBuilder.inputLimit = inputLimit;
        if (secondaryOffset + 35 >= 0) {
            boolean outputReady = state.ready;
        }
        boolean outputReady = state.ready;
        long outputSetting;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45732541L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 2) {
                outputSetting = (Long) flag.value;
            } else {
                outputSetting = 0L;
            }
        } else {
            outputSetting = 0L;
        }
        int outputLimit;
        // Output limit from flag 45732541, by the same positive-or-unlimited rule as the input
        // limit.
        if (outputSetting > 0L) {
            outputLimit = (int) outputSetting;
        } else {
            outputLimit = Integer.MAX_VALUE;
        }
        if (playerBuilder.built) {
            throw new IllegalStateException();
        }
        if (outputLimit <= 0) {
            throw new IllegalArgumentException();
        }
        playerBuilder.outputLimit = outputLimit;
        if (secondaryOffset + 36 >= 0) {
            boolean queueReady = state.ready;
        }
        boolean queueReady = state.ready;
        long queueSetting;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45732542L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 2) {
                queueSetting = (Long) flag.value;
            } else {
                queueSetting = 0L;
            }
        } else {
            queueSetting = 0L;
        }
        int queueLimit;
        // Queue limit from flag 45732542, same rule; e.g. 50 gives 50 and 0 gives
        // Integer.MAX_VALUE.
        if (queueSetting > 0L) {
            queueLimit = (int) queueSetting;
        } else {
            queueLimit = Integer.MAX_VALUE;
        }
        if (playerBuilder.built) {
            throw new IllegalStateException();
        }
        if (queueLimit <= 0) {
            throw new IllegalArgumentException();
        }
        playerBuilder.queueLimit = queueLimit;
        secondaryOffset += 37;
        if (secondaryOffset >= 0) {
            boolean bufferReady = state.ready;
        }
        boolean bufferReady = state.ready;
        long bufferSetting;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45732543L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 2) {
                bufferSetting = (Long) flag.value;
            } else {
                bufferSetting = 0L;
            }
        } else {
            bufferSetting = 0L;
        }
        // Buffer limit from flag 45732543; unlike the other three limits, the Integer.MAX_VALUE
        // fallback was set up front, so only a positive value writes here.
        if (bufferSetting > 0L) {
            bufferLimit = (int) bufferSetting;
        }
        if (playerBuilder.built) {
            throw new IllegalStateException();
        }
        if (bufferLimit <= 0) {
            throw new IllegalArgumentException();
        }
        playerBuilder.bufferLimit = bufferLimit;
        offset += 484;
        if (offset >= 0) {
            boolean detachReady = state.ready;
        }
        boolean detachReady = state.ready;
        // Three outcomes. If flag 45842533 is true, the unset value is stored and the rest is
        // skipped. Otherwise, if playback.detachTimeoutEnabled, the configured detachTimeoutMs is
        // used, with 0 or less becoming 1000. Otherwise detachTimeoutMs is left as PlayerBuilder
        // set it.
        detach: {
            if (sourceConfig != null) {
                PlayerResponse response;
                if (sourceConfig.cached == null) {
                    AsyncSource loader = sourceConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    response = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    response = sourceConfig.cached;
                }
                ExperimentConfig experiments = response.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45842533L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    if (playerBuilder.built) {
                        throw new IllegalStateException();
                    }
                    // Unset time value.
                    playerBuilder.detachTimeoutMs = -9223372036854775807L;
                    break detach;
                }
            }
            // Reached when the config source is null or flag 45842533 is not a Boolean true; this
            // is the same responseConfig used for the release timeout.
            PlayerResponse detachResponse;
            if (responseConfig.cached == null) {
                AsyncSource loader = responseConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                detachResponse = (PlayerResponse) (value != null ? value : fallback);
            } else {
                detachResponse = responseConfig.cached;
            }
            MediaConfig detachMediaConfig = detachResponse.mediaConfig;
            MediaConfigProto detachPlayback = (detachMediaConfig == null ? MediaConfig.defaultInstance : detachMediaConfig).playback;
            // Only an enabled detach timeout writes the builder; when disabled, nothing is
            // written, not even a fallback.
            if ((detachPlayback == null ? MediaConfigProto.defaultInstance : detachPlayback).detachTimeoutEnabled) {
                PlayerResponse timeoutResponse;
                if (responseConfig.cached == null) {
                    AsyncSource loader = responseConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    timeoutResponse = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    timeoutResponse = responseConfig.cached;
                }
                MediaConfig timeoutMediaConfig = timeoutResponse.mediaConfig;
                MediaConfigProto timeoutPlayback = (timeoutMediaConfig == null ? MediaConfig.defaultInstance : timeoutMediaConfig).playback;
                // The response is fetched again to read the timeout; e.g. 0 becomes 1000 ms, and
                // 300 stays 300.
                long detachTimeoutMs = (timeoutPlayback == null ? MediaConfigProto.defaultInstance : timeoutPlayback).detachTimeoutMs;
                if (detachTimeoutMs <= 0L) {
                    detachTimeoutMs = 1000L;
                }
                if (playerBuilder.built) {
                    throw new IllegalStateException();
                }
                playerBuilder.detachTimeoutMs = detachTimeoutMs;
            }
        }
        // Copies only a true alternateMode; when false the builder's field is not written.
        if (requestParams.alternateMode) {
            if (playerBuilder.built) {
                throw new IllegalStateException();
            }
            playerBuilder.alternateMode = true;
        }
        // From here the lookups use the secondary flag set and its own config, which may be null
        // independently of the primary one.
        FlagValues secondaryFlags = requestParams.secondaryFlags;
        int secondaryBase = secondaryFlags.baseOffset;
        if (secondaryBase + 164 >= 0) {
            boolean priorityReady = state.ready;
        }
        boolean priorityReady = state.ready;
        LazyConfig secondaryConfig = secondaryFlags.playerSourceConfig;
        // Flag 45617901 wins over 45617900. The first, if true, sets priorityMode 2 and skips the
        // second lookup; the second, if true, sets 1. If neither is true, neither priorityMode nor
        // priorityModeSet is written.
        priority: {
            if (secondaryConfig != null) {
                PlayerResponse response;
                if (secondaryConfig.cached == null) {
                    AsyncSource loader = secondaryConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    response = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    response = secondaryConfig.cached;
                }
                ExperimentConfig experiments = response.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45617901L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    if (playerBuilder.built) {
                        throw new IllegalStateException();
                    }
                    playerBuilder.priorityMode = 2;
                    // priorityModeSet is written together with priorityMode in both branches, so
                    // the two stay in step.
                    playerBuilder.priorityModeSet = true;
                    break priority;
                }
            }
            if (secondaryBase + 163 >= 0) {
                boolean fallbackPriorityReady = state.ready;
            }
            boolean fallbackPriorityReady = state.ready;
            if (secondaryConfig != null) {
                PlayerResponse response;
                if (secondaryConfig.cached == null) {
                    AsyncSource loader = secondaryConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    response = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    response = secondaryConfig.cached;
                }
                ExperimentConfig experiments = response.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45617900L);
                if (flag == null) {
                    flag = null;
                }
                // Only reached when the first priority flag was not a Boolean true.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    if (playerBuilder.built) {
                        throw new IllegalStateException();
                    }
                    playerBuilder.priorityMode = 1;
                    playerBuilder.priorityModeSet = true;
                }
            }
        }
        if (secondaryBase + 195 >= 0) {
            boolean surfaceReady = state.ready;
        }
        boolean surfaceReady = state.ready;
        // Surface flag 45633892 comes from a static snapshot of the secondary set, so it never
        // subscribes to a loader.
        StaticConfigSource playerSource = secondaryFlags.playerSource;
        if (playerSource != null) {
            ExperimentConfig experiments = playerSource.snapshot().staticExperiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45633892L);
            if (flag == null) {
                flag = null;
            }
            // Needs the flag to be true and maxAdaptiveHeight to be non-zero; e.g. 720 gives
            // SurfaceSetting(2, 720). The check is != 0, so a negative height also passes, while 0
            // leaves surfaceSetting unwritten.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && maxAdaptiveHeight != 0) {
                SurfaceSetting surfaceSetting = new SurfaceSetting(2, maxAdaptiveHeight);
                if (playerBuilder.built) {
                    throw new IllegalStateException();
                }
                playerBuilder.surfaceSetting = surfaceSetting;
            }
        }
        secondaryBase += 276;
        if (secondaryBase >= 0) {
            boolean listenerReady = state.ready;
        }
        boolean listenerReady = state.ready;
        if (secondaryConfig != null) {
            PlayerResponse response;
            if (secondaryConfig.cached == null) {
                AsyncSource loader = secondaryConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = secondaryConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45722325L);
            if (flag == null) {
                flag = null;
            }
            // Clears both slots of the ListenerHolder that was given to PlayerBuilder above, just
            // before the player is built.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                loadingListener.primaryListener = null;
                loadingListener.secondaryListener = null;
            }
        }
        if (playerBuilder.built) {
            throw new IllegalStateException();
        }
        // Set before ExoPlayerImpl is constructed, so every guarded write in this method would now
        // throw IllegalStateException on this builder.
        playerBuilder.built = true;
        // The finished builder is handed to ExoPlayerImpl, which is returned as the ExoPlayer.
        return new ExoPlayerImpl(playerBuilder);
    }

    /**
     * Assembles a StreamSource around a StreamingSupplier that receives this factory, the player's
     * loaderFactory, the player config and the state. Two counts come from the config proto's
     * bufferConfig, where 0 stands for the default. No flags are read; everything comes from
     * playerState and playerImpl.
     */
    final StreamSource createStreamSource(PlayerImpl playerImpl, PlayerState playerState) {
        PlayerConfigModel playerConfigModel = playerState.playerConfig;
        LoaderFactory loaderFactory = playerImpl.loaderFactory;
        PlayerConfigModel supplierConfigModel = playerState.playerConfig;
        StreamingSupplier streamingSupplier = new StreamingSupplier(this, loaderFactory, supplierConfigModel, playerState);
        PlayerConfigProto proto = playerConfigModel.proto;
        BufferConfig3 bufferConfig = proto.bufferConfig;
        int primaryCount = (bufferConfig == null ? BufferConfig3.defaultInstance : bufferConfig).primaryCount;
        // 0 becomes 2, e.g. an unset primaryCount gives 2 and 3 stays 3. Only 0 is replaced, so a
        // negative value passes unchanged.
        int primaryValue = primaryCount == 0 ? 2 : primaryCount;
        BufferConfig3 secondaryConfig = proto.bufferConfig;
        BufferConfig3 bufferConfig2 = secondaryConfig == null ? BufferConfig3.defaultInstance : secondaryConfig;
        PlayerContext playerContext = playerImpl.playerContext;
        int secondaryCount = bufferConfig2.secondaryCount;
        // Same rule with default 1: an unset secondaryCount gives 1.
        int secondaryValue = secondaryCount == 0 ? 1 : secondaryCount;
        // A one-element listener array; its only entry attaches the player's RequestHolder.
        RequestDataListener[] listeners = new RequestDataListener[1];
        RequestHolder requestHolder = playerImpl.requestHolder;
        listeners[0] = new HolderAttacher(requestHolder);
        PlaybackRequest request = playerState.request;
        InteractionLogger interactionLogger = playerContext.interactionLogger;
        RequestParams params = playerContext.params;
        // The request params and interaction logger come from the player context, and the playback
        // request comes from the state.
        return new StreamSource(streamingSupplier, params, primaryValue, secondaryValue, listeners, interactionLogger, request);
    }

    /**
     * Stream types 8, 9 and 10 get a new MediaSourceSupplier; any other type returns the shared
     * MediaSourceSupplier.EMPTY. The result is never null, but it is not a fresh object for
     * unsupported types.
     */
    final MediaSourceSupplier createMediaSourceSupplier(PlayerImpl playerImpl, PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData, PlaybackRequest playbackRequest, boolean enableDrm) {
        MediaSourceSupplier media;
        // The three types share one branch; no case distinguishes between them.
        switch (videoStreamingData.streamType) {
            case 8:
            case 9:
            case 10:
                {
                    PlayerContext playerContext = playerImpl.playerContext;
                    TimeSource logger = this.logger;
                    Object empty = MediaSourceSupplier.EMPTY;
                    // The lambda captures the logger read into the local just above and calls
                    // currentTime() on each get(), so each call yields a fresh time.
                    Supplier supplier = () -> logger.currentTime();
                    RequestParams params = playerContext.params;
                    media = new MediaSourceSupplier(playerConfigModel, params, videoStreamingData, playbackRequest, enableDrm, supplier);
                    break;
                }
            default:
                // Callers that need to tell unsupported types apart can compare against EMPTY.
                media = MediaSourceSupplier.EMPTY;
                break;
        }
        return media;
    }

    /**
     * Builds PlayerFormats for one descriptor. It chooses how full the advertised media
     * capabilities are, takes a FormatSelector from drmManager and may limit it, may report two
     * diagnostic strings under "sac", then reads four Boolean flags and passes everything to
     * PlayerFormats.create. Most flags come from the secondary flag set; the first of the final
     * four comes from the primary set. descriptor.streamingData must be non-null by the final
     * step, although the report steps tolerate null.
     */
    final PlayerFormats createPlayerFormats(PlayerImpl playerImpl, PlaybackDescriptor descriptor) {
        PlayerContext playerContext = playerImpl.playerContext;
        RequestParams params = playerContext.params;
        FlagValues flagValues = params.secondaryFlags;
        int idx = flagValues.baseOffset;
        PlayerConfigModel model = descriptor.playerConfig;
        VideoStreamingData videoStreamingData = descriptor.streamingData;
        if (idx + 280 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        FlagRegistryState state = FlagRegistry.state;
        boolean ready = state.ready;
        // This secondary config feeds the capability choice, both reports and three of the final
        // four flags.
        LazyConfig sourceConfig = flagValues.playerSourceConfig;
        boolean fullCapabilities;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45727230L);
            if (flag == null) {
                flag = null;
            }
            // fullCapabilities becomes false only when flag 45727230 is true and the offline
            // helper is not active. A null source, a false flag or an active helper keep it true.
            // isActive() is called only when the flag is true, because && short-circuits.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !playerContext.offlineHelper.isActive()) {
                fullCapabilities = false;
            } else {
                fullCapabilities = true;
            }
        } else {
            fullCapabilities = true;
        }
        // The selector is made before the limit check, so a limit is applied by replacing it with
        // withLimit's result.
        FormatSelector selector = drmManager.createSelector(true, model, descriptor.videoId, null);
        Integer formatLimit = descriptor.formatLimit;
        if (idx + 99 >= 0) {
            boolean limitReady = state.ready;
        }
        boolean limitReady = state.ready;
        StaticConfigSource playerSource = flagValues.playerSource;
        limit: {
            if (playerSource != null) {
                ExperimentConfig experiments = playerSource.snapshot().staticExperiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45408049L);
                if (flag == null) {
                    flag = null;
                }
                // The limit is applied when the static source is null, the flag is missing, or the
                // flag is a Boolean true. A present flag that is false, or of another value case,
                // skips it.
                if (flag != null && (flag.valueCase != 1 || !(Boolean) flag.value)) {
                    break limit;
                }
            }
            // A null formatLimit leaves the selector unlimited in every case.
            if (formatLimit != null) {
                selector = selector.withLimit(formatLimit);
            }
        }
        if (idx + 248 >= 0) {
            boolean logReady = state.ready;
        }
        boolean logReady = state.ready;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45687333L);
            if (flag == null) {
                flag = null;
            }
            // The first report, with prefix "f", is built only when flag 45687333 is a Boolean
            // true. Its extra lookups, including blocking loads, happen only then.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                int logOffset = idx + 221;
                // Layout is f;videoId;dav1d available;not live;flag 45658487;limit above
                // 0;capabilityFlag, followed by ;active;reportEnabled-and-active when the model is
                // non-null. E.g. video "abc" with dav1d loaded, not live, flag off, limit 0,
                // capabilityFlag on and an active model with reportEnabled gives
                // f;abc;1;1;0;0;1;1;1.
                StringBuilder builder = new StringBuilder("f;");
                builder.append(descriptor.videoId);
                int marker = DashCapabilityHelper.initMarker;
                int liveFlag;
                if (videoStreamingData != null && videoStreamingData.isLive) {
                    liveFlag = 1;
                } else {
                    liveFlag = 0;
                }
                builder.append(';');
                // 1 when media3's dav1d native library is available, else 0.
                builder.append(Dav1dLibrary.isAvailable() ? 1 : 0);
                builder.append(';');
                // liveFlag ^ 1 inverts the flag: it writes 1 for non-live or missing streaming
                // data and 0 for live.
                builder.append(liveFlag ^ 1);
                builder.append(';');
                if (logOffset >= 0) {
                    boolean detailReady = state.ready;
                }
                boolean detailReady = state.ready;
                PlayerResponse detailResponse;
                if (sourceConfig.cached == null) {
                    AsyncSource loader = sourceConfig.loader;
                    PlayerResponse fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    detailResponse = (PlayerResponse) (value == null ? fallback : value);
                } else {
                    detailResponse = sourceConfig.cached;
                }
                ExperimentConfig detailExperiments = detailResponse.experiments;
                if (detailExperiments == null) {
                    detailExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                detailExperiments.getClass();
                ExperimentFlag detailFlag = (ExperimentFlag) detailExperiments.flags.get(45658487L);
                if (detailFlag == null) {
                    detailFlag = null;
                }
                int detailValue;
                // A Boolean flag writes 1 or 0; a missing or non-Boolean flag writes 0.
                if (detailFlag != null && detailFlag.valueCase == 1) {
                    detailValue = ((Boolean) detailFlag.value).booleanValue() ? 1 : 0;
                } else {
                    detailValue = 0;
                }
                builder.append(detailValue);
                builder.append(';');
                LazyConfig responseConfig = params.responseConfig;
                PlayerResponse streamingResponse;
                if (responseConfig.cached == null) {
                    AsyncSource loader = responseConfig.loader;
                    PlayerResponse fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    streamingResponse = (PlayerResponse) (value == null ? fallback : value);
                } else {
                    streamingResponse = responseConfig.cached;
                }
                MediaConfig streamingMediaConfig = streamingResponse.mediaConfig;
                StreamingConfig streamingConfig = (streamingMediaConfig == null ? MediaConfig.defaultInstance : streamingMediaConfig).streaming;
                StreamingLimits streamingLimits = (streamingConfig == null ? StreamingConfig.defaultInstance : streamingConfig).limits;
                // Writes 1 only for a positive limit; 0 or a negative limit writes 0.
                builder.append((streamingLimits == null ? StreamingLimits.defaultInstance : streamingLimits).limit > 0 ? 1 : 0);
                builder.append(';');
                PlayerResponse playbackResponse;
                if (responseConfig.cached == null) {
                    AsyncSource loader = responseConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    playbackResponse = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    playbackResponse = responseConfig.cached;
                }
                MediaConfig playbackMediaConfig = playbackResponse.mediaConfig;
                MediaConfigProto playbackConfig = (playbackMediaConfig == null ? MediaConfig.defaultInstance : playbackMediaConfig).playback;
                // Read from a freshly fetched response when uncached; e.g. capabilityFlag true
                // writes 1.
                builder.append((playbackConfig == null ? MediaConfigProto.defaultInstance : playbackConfig).capabilityFlag ? 1 : 0);
                if (model != null) {
                    builder.append(';');
                    builder.append(model.active ? 1 : 0);
                    builder.append(';');
                    BufferConfig3 bufferConfig = model.proto.bufferConfig;
                    // Writes 1 only when reportEnabled is set and the model is active; an inactive
                    // model writes 0 even with reportEnabled.
                    builder.append((bufferConfig == null ? BufferConfig3.defaultInstance : bufferConfig).reportEnabled && model.active ? 1 : 0);
                }
                // Without a statsTracker the built string is dropped; the loads made to build it
                // have still happened.
                if (playerContext.statsTracker != null) {
                    playerContext.statsTracker.statsCollector.report("sac", builder.toString());
                }
            }
        }
        if (idx + 260 >= 0) {
            boolean switchLogReady = state.ready;
        }
        boolean switchLogReady = state.ready;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45701620L);
            if (flag == null) {
                flag = null;
            }
            // The second report, with prefix "fsw", is built when flag 45701620 is a Boolean true,
            // independently of the first.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                int logOffset = idx + 221;
                // Layout is fsw;videoId;not live;flag 45658487;capabilityFlag;switchFlag, followed
                // by ;active;dmcn;…;nhmcn;…;asvcn;… when the model is non-null. Unlike the first
                // report it has no dav1d field. E.g. live video "abc" with the flag on,
                // capabilityFlag off, switchFlag on and no model gives fsw;abc;0;1;0;1.
                StringBuilder builder = new StringBuilder("fsw;");
                builder.append(descriptor.videoId);
                int marker = DashCapabilityHelper.initMarker;
                int liveFlag = videoStreamingData != null && videoStreamingData.isLive ? 1 : 0;
                builder.append(';');
                builder.append(liveFlag ^ 1);
                builder.append(';');
                if (logOffset >= 0) {
                    boolean detailReady = state.ready;
                }
                boolean detailReady = state.ready;
                PlayerResponse detailResponse;
                if (sourceConfig.cached == null) {
                    AsyncSource loader = sourceConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    detailResponse = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    detailResponse = sourceConfig.cached;
                }
                ExperimentConfig detailExperiments = detailResponse.experiments;
                if (detailExperiments == null) {
                    detailExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                detailExperiments.getClass();
                ExperimentFlag detailFlag = (ExperimentFlag) detailExperiments.flags.get(45658487L);
                if (detailFlag == null) {
                    detailFlag = null;
                }
                builder.append(detailFlag != null && detailFlag.valueCase == 1 ? ((Boolean) detailFlag.value).booleanValue() ? 1 : 0 : 0);
                builder.append(';');
                LazyConfig responseConfig = params.responseConfig;
                PlayerResponse capabilityResponse;
                if (responseConfig.cached == null) {
                    AsyncSource loader = responseConfig.loader;
                    PlayerResponse fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    capabilityResponse = (PlayerResponse) (value == null ? fallback : value);
                } else {
                    capabilityResponse = responseConfig.cached;
                }
                MediaConfig capabilityMediaConfig = capabilityResponse.mediaConfig;
                MediaConfigProto capabilityConfig = (capabilityMediaConfig == null ? MediaConfig.defaultInstance : capabilityMediaConfig).playback;
                builder.append((capabilityConfig == null ? MediaConfigProto.defaultInstance : capabilityConfig).capabilityFlag ? 1 : 0);
                builder.append(';');
                PlayerResponse switchResponse;
                if (responseConfig.cached == null) {
                    AsyncSource loader = responseConfig.loader;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        loader.subscribe(observer);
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
                    switchResponse = (PlayerResponse) (value != null ? value : fallback);
                } else {
                    switchResponse = responseConfig.cached;
                }
                MediaConfig switchMediaConfig = switchResponse.mediaConfig;
                MediaConfigProto switchConfig = (switchMediaConfig == null ? MediaConfig.defaultInstance : switchMediaConfig).playback;
                // switchFlag comes from the same playback section as capabilityFlag, read from a
                // separate fetch.
                builder.append((switchConfig == null ? MediaConfigProto.defaultInstance : switchConfig).switchFlag ? 1 : 0);
                if (model != null) {
                    builder.append(';');
                    builder.append(model.active ? 1 : 0);
                    builder.append(";dmcn;");
                    // Each getter's result is appended after its literal label, so a reader splits
                    // on ';' and pairs labels with values.
                    builder.append(model.getDmcn());
                    builder.append(";nhmcn;");
                    builder.append(model.getNhmcn());
                    builder.append(";asvcn;");
                    builder.append(model.getAsvcn());
                }
                if (playerContext.statsTracker != null) {
                    // Uses the same "sac" key as the first report, so with both flags on, two
                    // strings are reported in a row, told apart by their f or fsw prefix.
                    playerContext.statsTracker.statsCollector.report("sac", builder.toString());
                }
            }
        }
        PlayerEventConsumer playerEventConsumer = new PlayerEventConsumer(playerImpl, descriptor);
        // videoStreamingData is dereferenced here without a null check, so it must be non-null
        // even though the reports above allowed null.
        List otfInitData = videoStreamingData.formatList;
        List drmInitData = videoStreamingData.initDataList;
        videoStreamingData.getClass();
        VideoStreamInfo streamInfo = new VideoStreamInfo(videoStreamingData);
        Supplier defaultSupplier = CapabilitySuppliers.defaultSupplier;
        // The capabilities depend on fullCapabilities from the first lookup and on the same model
        // and params.
        MediaCapabilitiesOuterClass$MediaCapabilities videoCodecNames = DashCapabilityHelper.buildCapabilities(model, params, streamInfo, fullCapabilities);
        FlagValues primaryFlags = params.primaryFlags;
        if (primaryFlags.baseOffset + 339 >= 0) {
            boolean primaryReady = state.ready;
        }
        boolean primaryReady = state.ready;
        // This lookup reads the primary flag set's config rather than the secondary sourceConfig
        // used for the other three flags.
        LazyConfig primaryConfig = primaryFlags.playerSourceConfig;
        boolean primaryEnabled;
        if (primaryConfig != null) {
            PlayerResponse response;
            if (primaryConfig.cached == null) {
                AsyncSource loader = primaryConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = primaryConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45757343L);
            if (flag == null) {
                flag = null;
            }
            // Each of the four final flags copies a Boolean value as is and gives false when
            // absent, non-Boolean, or when its config is null.
            if (flag != null && flag.valueCase == 1) {
                primaryEnabled = (Boolean) flag.value;
            } else {
                primaryEnabled = false;
            }
        } else {
            primaryEnabled = false;
        }
        if (idx + 354 >= 0) {
            boolean secondaryReady = state.ready;
        }
        boolean secondaryReady = state.ready;
        boolean secondaryEnabled;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45823374L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1) {
                secondaryEnabled = (Boolean) flag.value;
            } else {
                secondaryEnabled = false;
            }
        } else {
            secondaryEnabled = false;
        }
        if (idx + 372 >= 0) {
            boolean tertiaryReady = state.ready;
        }
        boolean tertiaryReady = state.ready;
        boolean tertiaryEnabled;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45849131L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1) {
                tertiaryEnabled = (Boolean) flag.value;
            } else {
                tertiaryEnabled = false;
            }
        } else {
            tertiaryEnabled = false;
        }
        idx += 371;
        if (idx >= 0) {
            boolean quaternaryReady = state.ready;
        }
        boolean quaternaryReady = state.ready;
        boolean quaternaryEnabled;
        if (sourceConfig != null) {
            PlayerResponse response;
            if (sourceConfig.cached == null) {
                AsyncSource loader = sourceConfig.loader;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    loader.subscribe(observer);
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
                response = (PlayerResponse) (value != null ? value : fallback);
            } else {
                response = sourceConfig.cached;
            }
            ExperimentConfig experiments = response.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45846823L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1) {
                quaternaryEnabled = (Boolean) flag.value;
            } else {
                quaternaryEnabled = false;
            }
        } else {
            quaternaryEnabled = false;
        }
        // The four flags fill the last four parameters in the order read. The sixth argument is
        // null and the eighth and ninth are false in this call.
        return PlayerFormats.create(selector, model, playerEventConsumer, otfInitData, drmInitData, null, videoCodecNames, false, false, primaryEnabled, secondaryEnabled,
                tertiaryEnabled, quaternaryEnabled);
    }

    /**
     * Builds a FormatSession with a parameter map that holds the device id under "aid", unless
     * static flag 45400495 is true. With no source, or a flag that is missing, false or not
     * Boolean, the id is added. Each call creates a new java.util.Random for the session.
     */
    final FormatSession createFormatSession(InjectProvider loadControlProvider, PlaybackSourceState playbackSourceState, RequestParams requestParams) {
        HashMap map = new HashMap<>();
        FlagValues flagValues = requestParams.primaryFlags;
        if (flagValues.baseOffset + 49 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        boolean ready = FlagRegistry.state.ready;
        // Read from a static snapshot, so no loader is subscribed and this method never blocks on
        // a response.
        StaticConfigSource playerSource = flagValues.playerSource;
        deviceId: {
            if (playerSource != null) {
                ExperimentConfig experiments = playerSource.snapshot().staticExperiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45400495L);
                if (flag == null) {
                    flag = null;
                }
                // A Boolean true breaks out before the id is read, leaving the map empty.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    break deviceId;
                }
            }
            Context context = this.context;
            // The id is cached in a static field shared by every caller: the first call reads it
            // from the context, and later calls reuse it. If readId returns null, the cache stays
            // empty and the next call reads again.
            if (DeviceInfo.cachedId == null) {
                DeviceInfo.cachedId = DeviceInfo.readId(context);
            }
            // HashMap accepts a null value, so a null id is stored under "aid" rather than
            // skipped.
            map.put("aid", DeviceInfo.cachedId);
        }
        Context context = this.context;
        ExecutorConfig executorConfig = this.executorConfig;
        // The map is handed over as built, either empty or with the single "aid" entry.
        return new FormatSession(playbackSourceState, map, context, loadControlProvider, executorConfig, new Random(), requestParams);
    }
}
