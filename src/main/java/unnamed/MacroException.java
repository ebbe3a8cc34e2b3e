package unnamed;

/**
 * Thrown when a URL macro cannot be substituted or an ad segment operation finds no playback
 * timeline; code tells the failing entry point apart (for example 72 queue, 75 creation).
 */
public class MacroException extends Exception {
  public final int code;

  public MacroException(String message, int code) {
    super(message);
    this.code = code;
  }

  public MacroException(String message, Throwable cause) {
    super(message, cause);
    this.code = 0;
  }
}
