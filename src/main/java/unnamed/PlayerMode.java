/*
 * Player display modes, with a check for which ones count as expanded.
 */
package unnamed;

public enum PlayerMode {
  NONE,
  MINIMIZED,
  COLLAPSED,
  MAXIMIZED,
  FULLSCREEN,
  PICTURE_IN_PICTURE;

  /**
   * True for COLLAPSED, MAXIMIZED, FULLSCREEN and PICTURE_IN_PICTURE. False for NONE and
   * MINIMIZED.
   */
  public final boolean isExpanded() {
    return this == COLLAPSED || this == MAXIMIZED || this == FULLSCREEN
        || this == PICTURE_IN_PICTURE;
  }
}
