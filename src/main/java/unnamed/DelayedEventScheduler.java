/*
 * Holds per-key backoff schedules for delayed events in a SparseArray, plus a 64-bit mask of the
 * keys seen. loadConfig runs once and builds one BackoffState per configured event, using tier
 * frequencies from tierConfigProvider and events from configProvider. It also builds a separate
 * default state, then passes the list to publishEvents. publishEvents merges into a copy of the
 * pending map, so the array it replaces is never mutated. loadConfig then aligns the pending
 * fields with the published ones.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class DelayedEventScheduler {
    private final Provider configProvider;
    public final ScheduledExecutorService executor;
    /**
     * Set as the last step of loadConfig, so any later call returns at once.
     */
    private volatile boolean initialized;
    public BackoffState defaultEvent;
    public BackoffState[] tierEvents;
    public SparseArray eventsByTier;
    /**
     * The base that publishEvents copies from; it starts as the same object as eventsByTier.
     */
    SparseArray pendingEventsByTier;
    /**
     * Bit (key & 63) is set for each published key, so keys 6 and 70 share bit 6.
     */
    public long tierMask;
    public long pendingTierMask;
    public final Provider tierConfigProvider;

    public DelayedEventScheduler(Provider tierConfigProvider, Provider configProvider, ScheduledExecutorService executor) {
        this.tierConfigProvider = tierConfigProvider;
        this.configProvider = configProvider;
        this.executor = executor;
        this.defaultEvent = DelayedEventSchedules.defaultSchedule;
        this.tierEvents = new BackoffState[0];
        this.eventsByTier = new SparseArray();
        this.pendingEventsByTier = this.eventsByTier;
        this.tierMask = 0;
        this.pendingTierMask = 0;
    }

    /**
     * A later entry with the same key replaces an earlier one in the copy; key 5 sets bit 5, and
     * key -1 sets bit 63 because -1 & 63 is 63.
     */
    final void publishEvents(List list) {
        SparseArray clone = this.pendingEventsByTier.clone();
        long mask = this.pendingTierMask;
        for (BackoffState backoffSchedule : (List<BackoffState>) list) {
            int key = backoffSchedule.initialHolder.key;
            clone.put(key, backoffSchedule);
            mask |= 1L << (key & 63);
        }
        this.eventsByTier = clone;
        this.tierMask = mask;
    }

    public final synchronized void loadConfig() {
        if (this.initialized) {
            return;
        }
        DelayedEventSchedules schedules = (DelayedEventSchedules) this.tierConfigProvider.get();
        EventLoggingConfig eventLoggingConfig = ((NetDelayedEventConfig) configProvider.get()).getEventLoggingConfig();
        List list = new ArrayList<>();
        for (DelayedEventConfig eventConfig : (Iterable<DelayedEventConfig>) eventLoggingConfig.events) {
            if (eventConfig != null) {
                int noDelay = BackoffState.NO_DELAY;
                // Unknown tier numbers fall back to the unspecified tier, whose index then selects
                // the interval from frequencyMs.
                DelayedEventTier tier = DelayedEventTier.fromNumber(eventConfig.tier);
                if (tier == null) {
                    tier = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                }
                int[] frequencies = schedules.frequencyMs;
                int tierIndex = DelayedEventSchedules.tierIndex(tier);
                int frequency = frequencies[tierIndex];
                list.add(new BackoffState(eventConfig, null, tierIndex, frequency, 0L));
            }
        }
        int noDelay = BackoffState.NO_DELAY;
        // fallback schedule for events without their own configuration
        DelayedEventConfigBuilder builder = (DelayedEventConfigBuilder) DelayedEventConfig.DEFAULT_INSTANCE.createBuilder();
        // Each field write goes through copyOnWrite and sets its presence bit: first
        // defaultEnabled and the default tier, then key -1 on a rebuilt copy.
        builder.copyOnWrite();
        DelayedEventConfig instance = (DelayedEventConfig) builder.instance;
        instance.presenceBits |= 2;
        instance.defaultEnabled = true;
        DelayedEventTier defaultTier = DelayedEventTier.DELAYED_EVENT_TIER_DEFAULT;
        builder.copyOnWrite();
        DelayedEventConfig instance1 = (DelayedEventConfig) builder.instance;
        instance1.tier = defaultTier.number;
        instance1.presenceBits |= 8;
        DelayedEventConfigBuilder builder2 = (DelayedEventConfigBuilder) ((DelayedEventConfig) builder.build()).toBuilder();
        builder2.copyOnWrite();
        DelayedEventConfig instance2 = (DelayedEventConfig) builder2.instance;
        instance2.presenceBits |= 1;
        instance2.key = -1;
        DelayedEventConfig defaultConfig = (DelayedEventConfig) builder2.build();
        // The tier is read back from the built config, so the same unspecified fallback applies as
        // for configured events.
        DelayedEventTier configTier = DelayedEventTier.fromNumber(defaultConfig.tier);
        DelayedEventTier resolvedTier = configTier == null ? DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED : configTier;
        int[] frequencies = schedules.frequencyMs;
        int tierIndex = DelayedEventSchedules.tierIndex(resolvedTier);
        int frequency = frequencies[tierIndex];
        defaultConfig.getClass();
        // The default state stays outside the map and the mask; only configured events go through
        // publishEvents.
        defaultEvent = new BackoffState(defaultConfig, null, tierIndex, frequency, 0L);
        publishEvents(list);
        // Pending now matches published, so a later publishEvents starts from this merged map.
        pendingEventsByTier = this.eventsByTier;
        pendingTierMask = this.tierMask;
        this.initialized = true;
    }
}
