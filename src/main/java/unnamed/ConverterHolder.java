package unnamed;

/**
 * Holds one shared TextPairConverterProvider; each get() still returns a new converter.
 */
public final class ConverterHolder {
    public static final TextPairConverterProvider INSTANCE = new TextPairConverterProvider();

  // The factory in use; ResetConverterTask puts the default one back.
  public Factory delegate;
}
