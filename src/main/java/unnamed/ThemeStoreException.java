package unnamed;

/**
 * Thrown when the theme store does not accept the active theme.
 */
public final class ThemeStoreException extends RuntimeException {
  public ThemeStoreException(String message) {
    super(message);
  }
}
