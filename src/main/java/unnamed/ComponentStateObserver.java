package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentStateObserver implements LifecycleEventObserver {
  final ComponentActivity host;

  public ComponentStateObserver(ComponentActivity host) {
    this.host = host;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // Makes sure the host's ViewModelStore exists (getViewModelStore creates it when missing),
    // then stops observing.
    ComponentActivity component = host;
    component.getViewModelStore();
    // Removing itself means this runs only for the first event delivered.
    component.getLifecycle().removeObserver(this);
  }
}
