package unnamed;

/**
 * Wraps a byte array in a PoToken. Any other input fails the cast with ClassCastException.
 */
public final class PoTokenBytesFunction implements Mapper {
  @Override
  public final Object apply(Object object) {
    byte[] bytes = (byte[]) object;
    return new PoToken(bytes);
  }
}
