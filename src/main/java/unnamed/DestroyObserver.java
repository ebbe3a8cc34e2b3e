/*
 * Holds one manager and one provider for the observer's whole life; it checks each lifecycle event
 * and ignores every event other than ON_DESTROY.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Calls {@link MenuProviderManager#removeProvider(MenuProvider)} with the given provider
 * when the lifecycle event {@link Lifecycle.Event#ON_DESTROY} occurs. */
public final class DestroyObserver implements LifecycleEventObserver {
  public final MenuProviderManager owner;
  public final MenuProvider observerHandle;

  public DestroyObserver(MenuProviderManager owner, MenuProvider observerHandle) {
    this.owner = owner;
    this.observerHandle = observerHandle;
  }

  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    Lifecycle.Event onDestroy = event;
    // Identity comparison is enough for enum constants; a repeated ON_DESTROY would call
    // removeProvider again.
    boolean isDestroy = onDestroy == Lifecycle.Event.ON_DESTROY;
    if(isDestroy == true) {
      MenuProvider observerHandle = this.observerHandle;
      MenuProviderManager owner = this.owner;

      owner.removeProvider(observerHandle);
    }
  }
}
