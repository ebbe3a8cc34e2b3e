package unnamed;

/**
 * Orders two TimestampValue messages by their value, earlier first (AccountPresenceComparator
 * calls it with the arguments swapped to put the latest first).
 */
public final class TimestampComparison {
    private TimestampComparison() {
    }

    public static int compare(TimestampValue first, TimestampValue second) {
        return Long.compare(first.value, second.value);
    }
}
