/*
 * Maps a PlayerMode to its PlayerLayoutState by the mode's ordinal position.
 */
package unnamed;

public final class LayoutStateMapper {

  public static PlayerLayoutState toLayoutState(PlayerMode playerMode) {
    // Ordinals other than 1, 3, 4 and 5 map to UNKNOWN, and reordering PlayerMode constants
    // changes the mapping.
    switch (playerMode.ordinal()) {
      case 1: return PlayerLayoutState.PLAYER_LAYOUT_STATE_MINIMIZED;
      case 3: return PlayerLayoutState.PLAYER_LAYOUT_STATE_DEFAULT;
      case 4: return PlayerLayoutState.PLAYER_LAYOUT_STATE_FULLSCREEN;
      case 5: return PlayerLayoutState.PLAYER_LAYOUT_STATE_PICTURE_IN_PICTURE;
      default: return PlayerLayoutState.PLAYER_LAYOUT_STATE_UNKNOWN;
    }
  }
}
