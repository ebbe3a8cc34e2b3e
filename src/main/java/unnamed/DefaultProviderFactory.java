/*
 * Provider that returns a new DefaultCommandHandler on every get.
 */
package unnamed;

public final class DefaultProviderFactory implements Provider2 {

  @Override
  public final Object get() {
    return new DefaultCommandHandler();
  }
}
