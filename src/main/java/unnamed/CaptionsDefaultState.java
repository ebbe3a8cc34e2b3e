package unnamed;

/**
 * The server's default caption state for a track group, used when no initial state is set. Its
 * numbers appear nowhere in the tree, so the constants are numbered in the order the tree names
 * them, from 0.
 */
public enum CaptionsDefaultState {
    UNKNOWN(0),
    ON(1),
    OFF(2),
    ON_WEAK(3),
    OFF_WEAK(4),
    FORCED_ON(5);

    public final int value;

    CaptionsDefaultState(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return value;
    }

    /** Returns the constant with this number, or null when none has it. */
    public static CaptionsDefaultState forNumber(int number) {
        for (CaptionsDefaultState state : values()) {
            if (state.value == number) {
                return state;
            }
        }
        return null;
    }
}
