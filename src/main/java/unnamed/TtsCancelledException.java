package unnamed;

/**
 * Signals that a TTS utterance was cancelled before it could finish, either
 * because it was stopped or because a newer command superseded it.
 */
public final class TtsCancelledException extends Exception {
  /**
   * The message tells the two cases apart: stopped, or superseded.
   */
  public TtsCancelledException(String message) {
    super(message);
  }
}
