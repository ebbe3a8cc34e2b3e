/*
 * Supplies a Float playback rate, preferring experiment flag 45726785 from the streaming config
 * and otherwise the value of playerConfig.t(). get() reads the flag once. If it holds a double
 * that stays nonzero after narrowing to float, get() reads the config and flag again and returns
 * that second value; otherwise it returns playerConfig.t().orElse(0.0F). Each read takes the
 * stream's cachedConfig when set and otherwise subscribes a LastValueObserver and blocks in
 * blockingGet, so one call may block twice.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.function.Supplier;

public final class PlaybackRateSupplier implements Supplier {
    public final PlayerFlagsProvider player;
    public final PlayerConfigModel playerConfig;

    public PlaybackRateSupplier(PlayerFlagsProvider player, PlayerConfigModel playerConfig) {
        this.player = player;
        this.playerConfig = playerConfig;
    }

    @Override
    public final Object get() {
        FlagValues flags = this.player.flags;
        int flagOffset = flags.baseOffset + 3;
        if (flagOffset >= 0) {
            boolean isExperimentEnabled = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean isExperimentEnabled = state.loaded;
        CachedConfigSource configStream = flags.configStream;
        // These start as null and zero, so if the second lookup finds no double-valued flag the
        // method returns 0.0f rather than the playerConfig value.
        ExperimentFlag rateFlag = null;
        double obfuscatedRate = 0.0D;
        double experimentRate;
        if (configStream != null) {
            StreamingConfigProto config;
            if (configStream.cachedConfig == null) {
                ReactiveSource source = configStream.source;
                Object defaultConfig = StreamingConfigProto.DEFAULT_INSTANCE;
                BlockingObserver observer = new LastValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    // Once Exceptions.throwIfFatal returns and ErrorReporter6.onError has run, any
                    // other failure from subscribe is rethrown as a NullPointerException with the
                    // original as its cause.
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                // A null result from blockingGet falls back to
                // StreamingConfigProto.DEFAULT_INSTANCE.
                config = (StreamingConfigProto) (result != null ? result : defaultConfig);
            } else {
                config = configStream.cachedConfig;
            }
            ExperimentConfig experiments = config.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726785L);
            if (flag == null) {
                flag = null;
            }
            // Value case 4 holds a double
            if (flag != null && flag.valueCase == 4) {
                experimentRate = (Double) flag.value;
            } else {
                experimentRate = 0.0D;
            }
        } else {
            experimentRate = 0.0D;
        }
        float rate;
        // The test uses the float-narrowed value. A tiny double such as 1e-50 becomes 0.0f and
        // selects the playerConfig branch, while 1.25 selects the flag branch.
        if ((float) experimentRate != 0.0F) {
            if (flagOffset >= 0) {
                boolean enabledAgain = state.exoplayerEnabled;
            }
            boolean enabledAgain = state.exoplayerEnabled;
            // The whole lookup runs again, including a fresh blocking subscription when no
            // cachedConfig is set at this point.
            if (configStream != null) {
                StreamingConfigProto config;
                if (configStream.cachedConfig == null) {
                    ReactiveSource source = configStream.source;
                    Object defaultConfig = StreamingConfigProto.DEFAULT_INSTANCE;
                    BlockingObserver observer = new LastValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        source.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = observer.blockingGet();
                    config = (StreamingConfigProto) (result != null ? result : defaultConfig);
                } else {
                    config = configStream.cachedConfig;
                }
                ExperimentConfig experiments = config.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726785L);
                if (flag != null) {
                    rateFlag = flag;
                }
                if (rateFlag != null && rateFlag.valueCase == 4) {
                    obfuscatedRate = (Double) rateFlag.value;
                }
            }
            rate = (float) obfuscatedRate;
        } else {
            // t() must yield a Float when present, because orElse's result is cast to Float. A
            // present 0.75f is returned unchanged, and an empty value gives 0.0f.
            rate = (Float) this.playerConfig.t().orElse(0.0F);
        }
        return rate;
    }
}
