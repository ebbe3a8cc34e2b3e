/*
 * Builds the fulfillment adapter for a lockscreen slot. A slot that AdapterMatcher accepts for
 * LockscreenSlotAdapter gets one wrapping the listener, slot and environment plus a fresh layout
 * factory, and any other slot gets an UnsupportedAdapterException.
 */
package unnamed;

import javax.inject.Provider;

/** Creates the fulfillment adapter for the lockscreen slot. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockscreenSlotFulfillmentAdapterFactory
    implements SlotFulfillmentAdapterFactory {
  private final Provider
      listenerProvider;
  private final Provider layoutFactoryProvider;
  private final AdapterEnvironment environment;

  public LockscreenSlotFulfillmentAdapterFactory(
      Provider
          listenerProvider,
      Provider layoutFactoryProvider,
      AdapterEnvironment environment) {
    this.listenerProvider = listenerProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
    this.environment = environment;
  }

  @Override
  public final BaseAdSlot createAdapter(AbstractAdSlot slot) {
    // The unsupported case is checked first, so no provider is called for a rejected slot.
    if (!AdapterMatcher.matches(LockscreenSlotAdapter.class, slot)) {
      throw sneakyThrow(new UnsupportedAdapterException(
          "No supported adapters for LockscreenSlotFulfillmentAdapterFactory"));
    }
    // The listener provider must be a DelegatingProvider with a non-null delegate, or this throws.
    InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
    // The layout factory is fetched anew for each adapter.
    return new LockscreenSlotAdapter(
        new AdapterContext(listener, slot, environment),
        (AdLayoutFactory) layoutFactoryProvider.get());
  }

  // The interface declares no checked exceptions, so the checked exception is thrown unchecked.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
