/*
 * A checked exception that carries a message plus an optional detail, exposed as a public field.
 */
package unnamed;

import com.google.common.base.Optional;

public final class InvalidWorkSpecException extends Exception {
  public final Optional detail;

  public InvalidWorkSpecException(String message, Optional detail) {
    super(message);
    this.detail = detail;
  }
}
