/*
 * Registers the ad break holder with the registry that the holder supplies, then refreshes the ad
 * controller, each time register is called.
 */
package unnamed;

import javax.inject.Provider;

/** Adds the ad break holder to its registry and refreshes the ad controller. */
public final class AdBreakSlotRegistrar {
  private final Provider warmupProvider;
  private final Provider adBreakStoreProvider;
  private final Provider controllerProvider;

  public AdBreakSlotRegistrar(
      Provider warmupProvider,
      Provider adBreakStoreProvider,
      Provider controllerProvider) {
    this.warmupProvider = warmupProvider;
    this.adBreakStoreProvider = adBreakStoreProvider;
    this.controllerProvider = controllerProvider;
  }

  public final void register() {
    // Obtained first and discarded, so this provider runs before the holder and controller are
    // looked up.
    warmupProvider.get();
    InjectProvider holderDelegate = ((DelegatingProvider) adBreakStoreProvider).delegate;
    // A null delegate throws before anything is registered.
    if (holderDelegate == null) {
      throw new IllegalStateException();
    }
    AdBreakHolder holder = (AdBreakHolder) holderDelegate.get();
    ((AdBreakRegistry) holder.registryProvider.get()).holders.add(holder);
    // The controller is refreshed only after the holder has been added.
    InjectProvider controllerDelegate = ((DelegatingProvider) controllerProvider).delegate;
    if (controllerDelegate == null) {
      throw new IllegalStateException();
    }
    ((AdController) controllerDelegate.get()).refresh();
  }
}
