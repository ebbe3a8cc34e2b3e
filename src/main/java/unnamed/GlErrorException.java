package unnamed;

/** Checked exception specifying a GL error. */
public final class GlErrorException extends Exception {

  /**
   * The message is the check label followed by each queued GL error.
   */
  public GlErrorException(String message) {
    super(message);
  }
}
