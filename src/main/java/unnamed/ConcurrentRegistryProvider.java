/*
 * Supplies a new ConcurrentRegistry on every get call; no instance is shared.
 */
package unnamed;

public final class ConcurrentRegistryProvider implements Provider2 {
  @Override
  public final Object get() {
    return new ConcurrentRegistry();
  }
}
