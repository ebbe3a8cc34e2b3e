/*
 * Applies one client-extensions update to the event-logging config manager. It stores the
 * event-logging config, or the default when there is none. It then walks the payload policies to
 * build three lookups keyed by payload case: cases sent immediately, cases that are sampled, and
 * each case's delayed-event tier. Results go into the manager's volatile fields only after the
 * loop, so readers see either the old or the new value of each field.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.collect.ImmutableMap;

public final class EventConfigUpdateTask implements Runnable {
    public final EventLoggingConfigManagerV2 configManager;
    public final ClientExtensions config;

    public EventConfigUpdateTask(EventLoggingConfigManagerV2 configManager, ClientExtensions config) {
        this.configManager = configManager;
        this.config = config;
    }

    @Override
    public final void run() {
        EventLoggingConfig eventLoggingConfig = this.config.eventLoggingConfig;
        if (eventLoggingConfig == null) {
            eventLoggingConfig = EventLoggingConfig.DEFAULT_INSTANCE;
        }
        EventLoggingConfigManagerV2 manager = this.configManager;
        manager.eventLoggingConfig = eventLoggingConfig;
        ImmutableSet.Builder immediateAllowList = new ImmutableSet.Builder();
        ImmutableSet.Builder samplingAllowList = new ImmutableSet.Builder();
        ImmutableMap.Builder tiersBuilder = ImmutableMap.builderWithExpectedSize(4);
        EventLoggingConfig config = this.configManager.eventLoggingConfig;
        config.getClass();
        for (PayloadPolicy payloadConfig : (Iterable<PayloadPolicy>) config.payloadPolicies) {
            int number = payloadConfig.payloadNumber;
            PayloadCase payloadCase = PayloadCase.forNumber(number);
            // An unknown payload number is reported through both loggers and adds nothing to any
            // of the three lookups.
            if (payloadCase == null) {
                String message = StringConcat.concatIntBetween(number, "V2: payloadCase for payload number ", " is null in onNextEventLoggingConfig");
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                        .withLogSite("com/google/android/libraries/youtube/logging/internal/config/EventLoggingConfigManagerV2",
                                "updatePayloadPolicyRecordsFromConfig", 247, "EventLoggingConfigManagerV2.java"))
                        .log("%s", message);
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "GEL_DELAYED_EVENT_DEBUG ".concat(message));
            } else {
                // A policy that is not delayed goes on the immediate list. Sampling is checked
                // separately, so one case can be in both sets.
                if (!payloadConfig.delayed) {
                    immediateAllowList.add(payloadCase);
                }
                if (payloadConfig.sampled) {
                    samplingAllowList.add(payloadCase);
                }
                // An unknown tier number falls back to UNSPECIFIED, and UNSPECIFIED tiers are left
                // out of the map, so only known, explicit tiers are recorded.
                DelayedEventTier tier = DelayedEventTier.forNumber(payloadConfig.delayedEventTier);
                if (tier == null) {
                    tier = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                }
                if (!tier.equals(DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED)) {
                    DelayedEventTier configuredTier = DelayedEventTier.forNumber(payloadConfig.delayedEventTier);
                    if (configuredTier == null) {
                        configuredTier = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                    }
                    tiersBuilder.put(payloadCase, configuredTier);
                }
            }
        }
        this.configManager.immediatePayloadPolicy = immediateAllowList.build();
        this.configManager.samplingPayloadPolicy = samplingAllowList.build();
        // The sets accept repeated cases, but buildOrThrow throws IllegalArgumentException if two
        // policies give the same case a tier. The two set fields have already been written by that
        // point.
        this.configManager.payloadTiers = tiersBuilder.buildOrThrow();
    }
}
