package unnamed;

/**
 * A repository over the application's component graph; RepositoryProvider builds a new one on every
 * get() from the graph its holder keeps.
 */
public final class RepositoryImpl {
  public final ServiceGraph component;

  public RepositoryImpl(ServiceGraph component) {
    this.component = component;
  }
}
