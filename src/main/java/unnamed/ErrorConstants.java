package unnamed;

/**
 * Shared error markers. SENTINEL stands for a terminated error slot: no further error is accepted
 * once it is there.
 */
public final class ErrorConstants {
  public static final Throwable SENTINEL = new Throwable("terminated");

  private ErrorConstants() {
  }
}
