package unnamed;

/**
 * The player's layout state, as LayoutStateMapper gives it for a player mode (a proto enum that
 * BlockDispatchProxy reads with forNumber). The proto numbers of these values appear nowhere in the
 * tree, so the constants are numbered from 0 in the order the tree names them (the order below):
 * number is the constant's position; forNumber maps a number back (null for a number with no
 * constant).
 */
public enum PlayerLayoutState {
    PLAYER_LAYOUT_STATE_UNKNOWN,
    PLAYER_LAYOUT_STATE_DEFAULT,
    PLAYER_LAYOUT_STATE_MINIMIZED,
    PLAYER_LAYOUT_STATE_FULLSCREEN,
    PLAYER_LAYOUT_STATE_PICTURE_IN_PICTURE;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static PlayerLayoutState forNumber(int number) {
        PlayerLayoutState[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
