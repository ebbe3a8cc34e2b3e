/*
 * Returns a new, independent, empty PlayerResponseListenerSet on every get().
 */
package unnamed;

public final class PlayerResponseListenerSetFactory implements Provider2 {
  @Override
  public Object get() {
    return new PlayerResponseListenerSet();
  }
}
