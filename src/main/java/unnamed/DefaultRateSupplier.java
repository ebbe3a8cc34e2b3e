/*
 * Supplies a Float read from experiment flag 45726784 of the player's client config, or 0.0f when
 * there is no config source, the flag is absent, or the flag does not hold a double. The config
 * comes from the source's cached config when that is set. Otherwise get() subscribes a
 * LastValueObserver to configFuture and waits in blockingGet, so a call can block the calling
 * thread.
 */
package unnamed;

import java.util.function.Supplier;

public final class DefaultRateSupplier implements Supplier {
    public final PlayerFlagsProvider player;

    public DefaultRateSupplier(PlayerFlagsProvider player) {
        this.player = player;
    }

    @Override
    public final Object get() {
        FlagValues flags = this.player.flags;
        if (flags.startOffset + 2 >= 0) {
            boolean isExperimentEnabled = Flags.state.loaded;
        }
        boolean isExperimentEnabled = Flags.state.loaded;
        LoadingConfigSource configStream = flags.configSource;
        double defaultRate = 0.0D;
        if (configStream != null) {
            ClientConfig config;
            if (configStream.config == null) {
                ReactiveSource source = configStream.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new LastValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    // If Exceptions.throwIfFatal returns and ErrorReporter6.onError has seen the
                    // error, any other failure from subscribe is rethrown as a
                    // NullPointerException carrying the original as its cause. A
                    // NullPointerException passes through as it is.
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                // A null result from blockingGet falls back to ClientConfig.DEFAULT_INSTANCE, just
                // as a null experiments block falls back to ExperimentConfig.DEFAULT_INSTANCE
                // below.
                config = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                config = configStream.config;
            }
            ExperimentConfig experiments = config.experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = experiments.flags.get(45726784L);
            if (flag == null) {
                flag = null;
            }
            // Value case 4 holds a double
            if (flag != null && flag.valueCase == 4) {
                defaultRate = (Double) flag.value;
            }
        }
        // The double is narrowed to float and boxed, e.g. a flag value of 1.25 returns Float
        // 1.25f.
        return (float) defaultRate;
    }
}
