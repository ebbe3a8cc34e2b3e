/*
 * Picks a fulfillment adapter for an in-player slot by testing it with AdapterMatcher against
 * seven adapter classes in a fixed order and building the first match. Every branch takes the
 * listener from the delegating listener provider and wraps it with the slot and environment in an
 * AdapterContext. All but the badge and text adapters also get a fresh layout factory. A slot that
 * matches none gets an UnsupportedAdapterException.
 */
package unnamed;

import javax.inject.Provider;

/** Creates fulfillment adapters for in-player slots. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class InPlayerSlotFulfillmentAdapterFactory implements SlotFulfillmentAdapterFactory {
  // Must be a DelegatingProvider; each createAdapter call casts it and reads its delegate rather
  // than calling it directly.
  private final Provider listenerProvider;
  // Called once for each adapter that uses a layout factory, never for badge or text.
  private final Provider layoutFactoryProvider;
  // Resolved when the factory is built and shared by every AdapterContext it creates.
  private final AdapterEnvironment environment;

  public InPlayerSlotFulfillmentAdapterFactory(Provider listenerProvider, Provider layoutFactoryProvider, AdapterEnvironment environment) {
    this.listenerProvider = listenerProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
    this.environment = environment;
  }

  @Override public final BaseAdSlot createAdapter(AbstractAdSlot slot) {
    // Order decides which adapter a slot matching more than one class gets; InPlayerSlotAdapter is
    // tried first and InPlayerTextAdapter last.
    if (AdapterMatcher.matches(InPlayerSlotAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      // A null delegate throws IllegalStateException before any adapter is built; every branch
      // repeats this check.
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      return new InPlayerSlotAdapter(new AdapterContext(listener, slot, environment), (AdLayoutFactory) layoutFactoryProvider.get());
    } else if (AdapterMatcher.matches(InPlayerOverlayAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      return new InPlayerOverlayAdapter(new AdapterContext(listener, slot, environment), (AdLayoutFactory) layoutFactoryProvider.get());
    } else if (AdapterMatcher.matches(InPlayerSurveyAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      return new InPlayerSurveyAdapter(new AdapterContext(listener, slot, environment), (AdLayoutFactory) layoutFactoryProvider.get());
    } else if (AdapterMatcher.matches(InPlayerInterstitialAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      return new InPlayerInterstitialAdapter(new AdapterContext(listener, slot, environment), (AdLayoutFactory) layoutFactoryProvider.get());
    } else if (AdapterMatcher.matches(InPlayerEndcapAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      return new InPlayerEndcapAdapter(new AdapterContext(listener, slot, environment), (AdLayoutFactory) layoutFactoryProvider.get());
    } else if (AdapterMatcher.matches(InPlayerBadgeAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      // Badge adapters take only the context, so the layout factory provider is not called on this
      // path.
      return new InPlayerBadgeAdapter(new AdapterContext(listener, slot, environment));
    } else if (AdapterMatcher.matches(InPlayerTextAdapter.class, slot)) {
      InjectProvider delegate = ((DelegatingProvider) listenerProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      SlotFulfillmentListener listener = (SlotFulfillmentListener) delegate.get();
      return new InPlayerTextAdapter(new AdapterContext(listener, slot, environment));
    } else {
      // Reached only when none of the seven checks match; the checked exception escapes through
      // sneakyThrow.
      throw sneakyThrow(new UnsupportedAdapterException("No supported adapters for InPlayerSlotFulfillmentAdapterFactory"));
    }
  }

  // The interface declares no checked exceptions, so the checked exception is thrown unchecked.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
