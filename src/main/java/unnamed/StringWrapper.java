package unnamed;

/**
 * Holds a bound value (an endpoint or query string) handed to the search and suggest services.
 */
public final class StringWrapper {
  public final Object value;

  public StringWrapper(Object value) {
    this.value = value;
  }
}
