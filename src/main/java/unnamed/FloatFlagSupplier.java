/*
 * Supplies a float that an experiment flag can override. get() reads flag 45726786 from the
 * experiment config of the player's app state, and when that value, narrowed to float, is nonzero
 * it reads the flag a second time and returns that value. Otherwise it returns the player config's
 * t() value, or 0.0f when that Optional is empty. The root config is the holder's cached copy when
 * one is set; otherwise it is the first value of the holder's stream. Nothing is cached here, so
 * each get() repeats the whole lookup.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.function.Supplier;

public final class FloatFlagSupplier implements Supplier {
    public final PlaybackHost player;
    public final PlayerConfigModel playerConfig;

    public FloatFlagSupplier(PlaybackHost playbackHost, PlayerConfigModel playerConfigModel) {
        this.player = playbackHost;
        this.playerConfig = playerConfigModel;
    }

    /**
     * Returns a boxed Float. Example: a flag holding 0.75 gives 0.75f. With no config holder, no
     * flag, or a flag of another value case, the double stays 0.0 and the player config's t()
     * decides.
     */
    @Override
    public final Object get() {
        FlagReader flags = this.player.appState;
        int count = flags.accessCount + 4;
        if (count >= 0) {
            boolean xor = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean xor2 = state.loaded;
        LoadingConfigSource config = flags.configSource;
        ExperimentFlag found = null;
        double h = 0.0;
        double doubleValue;
        if (config != null) {
            RootConfig rootConfig;
            if (config.config == null) {
                // Blocks until the config stream delivers its first value.
                ConfigStream stream = config.configFuture;
                Object fallback = RootConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal throwables propagate unchanged. Any other failure from subscribing is
                    // reported to ErrorReporter6 and rethrown as a NullPointerException that
                    // carries it as the cause.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                // A null first value falls back to the default root config instance rather than
                // failing.
                rootConfig = (RootConfig) (value != null ? value : fallback);
            } else {
                rootConfig = config.config;
            }
            ExperimentConfig experiments = rootConfig.experiments;
            // A root config without an experiments message is read as the default experiments
            // instance, so the flag lookup still has a map to query.
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726786L);
            // valueCase 4 is the case this code reads as a Double; a flag set with any other case
            // counts as absent.
            if (flag != null && flag.valueCase == 4) {
                doubleValue = (Double) flag.value;
            } else {
                doubleValue = 0.0;
            }
        } else {
            doubleValue = 0.0;
        }
        float result;
        // The test is on the float-narrowed value: a double such as 1e-50 narrows to 0.0f and
        // takes the fallback branch, even though it is nonzero as a double.
        if ((float) doubleValue != 0.0F) {
            if (count >= 0) {
                boolean z = state.loaded;
            }
            boolean loaded = state.loaded;
            // The flag is fetched again rather than reusing doubleValue. If this second read finds
            // no Double, the result is 0.0f, not the player config value.
            if (config != null) {
                RootConfig rootConfig;
                if (config.config == null) {
                    ConfigStream stream = config.configFuture;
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
                    rootConfig = config.config;
                }
                ExperimentConfig experiments = rootConfig.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726786L);
                if (flag != null) {
                    found = flag;
                }
                if (found != null && found.valueCase == 4) {
                    h = (Double) found.value;
                }
            }
            result = (float) h;
        } else {
            // Unboxes the Optional's Float, giving 0.0f when t() is empty.
            result = (Float) this.playerConfig.t().orElse(0.0f);
        }
        return result;
    }
}
