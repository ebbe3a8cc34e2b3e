package unnamed;

/**
 * Each get() builds a new generator around the unresolved provider.
 */
public final class NonceGeneratorFactory implements bugp {
  private final bugu dependencyProvider;

  public NonceGeneratorFactory(bugu dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    return new NonceGenerator(dependencyProvider);
  }
}
