/*
 * Declares what a delayed-event sink offers: queuing, sending, flushing and clearing events, and
 * reporting its time limits, tier schedules and offline mode.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;

import java.util.List;

import javax.inject.Provider;

/**
 * Sink for delayed events. The deprecated methods work on builders and tiers, while addEvent and
 * sendEvent take a BaseRequest3.
 */
public interface EventSink2 {
    /**
     * Set once when the interface is initialized: "YT" and "DES" are joined by a dot and passed
     * through LogTags.truncateTag.
     */
    public static final String TAG = LogTags.truncateTag(String.format("%s.%s", new Object[]{"YT", "DES"}), true);

    void clear();

    void flush();

    long getMaxAgeMs();

    TierSchedule getPriorityTier();

    long getTimeoutMs();

    DelayedEventSchedules getTierSet();

    @Deprecated
    void handleFailure(NetDelayedEventConfigSet netDelayedEventConfigSet, List list, Throwable th);

    boolean isOfflineMode();

    @Deprecated
    void dispatchDefault(DelayedEventBuilder delayedEventBuilder);

    void addEvent(BaseRequest3 logEvent);

    void sendEvent(BaseRequest3 logEvent);

    @Deprecated
    void dispatchImmediate(DelayedEventBuilder delayedEventBuilder);

    @Deprecated
    void dispatchWithCallback(DelayedEventTier delayedEventTier, DelayedEventBuilder delayedEventBuilder, boolean z, EventType eventType);

    @Deprecated
    void dispatchWithTier(DelayedEventTier delayedEventTier, DelayedEventBuilder delayedEventBuilder);

    @Deprecated
    void setProvider(Provider provider);
}
