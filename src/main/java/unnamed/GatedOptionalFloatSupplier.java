/*
 * Supplies an Optional float in which experiment flag 45726786 can replace the player config's r()
 * value, but only when r() holds a value other than -19.0f. get() first reads the flag as a double
 * from the app state's experiment config. If it is nonzero as a float and the gate on r() passes,
 * it reads the flag again and wraps that value. Otherwise it returns r() unchanged, empty or not.
 * The root config comes from the holder's cached copy or, when that is null, from the first value
 * of its stream.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Optional;

import java.util.function.Supplier;

public final class GatedOptionalFloatSupplier implements Supplier {
    public final PlaybackHost player;
    public final PlayerConfigModel playerConfig;

    public GatedOptionalFloatSupplier(PlaybackHost playbackHost, PlayerConfigModel playerConfigModel) {
        this.player = playbackHost;
        this.playerConfig = playerConfigModel;
    }

    /**
     * Returns a j$.util.Optional. Example: flag 0.5 with r() = Optional.of(1.2f) gives
     * Optional.of(0.5f). With r() = Optional.of(-19.0f), or with r() empty, the same r() result is
     * returned even when the flag is set.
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
        ConfigHolder config2 = flags.configSource;
        ExperimentFlag found = null;
        double base = 0.0;
        double h;
        if (config2 != null) {
            RootConfig rootConfig;
            if (config2.cachedConfig == null) {
                // Blocks until the config stream delivers its first value.
                ConfigStream stream = config2.configStream;
                Object fallback = RootConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal throwables pass through. Other subscribe failures are reported to
                    // ErrorReporter6 and then thrown as a NullPointerException whose cause is the
                    // original.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.blockingGet();
                // A null first value is replaced by the default root config instance.
                rootConfig = (RootConfig) (value != null ? value : fallback);
            } else {
                rootConfig = config2.cachedConfig;
            }
            ExperimentConfig experiments = rootConfig.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45726786L);
            // Only valueCase 4 is read as a Double; other cases leave h at 0.0, which disables the
            // override.
            if (flag != null && flag.valueCase == 4) {
                h = (Double) flag.value;
            } else {
                h = 0.0;
            }
        } else {
            h = 0.0;
        }
        PlayerConfigModel crop = this.playerConfig;
        Optional optional;
        // All three conditions must hold. The isPresent() check runs before get(), so an empty r()
        // never reaches the unboxing. Because the flag is narrowed to float first, a double too
        // small to survive that cast counts as unset.
        if ((float) h != 0.0F && crop.r().isPresent() && ((Float) crop.r().get()).floatValue() != -19.0f) {
            if (count >= 0) {
                boolean z = state.loaded;
            }
            boolean loaded = state.loaded;
            // A second fetch of the same flag. If it no longer yields a Double, base stays 0.0 and
            // the result is Optional.of(0.0f) instead of r().
            if (config2 != null) {
                RootConfig rootConfig;
                if (config2.cachedConfig == null) {
                    ConfigStream stream = config2.configStream;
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
                    rootConfig = config2.cachedConfig;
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
                    base = (Double) found.value;
                }
            }
            optional = Optional.of((float) base);
        } else {
            // Returns a fresh r() result rather than the one checked above; this passes the player
            // config's value through, including an empty Optional.
            optional = crop.r();
        }
        return optional;
    }
}
