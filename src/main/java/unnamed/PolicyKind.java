package unnamed;

/**
 * The keys of AppComponent's playback policy map. Only the constants are used, so their numbers
 * appear nowhere.
 */
public enum PolicyKind {
  EMBARGO,
  COMMAND,
  COMPOSITE_EMBARGO,
  AUTO_SPEED
}
