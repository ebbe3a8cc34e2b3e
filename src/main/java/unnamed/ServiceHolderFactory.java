/*
 * Each get wraps the same injected provider in a new ServiceHolder6.
 */
package unnamed;

public final class ServiceHolderFactory implements Provider2 {
  public final InjectProvider provider;

  public ServiceHolderFactory(InjectProvider sourceProvider) {
    this.provider = sourceProvider;
  }

  @Override
  public final Object get() {
    return new ServiceHolder6(this.provider);
  }
}
