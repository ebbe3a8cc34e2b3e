package unnamed;

/** Provides {@link InPlayerSlotFulfillmentAdapterFactory} instances. */
public final class InPlayerSlotFulfillmentAdapterFactoryFactory implements Factory {
  private final BindingProvider listenerProvider;
  private final BindingProvider layoutFactoryProvider;
  private final BindingProvider environmentProvider;

  public InPlayerSlotFulfillmentAdapterFactoryFactory(BindingProvider listenerProvider, BindingProvider layoutFactoryProvider, BindingProvider environmentProvider) {
    this.listenerProvider = listenerProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override public final Object get() {
    // Only the environment is resolved now. The listener and layout providers are passed through
    // and resolved on each createAdapter call.
    return new InPlayerSlotFulfillmentAdapterFactory(listenerProvider, layoutFactoryProvider, (AdapterEnvironment) environmentProvider.get());
  }
}
