package unnamed;

/**
 * Holds no state and returns a new NullCommandResolver on each get().
 */
public final class NullCommandResolverFactory implements bugp {
  @Override
  public final Object get() {
    return new NullCommandResolver();
  }
}
