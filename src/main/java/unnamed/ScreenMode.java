package unnamed;

// The player's screen mode as the ad and playback filters compare it. Only its constants are
// used (comparisons), so it is a plain enum of the named constants.
public enum ScreenMode {
  FULLSCREEN,
  BACKGROUND,
  DEFAULT,
  STANDARD
}
