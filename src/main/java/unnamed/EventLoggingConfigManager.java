/*
 * Keeps per-payload-type delivery rules for delayed event logging and answers whether a type may
 * be dispatched now. The constructor seeds the rules from defaults and subscribes to a stream of
 * client extensions. Each distinct EventLoggingConfig from that stream is folded into the
 * blocked-type set, the non-retryable set and the tier map. Successful responses feed
 * updateExpirationTimes, which replaces the per-type deadlines. isDispatchable combines the
 * blocked set, those deadlines and an experiment flag, and the retry task reads nonRetryableTypes
 * directly to filter events.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.config.DelayedEventConfigModel;
import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class EventLoggingConfigManager {
    /**
     * volatile so that readers on other threads see the latest config assigned by the synchronized
     * updater.
     */
    public volatile EventLoggingConfig eventLoggingConfig;
    private final WatchUiClientGlobalConfig configSource;
    public final Map tierByType;
    /**
     * True only when bit 512 of the delayed event config is set and its gel config, or the default
     * when absent, is enabled.
     */
    public final boolean flagEnabled;
    /**
     * Holds the types whose payload policy is not delayed; isDispatchable refuses these outright.
     */
    public final Set blockedTypes = EnumSet.noneOf(EventPayloadType.class);
    public final Set nonRetryableTypes = EnumSet.noneOf(EventPayloadType.class);
    /**
     * Replaced as a whole on each update rather than edited in place, and volatile so that
     * isDispatchable sees the new map.
     */
    private volatile Map expirationTimes = new ConcurrentHashMap();
    public final TimeSource clock;

    public EventLoggingConfigManager(ConfigStreamHolder client, NetDelayedEventConfig config, WatchUiClientGlobalConfig configSource, TimeSource clock) {
        this.clock = clock;
        this.configSource = configSource;
        DelayedEventConfigProto delayedEventConfig = config.getDelayedEventConfig();
        if ((delayedEventConfig.bitField & 512) == 0) {
            this.flagEnabled = false;
        } else {
            GelDelayedEventSettings gelConfig = delayedEventConfig.gelConfig;
            if (gelConfig == null) {
                gelConfig = GelDelayedEventSettings.DEFAULT;
            }
            this.flagEnabled = gelConfig.enabled;
        }
        this.tierByType = new HashMap();
        this.eventLoggingConfig = EventLoggingConfig.DEFAULT;
        // Seeding from ClientExtensions.DEFAULT fills the sets and tier map; the next line then
        // sets the field to the model default whatever this call chose.
        updateEventLoggingConfig(ClientExtensions.DEFAULT);
        this.eventLoggingConfig = DelayedEventConfigModel.getDefaultEventLoggingConfig();
        ClientExtensionsMapper mapper = new ClientExtensionsMapper();
        RxStream configFuture = client.configFuture;
        Scheduler3 scheduler = ErrorReporter6.defaultScheduler;
        MappedStream observable = new MappedStream(configFuture, mapper);
        Scheduler3 scheduler2 = ErrorReporter6.defaultScheduler;
        // Only values that differ from the previous one, by the distinct stream's equivalence
        // check, reach the observer, so repeated identical extensions do not re-run the update.
        DistinctStream distinct = new DistinctStream(observable, bvnb.a);

        LambdaStreamObserver observer = new LambdaStreamObserver(
            extensions -> updateEventLoggingConfig((ClientExtensions) extensions),
            bvnb.e,
            bvnb.c
        );
        try {
            Scheduler3 extensionRegistry = ErrorReporter6.extensionRegistry;
            EquivalenceChecker equivalenceChecker = distinct.equivalenceChecker;
            DistinctSubscriber subscriber = new DistinctSubscriber(observer, equivalenceChecker);
            // Subscribing happens in the constructor, so each manager starts listening as soon as
            // it is built.
            distinct.upstream.subscribe(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * synchronized so that stream updates and the constructor's seed call do not interleave writes
     * to the shared sets and map.
     */
    public final synchronized void updateEventLoggingConfig(ClientExtensions extensions) {
        // Bit 1 marks whether the extensions carry an event logging config; without it, or with
        // null extensions, the model default is used.
        if (extensions == null || (extensions.bitField & 1) == 0) {
            this.eventLoggingConfig = DelayedEventConfigModel.getDefaultEventLoggingConfig();
        } else {
            EventLoggingConfig config = extensions.eventLoggingConfig;
            if (config == null) config = EventLoggingConfig.DEFAULT;
            this.eventLoggingConfig = config;
        }
        Set blocked = this.blockedTypes;
        blocked.getClass();
        Set nonRetryable = this.nonRetryableTypes;
        nonRetryable.getClass();
        // The sets and tier map are only added to here, so a type blocked or marked non-retryable
        // by an earlier config stays so after later updates.
        Iterator it = this.eventLoggingConfig.payloadConfigs.iterator();
        while (it.hasNext()) {
            PayloadPolicy payload = (PayloadPolicy) it.next();
            if (payload == null) continue;
            EventPayloadType type = EventPayloadType.fromNumber(payload.payloadNumber);
            // A payload number with no matching enum is logged to both loggers and skipped.
            if (type == null) {
                String message = StringConcat.concatIntBetween(payload.payloadNumber, "payloadCase for payload number ", " is null in onNextEventLoggingConfig");
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.newEntry()).withInjectedLogSite("com/google/android/libraries/youtube/logging/event/EventLoggingConfigManager", "onNextEventLoggingConfig", 124, "EventLoggingConfigManager.java")).log("%s", message);
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, "GEL_DELAYED_EVENT_DEBUG ".concat(message));
            } else {
                if (!payload.delayed) {
                    blocked.add(type);
                }
                if (payload.nonRetryable) {
                    nonRetryable.add(type);
                }
                int tierNumber = payload.tierNumber;
                DelayedEventTier tier = DelayedEventTier.fromNumber(tierNumber);
                if (tier == null) tier = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                DelayedEventTier unspecified = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                // Unspecified or unknown tier numbers add no entry; a known tier stores its enum
                // value, overwriting any earlier entry for that type.
                if (tier != unspecified) {
                    DelayedEventTier fromNum = DelayedEventTier.fromNumber(tierNumber);
                    if (fromNum == null) fromNum = unspecified;
                    this.tierByType.put(type, fromNum.value);
                }
            }
        }
    }

    /**
     * A null list keeps the current map; otherwise the new map holds only types from this list, so
     * any type left out loses its deadline.
     */
    final void updateExpirationTimes(List entries) {
        if (entries == null) return;
        Map newExpirations = new ConcurrentHashMap();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            DelayedPayload entry = (DelayedPayload) it.next();
            if (entry == null) continue;
            PayloadPolicy payload = entry.value;
            if (payload == null) payload = PayloadPolicy.DEFAULT_INSTANCE;
            // Delayed payloads get no deadline, so only the blocked set governs them.
            if (payload.delayed) continue;
            long expiration;
            long timestamp = entry.timestamp;
            if (timestamp <= 0L) {
                // A non-positive value gives Long.MAX_VALUE, a deadline that currentTime must
                // reach exactly to pass.
                expiration = Long.MAX_VALUE;
            } else {
                // The value is treated as minutes; for example, 5 becomes 300000 ms, so the
                // deadline is now plus 300000.
                long minutes = TimeUnit.MINUTES.toMillis(timestamp);
                expiration = this.clock.now().toEpochMilli() + minutes;
            }
            payload = entry.value;
            if (payload == null) payload = PayloadPolicy.DEFAULT_INSTANCE;
            int payloadCase = payload.payloadNumber;
            EventPayloadType type = EventPayloadType.fromNumber(payloadCase);
            if (type != null) {
                // When two entries share a type, the later one wins.
                newExpirations.put(type, expiration);
            }
        }
        this.expirationTimes = newExpirations;
    }

    final boolean isDispatchable(EventPayloadType type, long currentTime) {
        FlagValues config = this.configSource;
        if (config.startOffset + 160 >= 0) {
            boolean enabled = FlagAccessState.current.enabled;
        }
        boolean enabled = FlagAccessState.current.enabled;
        ConfigSource configData = config.snapshot;
        // The null-type guard applies unless experiment 45743844 is present and not set to true.
        boolean flagOn = true;
        if (configData != null) {
            ExperimentConfig experiments = configData.getConfig().experimentConfig;
            if (experiments == null) experiments = ExperimentConfig.DEFAULT_INSTANCE;
            experiments.getClass();
            Long key = 45743844L;
            ExperimentFlagValue flag = (ExperimentFlagValue) experiments.flags.get(key);
            if (flag != null) {
                if (flag.valueType == 1 && ((Boolean) flag.value)) {
                    flagOn = true;
                } else {
                    flagOn = false;
                }
            }
        }
        if (flagOn) {
            if (type == null) return false;
        }
        // A blocked type is never dispatchable, whatever its deadline.
        if (this.blockedTypes.contains(type)) return false;
        Long deadline = (Long) this.expirationTimes.get(type);
        // No deadline means the type is dispatchable; otherwise only once currentTime reaches it.
        // Example: a deadline of 1000 rejects 999 and accepts 1000.
        return deadline == null || currentTime >= deadline;
    }
}
