/*
 * Implements QoeLogger by forwarding each call to a QoeReporter, converting arguments where
 * needed. When the reporter throws, the error is first reported both to the reporter itself and to
 * a ClientErrorLogger. Then an experiment flag is read from the client config reached through
 * serviceHolder: a config cached in the config source is used directly, and otherwise one is
 * loaded on the spot. The failure is swallowed only if the flag is present and enabled; every
 * other outcome rethrows the caught throwable. The static toPairs turns a final-ping contributor's
 * values into pairs for FinalPingContributorItems.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeFinalPingContributor;
import com.google.android.libraries.youtube.media.interfaces.QoeKeyValue;
import com.google.android.libraries.youtube.media.interfaces.QoeLogger;

import java.util.ArrayList;
import java.util.List;

public final class QoeLoggerAdapter extends QoeLogger {
    /**
     * Target of every forwarded call; on failure it also receives the error through
     * reportPlayerException.
     */
    private final QoeReporter qoeReporter;
    /**
     * Receives each failure together with a message that names the method that failed.
     */
    private final ClientErrorLogger errorReporter;
    /**
     * Its flag values are read only on the failure path, to decide whether to swallow the error.
     */
    private final ServiceHolder serviceHolder;
    /**
     * Fixed at construction; while false, bandwidth samples are dropped before they reach the
     * reporter.
     */
    private final boolean bandwidthLoggingEnabled;

    public QoeLoggerAdapter(QoeReporter qoeReporter, ClientErrorLogger errorReporter, ServiceHolder serviceHolder,
                            boolean bandwidthLoggingEnabled) {
        this.qoeReporter = qoeReporter;
        this.errorReporter = errorReporter;
        this.serviceHolder = serviceHolder;
        this.bandwidthLoggingEnabled = bandwidthLoggingEnabled;
    }

    /**
     * Builds a fresh list of (key, value) android.util.Pair objects from the contributor's current
     * final values. Example: items [kv(a,1), null, kv(b,2)] give [(a,1), (b,2)]. A null list gives
     * an empty list, never null.
     */
    public static List toPairs(QoeFinalPingContributor contributor) {
        List pairs = new ArrayList();
        List items = contributor.collectFinalKeyValues();
        // A null collection is treated like an empty one, not as an error.
        if (items != null) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                QoeKeyValue value = (QoeKeyValue) items.get(i);
                // Null entries are skipped, so the result can be shorter than the collected list.
                if (value != null) {
                    pairs.add(Pair.create(value.getKey(), value.getValue()));
                }
            }
        }
        return pairs;
    }

    /**
     * Registers the contributor with the reporter through a FinalPingContributorItems wrapper. Its
     * values are therefore collected each time the wrapper's getItems runs, not here.
     */
    @Override
    public final void addFinalPingContributor(QoeFinalPingContributor contributor) {
        // A null contributor is ignored without any report.
        if (contributor != null) {
            try {
                qoeReporter.addFinalPingSource(new FinalPingContributorItems(contributor));
            } catch (Throwable error) {
                // Unlike LatencyLoggerAdapter, the failure goes to the reporter as well as the
                // client error logger, both before the flag decides its fate.
                PlayerErrors.reportPlayerException(qoeReporter, error);
                PlayerErrors.reportClientError(errorReporter, error, "Fail to addFinalPingContributor");
                FlagValues values = serviceHolder.flagValues;
                if (values.counter + 137 >= 0) {
                    boolean enabled = GlobalState.state.enabled;
                }
                boolean enabled = GlobalState.state.enabled;
                LoadingConfigSource configHolder = values.configSource;
                // No config source means no flag can be read, and the error is rethrown.
                if (configHolder != null) {
                    ClientConfig rootConfig;
                    // Config not cached yet: it is loaded through the loader into a new observer
                    // and is not written back to the holder, so every failure in this state loads
                    // it again.
                    if (configHolder.config == null) {
                        bvkf loader = configHolder.loader;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver result = new FirstValueObserver();
                        // A NullPointerException from the load is rethrown as is. Other
                        // throwables, after throwIfFatal and onError, are wrapped in a
                        // NullPointerException with the original as its cause. Either way that
                        // exception, not the reporter's error, propagates.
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
                        // A null loaded value falls back to the default config.
                        rootConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                    } else {
                        rootConfig = configHolder.config;
                    }
                    ExperimentConfig experiment = rootConfig.experimentConfig;
                    // Without an experiment config, the default instance's flags are used for the
                    // lookup.
                    if (experiment == null) {
                        experiment = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiment.getClass();
                    // The flag counts as enabled only when the entry exists, valueCase is 1 and
                    // the value is Boolean true; any other combination leads to the rethrow.
                    ExperimentFlag flag = (ExperimentFlag) experiment.flags.get(45460166L);
                    if (flag == null) {
                        flag = null;
                    }
                    // The failure is swallowed only while this experiment flag is enabled.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        return;
                    }
                }
                // Rethrows the original throwable unchanged when the config source is absent or
                // the flag is missing or off.
                throw error;
            }
        }
    }

    /**
     * Forwards a byte count and duration pair only when bandwidth logging was enabled at
     * construction. Failures follow the same report, flag check and swallow-or-rethrow path as
     * addFinalPingContributor.
     */
    @Override
    public final void logBandwidthSample(long bytes, long durationMs) {
        // With the switch off, the call returns at once, and nothing is reported or checked.
        if (bandwidthLoggingEnabled) {
            try {
                qoeReporter.logBandwidthSample(bytes, durationMs);
            } catch (Throwable error) {
                PlayerErrors.reportPlayerException(qoeReporter, error);
                // The message names this method so that its failures can be told apart from those
                // of the other forwarders.
                PlayerErrors.reportClientError(errorReporter, error, "Fail to logBandwidthSample");
                FlagValues values = serviceHolder.flagValues;
                if (values.counter + 137 >= 0) {
                    boolean enabled = GlobalState.state.enabled;
                }
                boolean enabled = GlobalState.state.enabled;
                LoadingConfigSource configHolder = values.configSource;
                // Config lookup as in addFinalPingContributor: the cached config if present,
                // otherwise a fresh load with its own NullPointerException wrapping.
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
                // Reached when the flag cannot be read or is not enabled.
                throw error;
            }
        }
    }

    /**
     * Forwards the byte count unconditionally; any throwable takes the shared report, flag check
     * and swallow-or-rethrow path.
     */
    @Override
    public final void logCacheBytesLoaded(long bytes) {
        try {
            qoeReporter.logCacheBytesLoaded(bytes);
        } catch (Throwable error) {
            PlayerErrors.reportPlayerException(qoeReporter, error);
            PlayerErrors.reportClientError(errorReporter, error, "Fail to logCacheBytesLoaded");
            FlagValues values = serviceHolder.flagValues;
            if (values.counter + 137 >= 0) {
                boolean enabled = GlobalState.state.enabled;
            }
            boolean enabled = GlobalState.state.enabled;
            LoadingConfigSource configHolder = values.configSource;
            // A missing config source skips the flag check and leads straight to the rethrow
            // below.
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
            // Rethrows the caught throwable when the flag does not allow swallowing it.
            throw error;
        }
    }

    /**
     * Forwards the key and value unchanged to the reporter, with the same failure handling as the
     * other forwarders.
     */
    @Override
    public final void logKeyValue(String key, String value) {
        try {
            qoeReporter.logKeyValue(key, value);
        } catch (Throwable error) {
            PlayerErrors.reportPlayerException(qoeReporter, error);
            PlayerErrors.reportClientError(errorReporter, error, "Fail to logKeyValue");
            FlagValues values = serviceHolder.flagValues;
            if (values.counter + 137 >= 0) {
                boolean enabled = GlobalState.state.enabled;
            }
            boolean enabled = GlobalState.state.enabled;
            LoadingConfigSource configHolder = values.configSource;
            // Flag resolution matches the other methods: cached or freshly loaded config, then the
            // default experiment config when it is absent.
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
            // Propagates the reporter's failure unless the enabled flag caused a return above.
            throw error;
        }
    }

    /**
     * Wraps the QoeError with PlaybackError.create before forwarding it. The catch variable is
     * named throwable because the parameter already uses the name error.
     */
    @Override
    public final void logNonFatalError(QoeError error) {
        try {
            // The conversion runs inside the try, so a failure in PlaybackError.create is handled
            // like a reporter failure.
            qoeReporter.logNonFatalError(PlaybackError.create(error, false));
        } catch (Throwable throwable) {
            PlayerErrors.reportPlayerException(qoeReporter, throwable);
            PlayerErrors.reportClientError(errorReporter, throwable, "Fail to logNonFatalError");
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
            // The caught throwable, not the QoeError argument, is what gets rethrown.
            throw throwable;
        }
    }

    /**
     * Forwards a timed key and value to the reporter; failures are reported, checked against the
     * flag, and then swallowed or rethrown.
     */
    @Override
    public final void logTimedKeyValue(String key, String value) {
        try {
            qoeReporter.logTimedKeyValue(key, value);
        } catch (Throwable error) {
            PlayerErrors.reportPlayerException(qoeReporter, error);
            PlayerErrors.reportClientError(errorReporter, error, "Fail to logTimedKeyValue");
            FlagValues values = serviceHolder.flagValues;
            if (values.counter + 137 >= 0) {
                boolean enabled = GlobalState.state.enabled;
            }
            boolean enabled = GlobalState.state.enabled;
            LoadingConfigSource configHolder = values.configSource;
            // As in the other methods, only a present config source lets the flag suppress the
            // error.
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
            // Rethrown when the config source is absent or the flag is missing or off.
            throw error;
        }
    }
}
