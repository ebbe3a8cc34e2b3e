package unnamed;

/**
 * Checks a player response before playback goes on; the result is a code (PlaybackStarter2 holds
 * back playback when it is 2).
 */
public interface ResponseChecker {
  int check(Object response);
}
