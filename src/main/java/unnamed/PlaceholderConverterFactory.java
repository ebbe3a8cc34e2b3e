package unnamed;

/**
 * Factory for creating a new {@link PlaceholderConverter}
 *
 */
public final class PlaceholderConverterFactory
    implements Provider2 {
  /**
   * Returns a new converter on each call; PlaceholderConverter has no fields.
   */
  @Override
  public final Object get() {
    return new PlaceholderConverter();
  }
}
