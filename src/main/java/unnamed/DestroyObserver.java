package unnamed;

import androidx.lifecycle.Lifecycle;

/** Calls {@link MenuProviderManager#removeProvider(RegisteredProvider)} with the given provider
 * when the lifecycle event {@link Lifecycle.Event#ON_DESTROY} occurs. */
public final class DestroyObserver implements PageHandler {
  public final MenuProviderManager owner;
  public final RegisteredProvider observerHandle;

  public DestroyObserver(MenuProviderManager owner, RegisteredProvider observerHandle) {
    this.owner = owner;
    this.observerHandle = observerHandle;
  }

  @Override
  public void handleEvent(LifecycleSource source, Lifecycle.Event event) {
    Lifecycle.Event onDestroy = event;
    boolean isDestroy = onDestroy == Lifecycle.Event.ON_DESTROY;
    if(isDestroy == true) {
      RegisteredProvider observerHandle = this.observerHandle;
      MenuProviderManager owner = this.owner;

      owner.removeProvider(observerHandle);
    }
  }
}
