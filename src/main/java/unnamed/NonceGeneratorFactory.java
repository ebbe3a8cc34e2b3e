/*
 * Creates a NonceGenerator on each get() holding the injected provider, which createNonce later
 * casts to TokenGeneratorFactory.
 */
package unnamed;

public final class NonceGeneratorFactory implements Provider2 {
  private final InjectProvider dependencyProvider;

  public NonceGeneratorFactory(InjectProvider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    return new NonceGenerator(dependencyProvider);
  }
}
