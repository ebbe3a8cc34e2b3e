package unnamed;

/**
 * Another name of DisplayMode, under which some files type and compare the player's display mode;
 * its constants are DisplayMode's own.
 */
public interface PlayerDisplayMode {
  DisplayMode DEFAULT = DisplayMode.DEFAULT;
  DisplayMode MINIMIZED = DisplayMode.MINIMIZED;
  DisplayMode FULLSCREEN = DisplayMode.FULLSCREEN;
  DisplayMode INLINE_IN_FEED = DisplayMode.INLINE_IN_FEED;
  DisplayMode REMOTE = DisplayMode.REMOTE;
  DisplayMode BACKGROUND = DisplayMode.BACKGROUND;
  DisplayMode PICTURE_IN_PICTURE = DisplayMode.PICTURE_IN_PICTURE;
}
