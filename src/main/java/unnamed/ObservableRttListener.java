/*
 * Receives Cronet round-trip-time callbacks on the given executor and turns them into app-side
 * state. Every callback refreshes effectiveConnectionType from the engine. When boolean experiment
 * flag 45371409 is on, the raw source code is mapped to an enum and filtered against a lazily
 * built set of enabled sources. The sample is stamped with either Cronet's time or the current
 * clock and handed to rttObservations as a CronetRttObservation. The constructor also reads these
 * flags and sets up two memoized suppliers whose lambdas receive this listener.
 */
package unnamed;

import com.google.android.libraries.youtube.common.network.qualityestimator.ObservableNetworkQualityRttListener$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.common.network.qualityestimator.ObservableNetworkQualityRttListener$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import j$.time.Instant;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.NetworkQualityRttListener;

public final class ObservableRttListener
extends NetworkQualityRttListener {
    /**
     * Starts at UNKNOWN before any callback arrives.
     */
    public final bwjr effectiveConnectionType = new bwjr(EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN);
    /**
     * Memoized, so its lambda runs at most once, on the first get(), and every later get() returns
     * that same result.
     */
    public final Supplier observationSupplier;
    private final bwjx rttObservations;
    /**
     * Also memoized; onRttObservation casts its result to HashSet and accepts a source only if it
     * is in that set.
     */
    private final Supplier enabledSourcesSupplier;
    private final Provider cronetEngineProvider;
    public final FlagValues experimentConfig;

    /**
     * The executor goes to the Cronet base listener, which posts callbacks to it.
     */
    public ObservableRttListener(Executor executor, Provider cronetEngineProvider, FlagValues experimentConfig) {
        super(executor);
        this.rttObservations = new bwjx();
        this.cronetEngineProvider = cronetEngineProvider;
        // The lambda receives this before construction finishes, but memoize defers running it
        // until the first get().
        this.observationSupplier = Suppliers.memoize(new ObservableNetworkQualityRttListener$$ExternalSyntheticLambda0(this));
        if (experimentConfig.startOffset >= 0) {
            boolean stateValue = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean currentValue = flagState.loaded;
        // With no snapshot, every flag reads as off and the block below is skipped.
        ConfigSource configStore = experimentConfig.snapshot;
        if (configStore != null) {
            ExperimentConfig config = configStore.getConfig().experimentConfig;
            // A config without experiment settings falls back to
            // ExperimentConfig.DEFAULT_INSTANCE; a missing flag stays null and counts as off.
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag rttFlag = (ExperimentFlag)config.flags.get(45371409L);
            ExperimentFlag rereadFlag = null;
            if (rttFlag == null) {
                rttFlag = null;
            }
            // A flag counts as on only when its value case is 1, which is read as a Boolean, and
            // the value is true.
            if (rttFlag != null && rttFlag.valueCase == 1 && (Boolean)rttFlag.value) {
                if (experimentConfig.startOffset + 3 >= 0) {
                    boolean stateValue = flagState.loaded;
                }
                boolean offsetValue = flagState.loaded;
                ConfigSource longFlagStore = experimentConfig.snapshot;
                long longValue;
                if (longFlagStore != null) {
                    ExperimentConfig longFlagConfig = longFlagStore.getConfig().experimentConfig;
                    if (longFlagConfig == null) {
                        longFlagConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    longFlagConfig.getClass();
                    ExperimentFlag longFlag = (ExperimentFlag)longFlagConfig.flags.get(45371834L);
                    if (longFlag == null) {
                        longFlag = null;
                    }
                    // Value case 2 is read as a Long; any other case, a missing flag or a missing
                    // snapshot gives 0.
                    if (longFlag != null && longFlag.valueCase == 2) {
                        longValue = (Long)longFlag.value;
                    } else {
                        longValue = 0L;
                    }
                } else {
                    longValue = 0L;
                }
                if (longValue > 0L) {
                    if (experimentConfig.startOffset + 3 >= 0) {
                        boolean stateValue = flagState.loaded;
                    }
                    boolean repeatedValue = flagState.loaded;
                    ConfigSource repeatedStore = experimentConfig.snapshot;
                    if (repeatedStore != null) {
                        ExperimentConfig repeatedConfig = repeatedStore.getConfig().experimentConfig;
                        if (repeatedConfig == null) {
                            repeatedConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        repeatedConfig.getClass();
                        ExperimentFlag repeatedFlag = (ExperimentFlag)repeatedConfig.flags.get(45371834L);
                        if (repeatedFlag != null) {
                            rereadFlag = repeatedFlag;
                        }
                        if (rereadFlag != null && rereadFlag.valueCase == 2) {
                            ((Long)rereadFlag.value).longValue();
                        }
                    }
                }
                // The values read below are not used further.
                int flowableBufferSize = StartupConstants.VALUE;
                Scheduler3 assemblyHook1 = ErrorReporter6.assemblyHook;
                int observableBufferSize = StartupConstants.VALUE;
                Scheduler3 assemblyHook2 = ErrorReporter6.assemblyHook;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler2 scheduler = DefaultStreamSchedulers.b;
                Scheduler3 schedulerHook = ErrorReporter6.schedulerHook;
                unit.getClass();
                scheduler.getClass();
                int prefetch = StartupConstants.VALUE;
                Scheduler3 assemblyHook3 = ErrorReporter6.assemblyHook;
                int capacity = StartupConstants.VALUE;
                Scheduler3 assemblyHook4 = ErrorReporter6.assemblyHook;
            }
        }
        // Assigned before the second supplier is created; both suppliers still run lazily, on
        // their first get().
        this.experimentConfig = experimentConfig;
        this.enabledSourcesSupplier = Suppliers.memoize(new ObservableNetworkQualityRttListener$$ExternalSyntheticLambda1(this));
    }

    @Override
    public final void onRttObservation(int rttMs, long whenMs, int source) {
        // The engine is fetched from the provider on every callback rather than held, so no engine
        // is needed at construction time.
        int connectionType = ((ExperimentalCronetEngine)this.cronetEngineProvider.get()).getEffectiveConnectionType();
        // Engine codes 1 to 5 map to OFFLINE, SLOW_2G, 2G, 3G and 4G in that order; anything else,
        // such as 0 or 6, becomes UNKNOWN. So 3 gives 2G.
        EffectiveConnectionType effectiveType = connectionType != 1
                ? connectionType != 2
                ? connectionType != 3
                ? connectionType != 4
                ? connectionType != 5 ? EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN
                : EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_4G : EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_3G
                : EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_2G : EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_SLOW_2G
                : EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_OFFLINE;
        // This update happens on every callback, even when the flag below is off or the source is
        // filtered out.
        this.effectiveConnectionType.b(effectiveType);
        FlagValues flagReader = this.experimentConfig;
        int flagIndex = flagReader.startOffset;
        if (flagIndex >= 0) {
            boolean stateValue = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean currentValue = flagState.loaded;
        ConfigSource configStore = flagReader.snapshot;
        // Without a config snapshot, the observation is dropped after the connection type update.
        if (configStore != null) {
            ExperimentConfig config = configStore.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag rttFlag = (ExperimentFlag)config.flags.get(45371409L);
            ExperimentFlag timestampFlag = null;
            if (rttFlag == null) {
                rttFlag = null;
            }
            // The same boolean flag the constructor checked gates recording here, re-read on every
            // callback rather than cached.
            if (rttFlag != null && rttFlag.valueCase == 1 && (Boolean)rttFlag.value) {
                NetworkQualityObservationSource observationSource;
                // Source codes 0 through 8 each map to one named source. Any other value, such as
                // 9 or -1, becomes UNKNOWN, which is kept only if the enabled set contains
                // UNKNOWN.
                switch (source) {
                    case 0:
                        observationSource = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP;
                        break;
                    case 1:
                        observationSource = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_TCP;
                        break;
                    case 2:
                        observationSource = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_QUIC;
                        break;
                    case 3:
                        observationSource = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP_CACHED_ESTIMATE;
                        break;
                    case 4:
                        observationSource = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_HTTP_FROM_PLATFORM;
                        break;
                    case 5:
                        observationSource = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEPRECATED_HTTP_EXTERNAL_ESTIMATE;
                        break;
                    case 6:
                        observationSource = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_TRANSPORT_CACHED_ESTIMATE;
                        break;
                    case 7:
                        observationSource = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_TRANSPORT_FROM_PLATFORM;
                        break;
                    case 8:
                        observationSource = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_H2_PINGS;
                        break;
                    default:
                        observationSource = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_UNKNOWN;
                        break;
                }
                // Sources missing from the enabled set are silently dropped.
                if (((HashSet)this.enabledSourcesSupplier.get()).contains(observationSource)) {
                    bwjx rttObservations = this.rttObservations;
                    if (flagIndex + 4 >= 0) {
                        boolean stateValue = flagState.loaded;
                    }
                    boolean timestampStateValue = flagState.loaded;
                    // The config is fetched again from the same snapshot for the timestamp flag,
                    // falling back to the default instance if absent.
                    ExperimentConfig timestampConfig = configStore.getConfig().experimentConfig;
                    if (timestampConfig == null) {
                        timestampConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    timestampConfig.getClass();
                    ExperimentFlag flag = (ExperimentFlag)timestampConfig.flags.get(45406146L);
                    if (flag != null) {
                        timestampFlag = flag;
                    }
                    // When flag 45406146 is a true boolean, the sample is stamped with the
                    // device's current wall-clock time in milliseconds instead of the whenMs
                    // Cronet passed in.
                    long observedAtMs = timestampFlag != null && timestampFlag.valueCase == 1 && ((Boolean)timestampFlag.value).booleanValue()
                            ? Instant.now().toEpochMilli() : whenMs;
                    // Each accepted sample becomes a new CronetRttObservation carrying the
                    // possibly replaced timestamp.
                    rttObservations.b(new CronetRttObservation(rttMs, observedAtMs, observationSource));
                }
            }
        }
    }
}
