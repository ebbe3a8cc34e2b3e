/*
 * Builds a ForecastingSlotFulfillmentAdapterFactory on each get. It resolves the nonce generator,
 * clock and environment at once, while handing the adapter and layout factory providers over
 * unresolved, so those are resolved per adapter.
 */
package unnamed;

/** Provides {@link ForecastingSlotFulfillmentAdapterFactory} instances. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForecastingSlotFulfillmentAdapterFactoryFactory implements Provider2 {
  private final InjectProvider adapterProvider;
  private final InjectProvider nonceGeneratorProvider;
  private final InjectProvider configHolderProvider;
  // Passed on unresolved and called by the factory once per adapter.
  private final InjectProvider adapterSupplier;
  private final InjectProvider clockProvider;
  private final InjectProvider environmentProvider;

  public ForecastingSlotFulfillmentAdapterFactoryFactory(InjectProvider adapterProvider, InjectProvider nonceGeneratorProvider, InjectProvider configHolderProvider, InjectProvider adapterSupplier, InjectProvider clockProvider, InjectProvider environmentProvider) {
    this.adapterProvider = adapterProvider;
    this.nonceGeneratorProvider = nonceGeneratorProvider;
    this.configHolderProvider = configHolderProvider;
    this.adapterSupplier = adapterSupplier;
    this.clockProvider = clockProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override public final Object get() {
    NonceGenerator nonceGenerator = (NonceGenerator) nonceGeneratorProvider.get();
    // Called and its result dropped; the config holder is not passed to the factory.
    configHolderProvider.get();
    TimeSource clock = (TimeSource) clockProvider.get();
    AdapterEnvironment environment = (AdapterEnvironment) environmentProvider.get();
    // Each get yields a new factory with a freshly fetched nonce generator, clock and environment.
    return new ForecastingSlotFulfillmentAdapterFactory(adapterProvider, nonceGenerator, adapterSupplier, clock, environment);
  }
}
