package unnamed;

/**
 * The server's initial caption state for a track group. Its numbers appear nowhere in the tree,
 * so the constants are numbered in the order the tree names them, from 0.
 */
public enum CaptionsInitialStateValue {
    CAPTIONS_INITIAL_STATE_UNKNOWN(0),
    CAPTIONS_INITIAL_STATE_ON_REQUIRED(1),
    CAPTIONS_INITIAL_STATE_ON_RECOMMENDED(2),
    CAPTIONS_INITIAL_STATE_OFF_REQUIRED(3),
    CAPTIONS_INITIAL_STATE_OFF_RECOMMENDED(4);

    public final int value;

    CaptionsInitialStateValue(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return value;
    }

    /** Returns the constant with this number, or null when none has it. */
    public static CaptionsInitialStateValue forNumber(int number) {
        for (CaptionsInitialStateValue state : values()) {
            if (state.value == number) {
                return state;
            }
        }
        return null;
    }
}
