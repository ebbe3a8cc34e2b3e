/*
 * Provider that calls the injected provider for a NoOpTarget, then returns a new IdGenerator2
 * built without it.
 */
package unnamed;

public final class IdGeneratorFactory implements Provider2 {
  private final InjectProvider idProvider;

  public IdGeneratorFactory(InjectProvider idProvider) {
    this.idProvider = idProvider;
  }

  @Override
  public Object get() {
    NoOpTarget id = (NoOpTarget) idProvider.get();
    return new IdGenerator2();
  }
}
