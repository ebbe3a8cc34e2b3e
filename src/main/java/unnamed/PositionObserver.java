/*
 * Consumes position snapshots for AdStartController. While a transition event is stored, each
 * snapshot's start time minus that event's expected ad start is recorded as the ad-start offset.
 * An empty slot means the snapshot is ignored. A negative offset is logged first, and the two
 * experiment flags only decide whether the log level is WARNING or ERROR; the offset is recorded
 * regardless.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class PositionObserver implements ValueConsumer {
    public final AdStartController manager;

    public PositionObserver(AdStartController manager) {
        super();
        this.manager = manager;
    }

    private final void handleSnapshot(TimingSnapshot snapshot) {
        AdStartController manager = this.manager;
        // The slot is empty after an exit transition or before the first enter, and only
        // AdStartObserver fills it.
        if(!manager.expectedAdStartTimeMs.isEmpty()) {
            VideoTransitionEvent ad_event = (VideoTransitionEvent)manager.expectedAdStartTimeMs.get();
            // For example, a snapshot at 9500 ms against an expected start of 10000 ms gives -500,
            // which is logged and then still recorded.
            long adStart_ms_diff = snapshot.startTimeMs - ad_event.expectedAdStartTimeMs;
            // A negative offset is only a warning when either experiment flag is on.
            flagCheck: {
                if(adStart_ms_diff < 0L) {
                    AppComponents experiments = manager.experiments;
                    FlagReader network = experiments.network;
                    if(network.checkCounter + 239 >= 0) {
                        boolean loaded = FlagHolder.state.loaded;
                    }
                    FlagState state = FlagHolder.state;
                    boolean networkLoaded = state.loaded;
                    HotConfig hotConfig = network.hotConfig;
                    ExperimentFlag enabledValue = null;
                    if(hotConfig != null) {
                        FlagsProto flags = hotConfig.getConfig().clientFlags;
                        if(flags == null) {
                            flags = FlagsProto.defaultInstance;
                        }
                        ExperimentFlag value = (ExperimentFlag)flags.values.get(45714764L);
                        // When the hot config flag has value case 1 and is true, a warning is
                        // logged and the storage config is not read.
                        if(value != null && value.valueCase == 1 && (Boolean)value.value) {
                            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.ad, "[Control flow] Expected current position after ad video start time");
                            break flagCheck;
                        }
                    }

                    FlagReader storage = experiments.storage;
                    if(storage.checkCounter + 284 >= 0) {
                        boolean loaded = state.loaded;
                    }
                    boolean storageLoaded = state.loaded;
                    ConfigHolder configHolder = storage.configHolder;
                    // Without a storage config holder, the message is logged as an error. The
                    // storage config is a cached value or the first value from configSource, with
                    // a null value falling back to DEFAULT_INSTANCE.
                    if(configHolder != null) {
                        ClientConfig config;
                        if(configHolder.cachedConfig == null) {
                            AsyncValueSource source = configHolder.configSource;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            ValueAwaiter observer = new FirstValueAwaiter();
                            source.subscribe(observer);
                            Object value = observer.awaitValue();
                            config = (ClientConfig)(value != null ? value : fallback);
                        } else {
                            config = configHolder.cachedConfig;
                        }
                        FlagsProto configFlags = config.flags;
                        if(configFlags == null) {
                            configFlags = FlagsProto.defaultInstance;
                        }
                        ExperimentFlag configValue = (ExperimentFlag)configFlags.values.get(45736884L);
                        if(configValue != null) {
                            enabledValue = configValue;
                        }
                        if(enabledValue != null && enabledValue.valueCase == 1 && (Boolean)enabledValue.value) {
                            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.ad, "[Control flow] Expected current position after ad video start time");
                        } else {
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Expected current position after ad video start time");
                        }
                    } else {
                        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Expected current position after ad video start time");
                    }
                }
            }
            // Recording happens for every offset, negative or not, once an event is stored.
            manager.recordAdStart(ad_event, adStart_ms_diff);
        }
    }

    @Override
    public final void accept(Object snapshot) {
        this.handleSnapshot((TimingSnapshot) snapshot);
    }
}
