/*
 * Picks a fulfillment adapter for a slot by testing it with AdapterMatcher against three adapter
 * classes in turn and building the first match. Each branch fetches the listener from the
 * delegating provider, wraps it with the slot and environment in an AdapterContext, and gets a
 * fresh layout factory. Only the instream branch also takes the nonce generator and clock. A slot
 * that no class matches gets an UnsupportedAdapterException.
 */
package unnamed;

import javax.inject.Provider;

/** Creates fulfillment adapters for forecasting slots. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForecastingSlotFulfillmentAdapterFactory implements SlotFulfillmentAdapterFactory {
  // Must be a DelegatingProvider; it is cast and its delegate read for each adapter.
  private final Provider adapterProvider;
  private final NonceGenerator nonceGenerator;
  // Called once per adapter, so each adapter gets whatever instance it returns.
  private final Provider adapterSupplier;
  private final TimeSource clock;
  private final AdapterEnvironment environment;

  public ForecastingSlotFulfillmentAdapterFactory(Provider adapterProvider, NonceGenerator nonceGenerator, Provider adapterSupplier, TimeSource clock, AdapterEnvironment environment) {
    this.adapterProvider = adapterProvider;
    this.nonceGenerator = nonceGenerator;
    this.adapterSupplier = adapterSupplier;
    this.clock = clock;
    this.environment = environment;
  }

  @Override public final BaseAdSlot createAdapter(AbstractAdSlot slot) {
    // The checks run in order, so a slot matching several classes gets the first.
    if (AdapterMatcher.matches(ForecastingAdSlot.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) adapterProvider).delegate;
      // A listener provider without a delegate fails here with IllegalStateException.
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      return new ForecastingAdSlot(new AdapterContext(listener, slot, environment), (AdLayoutFactory) adapterSupplier.get());
    } else if (AdapterMatcher.matches(ForecastingInstreamSlot.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) adapterProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      return new ForecastingInstreamSlot(new AdapterContext(listener, slot, environment), nonceGenerator, (AdLayoutFactory) adapterSupplier.get(), clock);
    } else if (AdapterMatcher.matches(ForecastingLayoutSlot.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) adapterProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      return new ForecastingLayoutSlot(new AdapterContext(listener, slot, environment), (AdLayoutFactory) adapterSupplier.get());
    } else {
      throw sneakyThrow(new UnsupportedAdapterException("No supported adapters for ForecastingSlotFulfillmentAdapterFactory"));
    }
  }

  // The interface declares no checked exceptions, so the checked exception is thrown unchecked.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
