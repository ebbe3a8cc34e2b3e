/*
 * Builds a LockscreenSlotFulfillmentAdapterFactory on each get, resolving the environment at that
 * moment and passing the listener and layout factory providers over unresolved.
 */
package unnamed;

/** Provides {@link LockscreenSlotFulfillmentAdapterFactory} instances. */
public final class LockscreenSlotFulfillmentAdapterFactoryFactory
    implements Provider2 {
  private final InjectProvider
      listenerProvider;
  private final InjectProvider layoutFactoryProvider;
  private final InjectProvider environmentProvider;

  public LockscreenSlotFulfillmentAdapterFactoryFactory(
      InjectProvider
          listenerProvider,
      InjectProvider layoutFactoryProvider,
      InjectProvider environmentProvider) {
    this.listenerProvider = listenerProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public final Object get() {
    // Each factory keeps the environment fetched here; adapters made later still resolve their
    // listener and layout factory themselves.
    return new LockscreenSlotFulfillmentAdapterFactory(
        listenerProvider, layoutFactoryProvider, (AdapterEnvironment) environmentProvider.get());
  }
}
