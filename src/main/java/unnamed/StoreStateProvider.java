/*
 * Resolves the store reference on each get() and wraps the EventLogger in a fresh StoreState.
 */
package unnamed;

public final class StoreStateProvider implements Provider2 {
  public final InjectProvider storeProvider;
  public StoreStateProvider(InjectProvider storeProvider) {
    this.storeProvider = storeProvider;
  }
  @Override
  public final Object get() {
    return new StoreState((EventLogger) this.storeProvider.get());
  }
}
