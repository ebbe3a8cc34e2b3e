package unnamed;

/**
 * Stateless; each get() builds a new, empty set.
 */
public final class PlayerResponseListenerSetFactory implements bugp {
  @Override
  public Object get() {
    return new PlayerResponseListenerSet();
  }
}
