package unnamed;

/**
 * The player's layout state, as LayoutStateMapper gives it for a player mode. A proto enum
 * (BlockDispatchProxy reads it with forNumber), but its numbers appear nowhere, so it is written
 * with constants only: no number, no forNumber.
 */
public enum PlayerLayoutState {
    PLAYER_LAYOUT_STATE_UNKNOWN,
    PLAYER_LAYOUT_STATE_DEFAULT,
    PLAYER_LAYOUT_STATE_MINIMIZED,
    PLAYER_LAYOUT_STATE_FULLSCREEN,
    PLAYER_LAYOUT_STATE_PICTURE_IN_PICTURE
}
