/*
 * Static helpers that choose a starting TierSchedule for a sink and route a builder to one of a
 * sink's dispatch methods.
 */
package unnamed;

public final class DelayedEventUtil {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        // Reading the tag initializes EventSink2.
        String tag = EventSink2.TAG;
    }

    public static TierSchedule resolveTier(EventSink2 eventSink2) {
        DelayedEventSchedules tierSet = eventSink2.getTierSet();
        if (tierSet == null) {
            // Without a tier set, offline mode picks the first shared schedule; otherwise the
            // default schedule is used.
            return eventSink2.isOfflineMode() ? (TierSchedule) DelayedEventSchedules.schedules.get(0) : DelayedEventSchedules.defaultSchedule;
        }
        // An empty tiers array would throw ArrayIndexOutOfBoundsException here.
        return tierSet.tiers[0];
    }

    @Deprecated
    public static void dispatchEvent(EventSink2 eventSink2, DelayedEventTier delayedEventTier, DelayedEventBuilder delayedEventBuilder, boolean immediate) {
        // immediate takes precedence over the tier; a tier of UNSPECIFIED falls through to
        // dispatchDefault.
        if (immediate) {
            eventSink2.dispatchImmediate(delayedEventBuilder);
        } else if (delayedEventTier != DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED) {
            eventSink2.dispatchWithTier(delayedEventTier, delayedEventBuilder);
        } else {
            eventSink2.dispatchDefault(delayedEventBuilder);
        }
    }
}
