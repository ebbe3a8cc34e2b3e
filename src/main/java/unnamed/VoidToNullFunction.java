package unnamed;

/**
 * Ignores its argument and always returns null.
 */
public final class VoidToNullFunction implements ValueFunction {
@Override
public Object apply(Object view) {
  return null;
  }
}
