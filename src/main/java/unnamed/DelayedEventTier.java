package unnamed;

/**
 * How soon a delayed event is dispatched: immediately, on the fast tier, on the tier that dispatches
 * until the queue is empty, or on the default tier; UNSPECIFIED when no tier is set. The proto
 * numbers of these values appear nowhere in the tree, so this enum has none (no number, nothing of it
 * on the wire); only the constants that the tree names are here. Users that read a number stay out.
 * The declaration order matches the ordinals that TierIndexMapper and DelayedEventSchedules.tierIndex
 * expect (2 dispatch-to-empty, 3 fast, 4 immediate), but users that read ordinals stay out too.
 */
public enum DelayedEventTier {
    DELAYED_EVENT_TIER_UNSPECIFIED,
    DELAYED_EVENT_TIER_DEFAULT,
    DELAYED_EVENT_TIER_DISPATCH_TO_EMPTY,
    DELAYED_EVENT_TIER_FAST,
    DELAYED_EVENT_TIER_IMMEDIATE
}
