/*
 * Lazy initializer for OnesieHandlerFactory.viewStateValue that unwraps the DelegatingProvider in
 * viewStateSource and returns its QoeStatsClient, throwing IllegalStateException while the
 * delegate is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewStateProvider implements Function0 {
  public final OnesieHandlerFactory factory;

  public ViewStateProvider(final OnesieHandlerFactory factory) {
    this.factory=factory;
  }

  @Override
  public final Object invoke() {
    final InjectProvider delegate =
        ((DelegatingProvider) this.factory.viewStateSource).delegate;
    if(delegate==null) {
      throw new IllegalStateException();
    }
    return (QoeStatsClient) delegate.get();
  }
}
