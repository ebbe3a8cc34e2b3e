/*
 * Supplies an Optional float that experiment flag 45726785 can override. get() reads that flag as
 * a double from the app state's experiment config. When the value narrowed to float is nonzero, it
 * reads the flag again and returns Optional.of that float. Otherwise it returns the player
 * config's r() as is. Unlike the gated variant, no condition on r() applies here.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Optional;

import java.util.function.Supplier;

public final class OptionalFloatSupplier implements Supplier {
    public final PlaybackHost player;
    public final PlayerConfigModel playerConfig;

    public OptionalFloatSupplier(PlaybackHost playbackHost, PlayerConfigModel playerConfigModel) {
        this.player = playbackHost;
        this.playerConfig = playerConfigModel;
    }

    /**
     * Returns a j$.util.Optional. Example: flag 1.5 gives Optional.of(1.5f) whatever r() holds. A
     * missing holder, a missing flag or a non-Double case leaves h at 0.0, and r() is returned,
     * possibly empty.
     */
    @Override
    public final Object get() {
        FlagReader flags = this.player.appState;
        int count = flags.accessCount + 3;
        if (count >= 0) {
            boolean xor = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean xor2 = state.loaded;
        ConfigHolder config3 = flags.configSource;
        ExperimentFlag found = null;
        double base = 0.0;
        double h;
        if (config3 != null) {
            RootConfig rootConfig;
            if (config3.cachedConfig == null) {
                // Blocks until the config stream delivers its first value.
                ConfigStream stream = config3.configStream;
                Object fallback = RootConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal throwables propagate. Other failures from subscribing are reported to
                    // ErrorReporter6 and rethrown as a NullPointerException with the failure as
                    // its cause.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                // If the stream yields null, the default root config instance is used instead.
                rootConfig = (RootConfig) (value != null ? value : fallback);
            } else {
                rootConfig = config3.cachedConfig;
            }
            ExperimentConfig experiments = rootConfig.experiments;
            // A missing experiments message is treated as the default instance, so the flag map is
            // always queried against some config.
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726785L);
            // valueCase 4 is the Double case; any other case is treated like an absent flag.
            if (flag != null && flag.valueCase == 4) {
                h = (Double) flag.value;
            } else {
                h = 0.0;
            }
        } else {
            h = 0.0;
        }
        Optional optional;
        // The comparison uses the float-narrowed value, so a tiny nonzero double that rounds to
        // 0.0f selects r().
        if ((float) h != 0.0F) {
            if (count >= 0) {
                boolean z = state.loaded;
            }
            boolean loaded = state.loaded;
            // The flag is re-read for the returned value. If this pass finds no Double, the result
            // is Optional.of(0.0f), not r().
            if (config3 != null) {
                RootConfig rootConfig;
                if (config3.cachedConfig == null) {
                    ConfigStream stream = config3.configStream;
                    Object fallback = RootConfig.defaultInstance;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        stream.subscribe(observer);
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
                    rootConfig = (RootConfig) (value != null ? value : fallback);
                } else {
                    rootConfig = config3.cachedConfig;
                }
                ExperimentConfig experiments = rootConfig.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726785L);
                if (flag != null) {
                    found = flag;
                }
                if (found != null && found.valueCase == 4) {
                    base = (Double) found.value;
                }
            }
            optional = Optional.of((float) base);
        } else {
            optional = this.playerConfig.r();
        }
        return optional;
    }
}
