package unnamed;

/**
 * Ignores the given ids and always returns null.
 */
public final class NullSetFunction implements ValueTransform {
  @Override
  public final Object apply(Object ids) {
    return null;
  }
}
