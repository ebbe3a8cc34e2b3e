package unnamed;

/**
 * Checked exception that carries an optional detail value alongside its message.
 */
public final class InvalidWorkSpecException extends Exception {
  public final OptionalValue detail;

  public InvalidWorkSpecException(String message, OptionalValue detail) {
    super(message);
    this.detail = detail;
  }
}
