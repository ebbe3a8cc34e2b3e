package unnamed;

/**
 * Read state of a notification thread, kept as an int: each constant is its position plus one, so
 * 0 stays free for "not set". The threads table stores 0, 1 and 4 for VALUE_0, VALUE_1 and VALUE_4.
 */
public final class ThreadStateStatus {
    public static final int VALUE_0 = 1;
    public static final int VALUE_1 = 2;
    public static final int VALUE_4 = 3;

    private ThreadStateStatus() {}

    /** The name of the given state, or "null" when it is not set. */
    public static String toString$ar$edu(int state) {
        switch (state) {
            case VALUE_0:
                return "VALUE_0";
            case VALUE_1:
                return "VALUE_1";
            case VALUE_4:
                return "VALUE_4";
            default:
                return "null";
        }
    }

    /** Hash code of the given state: the state itself. */
    public static int hashCodeOf(int state) {
        return state;
    }
}
