/*
 * Returns the monitor observable of the network component reached through a DelegatingProvider's
 * delegate.
 */
package unnamed;

public final class FactoryProvider implements Provider2 {
  public final InjectProvider factory;

  public FactoryProvider(InjectProvider factory) {
    this.factory = factory;
  }

  @Override
  public final Object get() {
    DelegatingProvider delegatingProvider = (DelegatingProvider) this.factory;
    // An unset delegate throws IllegalStateException, and a null observable from monitorSupplier
    // throws NullPointerException.
    if (delegatingProvider.delegate == null)  {
      throw new IllegalStateException();
    }
    NetworkComponent component = (NetworkComponent) (delegatingProvider.delegate.get());
    Observable2 observable = (Observable2) component.monitorSupplier.get();
    if (observable == null) {
      throw null;
    }

    return observable;
  }
}
