package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * How a delayed-event tier dispatches: at most one batch per dispatch, or until its queue is
 * empty. The numbers are the ones TierScheduleConfig's dispatchPolicy holds (DelayedEventConfigModel
 * and DelayedEventSchedules map 0, 1 and 2 to these constants).
 */
public enum DispatchPolicy implements EnumLite {
    DISPATCH_POLICY_UNSPECIFIED(0),
    DISPATCH_POLICY_AT_MOST_ONE_BATCH(1),
    DISPATCH_POLICY_DISPATCH_UNTIL_EMPTY(2);

    /** Returns the policy with the given number, or null if there is none. */
    public static DispatchPolicy forNumber(int i) {
        return switch (i) {
            case 0 -> DISPATCH_POLICY_UNSPECIFIED;
            case 1 -> DISPATCH_POLICY_AT_MOST_ONE_BATCH;
            case 2 -> DISPATCH_POLICY_DISPATCH_UNTIL_EMPTY;
            default -> null;
        };
    }

    public final int value;

    DispatchPolicy(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
