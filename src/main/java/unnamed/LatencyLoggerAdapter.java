/*
 * Implements LatencyLogger by turning tick names into BaseNamedStep events, or passing a raw
 * string, to a PlayerEventListener. Tick names are resolved through a cached map of suppliers that
 * every instance shares. When forwarding throws, the error goes to the ClientErrorLogger, and then
 * an experiment flag is read from the client config that serviceHolder holds. The method returns
 * quietly only when that flag is enabled; otherwise the same throwable is rethrown.
 */
package unnamed;

import com.google.common.base.Suppliers;
import com.google.android.libraries.youtube.media.interfaces.LatencyLogger;
import com.google.android.libraries.youtube.media.platypus.PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

public final class LatencyLoggerAdapter extends LatencyLogger {
    public static final int DEFAULT_FLAGS;
    /**
     * Guava memoizing supplier: the map from tick name to event supplier is built on the first
     * get, and that same map is returned afterwards to every instance.
     */
    private static final Supplier keyedSuppliers;
    private final PlayerEventListener timingLogger;
    private final ClientErrorLogger errorReporter;
    /**
     * Supplies the FlagValues, which are read only after a forwarded call has thrown.
     */
    private final ServiceHolder serviceHolder;

    static {
        DEFAULT_FLAGS = 0;
        keyedSuppliers = Suppliers.memoize(new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda0());
    }

    public LatencyLoggerAdapter(PlayerEventListener timingLogger, ClientErrorLogger errorReporter, ServiceHolder serviceHolder) {
        this.timingLogger = timingLogger;
        this.errorReporter = errorReporter;
        this.serviceHolder = serviceHolder;
    }

    /**
     * Looks the tick name up in the shared map and logs the supplied event. An unmapped name gives
     * a null supplier and a null event, so the listener is not called; a supplier that returns
     * null has the same effect.
     */
    @Override
    public final void logLatencyTick(String x) {
        // Declared outside the try so that the catch block can leave it null when the experiment
        // flags hold no entry for the key.
        ExperimentFlag flag = null;
        try {
            Supplier supplier = (Supplier) ((ImmutableMap) keyedSuppliers.get()).get(x);
            BaseNamedStep event;
            if (supplier == null) {
                event = null;
            } else {
                event = (BaseNamedStep) supplier.get();
            }
            if (event != null) {
                timingLogger.onLoggedEvent(event);
            }
        } catch (Throwable error) {
            // Reported before the flag check, so the failure is logged whether it is then
            // swallowed or rethrown.
            PlayerErrors.reportClientError(errorReporter, error, "Fail to logKeyValue");
            FlagValues values = serviceHolder.flagValues;
            if (values.counter + 137 >= 0) {
                boolean enabled = GlobalState.state.enabled;
            }
            boolean enabled = GlobalState.state.enabled;
            LoadingConfigSource configHolder = values.configSource;
            // Without a config source the flag cannot be read, so the error is always rethrown.
            if (configHolder != null) {
                ClientConfig rootConfig;
                // No cached config: one is obtained through the loader into a fresh observer.
                // Nothing here stores it back, so each such failure runs the load again.
                if (configHolder.config == null) {
                    bvkf loader = configHolder.loader;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver result = new FirstValueObserver();
                    // A NullPointerException from the load propagates unchanged. Any other
                    // throwable that gets past throwIfFatal and onError is rethrown inside a
                    // NullPointerException that carries it as its cause. In both cases that
                    // exception, not the logging error, leaves the method.
                    try {
                        SubscribeHook registry = ErrorReporter6.onSubscribeHook;
                        loader.e(result);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable fatal) {
                        Exceptions.throwIfFatal(fatal);
                        ErrorReporter6.onError(fatal);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(fatal);
                        throw wrapped;
                    }
                    Object loaded = result.blockingGet();
                    // A null result from the observer falls back to the default config instance.
                    rootConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                } else {
                    rootConfig = configHolder.config;
                }
                ExperimentConfig experiment = rootConfig.experimentConfig;
                if (experiment == null) {
                    // A missing experiment config is replaced by the default, so the lookup below
                    // reads the default flag map instead.
                    experiment = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiment.getClass();
                // Only a present entry replaces the null flag; it counts as enabled only when
                // valueCase is 1 and its value is Boolean true.
                ExperimentFlag configFlag = (ExperimentFlag) experiment.flags.get(45460166L);
                if (configFlag != null) {
                    flag = configFlag;
                }
                // The failure is swallowed only while this experiment flag is enabled.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return;
                }
            }
            // The same object that was caught is rethrown, so callers see its original type and
            // stack trace.
            throw error;
        }
    }

    /**
     * Passes the string straight to the listener's onDrmSessionId. A failure takes the same path
     * as in logLatencyTick: report, flag check, then swallow or rethrow.
     */
    @Override
    public final void logOnesieServerTimingInfo(String x) {
        try {
            timingLogger.onDrmSessionId(x);
        } catch (Throwable error) {
            PlayerErrors.reportClientError(errorReporter, error, "Fail to logKeyValue");
            FlagValues values = serviceHolder.flagValues;
            if (values.counter + 137 >= 0) {
                boolean enabled = GlobalState.state.enabled;
            }
            boolean enabled = GlobalState.state.enabled;
            LoadingConfigSource configHolder = values.configSource;
            if (configHolder != null) {
                ClientConfig rootConfig;
                if (configHolder.config == null) {
                    bvkf loader = configHolder.loader;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver result = new FirstValueObserver();
                    try {
                        SubscribeHook registry = ErrorReporter6.onSubscribeHook;
                        loader.e(result);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable fatal) {
                        Exceptions.throwIfFatal(fatal);
                        ErrorReporter6.onError(fatal);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(fatal);
                        throw wrapped;
                    }
                    Object loaded = result.blockingGet();
                    rootConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                } else {
                    rootConfig = configHolder.config;
                }
                ExperimentConfig experiment = rootConfig.experimentConfig;
                if (experiment == null) {
                    experiment = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiment.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiment.flags.get(45460166L);
                if (flag == null) {
                    flag = null;
                }
                // The failure is swallowed only while this experiment flag is enabled.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return;
                }
            }
            // Reached when the config source is absent or the flag is missing or off.
            throw error;
        }
    }
}
