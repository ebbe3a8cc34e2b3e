/*
 * Supplies the Observable2 taken from the bound NetworkComponent's callback supplier.
 */
package unnamed;

public final class SettingsProvider implements Provider2 {
  public final InjectProvider source;

  public SettingsProvider(InjectProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    InjectProvider delegate = ((DelegatingProvider) source).delegate;
    // An unbound delegate throws IllegalStateException, and a null supplier result throws
    // NullPointerException.
    if (delegate != null) {
      NetworkComponent networkComponent = (NetworkComponent) delegate.get();
      Observable2 callbackSelector = (Observable2) networkComponent.callbackSupplier.get();
      if (callbackSelector != null) {
        return callbackSelector;
      }
      throw new NullPointerException();
    }
    throw new IllegalStateException();
  }
}
