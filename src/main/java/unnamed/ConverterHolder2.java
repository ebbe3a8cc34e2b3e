package unnamed;

/**
 * Converter holder implementation class
 *
 */
public final class ConverterHolder2 {
  /**
   * Shared instance; the factory has no fields, and each get() still returns a new converter.
   */
  public static final PlaceholderConverterFactory placeholderFactory = new PlaceholderConverterFactory();
}
