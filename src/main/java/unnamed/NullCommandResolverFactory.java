/*
 * Supplies a new NullCommandResolver on each get call.
 */
package unnamed;

public final class NullCommandResolverFactory implements Provider2 {
  @Override
  public final Object get() {
    return new NullCommandResolver();
  }
}
