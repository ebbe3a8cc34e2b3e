/*
 * Builds an InPlayerSlotFulfillmentAdapterFactory on each get, resolving only the environment.
 */
package unnamed;

/** Provides {@link InPlayerSlotFulfillmentAdapterFactory} instances. */
public final class InPlayerSlotFulfillmentAdapterFactoryFactory implements Provider2 {
  /**
   * Passed through as is; the factory later reads its delegate.
   */
  private final InjectProvider listenerProvider;
  private final InjectProvider layoutFactoryProvider;
  private final InjectProvider environmentProvider;

  public InPlayerSlotFulfillmentAdapterFactoryFactory(InjectProvider listenerProvider, InjectProvider layoutFactoryProvider, InjectProvider environmentProvider) {
    this.listenerProvider = listenerProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override public final Object get() {
    // The listener and layout factory providers go over unresolved, so the factory resolves them
    // per adapter.
    return new InPlayerSlotFulfillmentAdapterFactory(listenerProvider, layoutFactoryProvider, (AdapterEnvironment) environmentProvider.get());
  }
}
