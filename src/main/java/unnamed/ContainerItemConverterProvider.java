/*
 * Supplies a new, stateless ContainerItemConverter on every get() call.
 */
package unnamed;

public final class ContainerItemConverterProvider implements Provider2 {
  @Override
  public final Object get() {
    return new ContainerItemConverter();
  }
}
