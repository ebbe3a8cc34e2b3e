package unnamed;

/** Provides {@link ForecastingSlotFulfillmentAdapterFactory} instances. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForecastingSlotFulfillmentAdapterFactoryFactory implements Factory {
  private final BindingProvider adapterProvider;
  private final BindingProvider nonceGeneratorProvider;
  private final BindingProvider configHolderProvider;
  private final BindingProvider adapterSupplier;
  private final BindingProvider clockProvider;
  private final BindingProvider environmentProvider;

  public ForecastingSlotFulfillmentAdapterFactoryFactory(BindingProvider adapterProvider, BindingProvider nonceGeneratorProvider, BindingProvider configHolderProvider, BindingProvider adapterSupplier, BindingProvider clockProvider, BindingProvider environmentProvider) {
    this.adapterProvider = adapterProvider;
    this.nonceGeneratorProvider = nonceGeneratorProvider;
    this.configHolderProvider = configHolderProvider;
    this.adapterSupplier = adapterSupplier;
    this.clockProvider = clockProvider;
    this.environmentProvider = environmentProvider;
  }

  // The nonce generator, clock and environment are resolved once here and fixed in the new
  // factory. The adapter and listener providers are passed through unresolved and read on each
  // createAdapter call.
  @Override public final Object get() {
    NonceGenerator nonceGenerator = (NonceGenerator) nonceGeneratorProvider.get();
    configHolderProvider.get();
    Clock clock = (Clock) clockProvider.get();
    AdapterEnvironment environment = (AdapterEnvironment) environmentProvider.get();
    return new ForecastingSlotFulfillmentAdapterFactory(adapterProvider, nonceGenerator, adapterSupplier, clock, environment);
  }
}
