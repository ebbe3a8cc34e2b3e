package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentStateObserver implements LifecycleEventObserver {
  final ComponentHost3 host;

  public ComponentStateObserver(ComponentHost3 host) {
    this.host = host;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // Makes sure the host's ViewModelStore exists, then stops observing.
    ComponentHost3 component = host;
    component.ensureViewModelStore();
    // Removing itself means this runs only for the first event delivered.
    component.getLifecycle().removeObserver(this);
  }
}
