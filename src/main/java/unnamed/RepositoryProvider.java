/*
 * Each get() builds a new RepositoryImpl from the component stored in the held ServiceGraphHolder.
 */
package unnamed;

public final class RepositoryProvider implements InjectProvider {
  public final ServiceGraphHolder component;

  public RepositoryProvider(ServiceGraphHolder component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RepositoryImpl(component.component);
  }
}
