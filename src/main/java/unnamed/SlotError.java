package unnamed;

/**
 * An error reported for an ad slot: a message and the numeric error code it carries.
 */
public final class SlotError {
  public final String message;
  public final int code;

  public SlotError(String message, int code) {
    this.message = message;
    this.code = code;
  }
}
