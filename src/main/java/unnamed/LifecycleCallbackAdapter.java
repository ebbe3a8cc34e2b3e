/*
 * Keeps one MenuProvider registered in a MenuProviderManager while the lifecycle is at or above a
 * target state. Reaching that state adds the provider and runs the invalidate callback, dropping
 * below it removes the provider and invalidates again, and ON_DESTROY removes it through
 * removeProvider.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbackAdapter implements LifecycleEventObserver {
  public final MenuProviderManager registry;

  public final Lifecycle.State event;

  public final MenuProvider observer;

  public LifecycleCallbackAdapter(MenuProviderManager registry, Lifecycle.State eventToListen, MenuProvider observer) {
    this.registry = registry;
    this.event = eventToListen;
    this.observer = observer;
  }

  /**
   * Inside this method event is the incoming Lifecycle.Event parameter, while this.event is the
   * target Lifecycle.State field.
   */
  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    Lifecycle.Event addEvent;
    // Ordinals 2, 3 and 4 map to ON_CREATE, ON_START and ON_RESUME. Ordinals 0 and 1 leave
    // addEvent null, so no event adds the listener. Any ordinal above 4 throws
    // NoWhenBranchMatchedException.
    int state = this.event.ordinal();
    addEvent = null;
    if (state != 0) {
      if (state == 1) {
      } else {
        if (state == 2) {
          addEvent = Lifecycle.Event.ON_CREATE;
        } else {
          if (state == 3) {
            addEvent = Lifecycle.Event.ON_START;
          } else {
            if (state == 4) {
              addEvent = Lifecycle.Event.ON_RESUME;
            } else {
              throw new NoWhenBranchMatchedException();
            }
          }
        }
      }
    }
    MenuProvider listener = observer;
    MenuProviderManager provider = registry;
    // For a target of DESTROYED or INITIALIZED addEvent stays null, so this branch matches no real
    // event and the provider is never added.
    if (event == addEvent) {
      provider.listeners.add(listener);
      provider.invalidateCallback.run();
      return;
    }
    // Checked before downFrom: for a target of CREATED, downFrom gives ON_DESTROY, so that event
    // takes removeProvider instead of the plain removal below.
    if (event == Lifecycle.Event.ON_DESTROY) {
      provider.removeProvider(listener);
      return;
    }
    // downFrom gives the event leaving the target state downward; for STARTED that is ON_STOP, so
    // the provider is removed on ON_STOP and added back on the next ON_START.
    if (event == Lifecycle.Event.downFrom(this.event)) {
      provider.listeners.remove(listener);
      provider.invalidateCallback.run();
    }
  }
}
