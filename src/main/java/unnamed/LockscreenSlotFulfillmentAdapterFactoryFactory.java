package unnamed;

/** Provides {@link LockscreenSlotFulfillmentAdapterFactory} instances. */
public final class LockscreenSlotFulfillmentAdapterFactoryFactory
    implements Factory {
  private final BindingProvider
      listenerProvider;
  private final BindingProvider layoutFactoryProvider;
  private final BindingProvider environmentProvider;

  public LockscreenSlotFulfillmentAdapterFactoryFactory(
      BindingProvider
          listenerProvider,
      BindingProvider layoutFactoryProvider,
      BindingProvider environmentProvider) {
    this.listenerProvider = listenerProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public final Object get() {
    // Only the environment is resolved here. The listener and layout providers reach the factory
    // unresolved and are read per adapter.
    return new LockscreenSlotFulfillmentAdapterFactory(
        listenerProvider, layoutFactoryProvider, (AdapterEnvironment) environmentProvider.get());
  }
}
