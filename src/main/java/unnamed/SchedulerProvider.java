/*
 * Returns the receiver observable of the network component reached through a DelegatingProvider's
 * delegate.
 */
package unnamed;

public final class SchedulerProvider implements Provider2 {
  public final InjectProvider factory;

  public SchedulerProvider(InjectProvider factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    DelegatingProvider delegatingProvider = (DelegatingProvider) this.factory;
    InjectProvider delegate = delegatingProvider.delegate;
    // An unset delegate throws IllegalStateException, and a null observable from receiverSupplier
    // throws NullPointerException.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    Observable2 observable = (Observable2) ((NetworkComponent) delegate.get()).receiverSupplier.get();
    if (observable == null) {
      throw null;
    }
    return observable;
  }
}
