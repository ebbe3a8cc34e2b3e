package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * How soon a delayed event is dispatched: immediately, on the fast tier, on the tier that dispatches
 * until the queue is empty, or on the default tier; UNSPECIFIED when no tier is set. The proto
 * numbers of these values appear nowhere in the tree, so the constants are numbered in tree order:
 * from 0, in the order given here. That order matches the ordinals that TierIndexMapper and
 * DelayedEventSchedules.tierIndex expect (2 dispatch-to-empty, 3 fast, 4 immediate).
 */
public enum DelayedEventTier implements EnumLite, DispatchTier {
    DELAYED_EVENT_TIER_UNSPECIFIED(0),
    DELAYED_EVENT_TIER_DEFAULT(1),
    DELAYED_EVENT_TIER_DISPATCH_TO_EMPTY(2),
    DELAYED_EVENT_TIER_FAST(3),
    DELAYED_EVENT_TIER_IMMEDIATE(4);

    /** The wire number. */
    public final int number;

    /** The wire number (same as {@link #number}). */
    public final int value;

    DelayedEventTier(int number) {
        this.number = number;
        this.value = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The tier with the given wire number, or null when none has it. */
    public static DelayedEventTier forNumber(int number) {
        for (DelayedEventTier tier : values()) {
            if (tier.number == number) {
                return tier;
            }
        }
        return null;
    }

    /** The tier with the given wire number, or null when none has it (same as forNumber). */
    public static DelayedEventTier fromNumber(int number) {
        return forNumber(number);
    }

    /** The tier with the given wire number, or null when none has it (same as forNumber). */
    public static DelayedEventTier fromValue(int number) {
        return forNumber(number);
    }
}
