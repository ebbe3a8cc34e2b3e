/*
 * Invalidates a container's native instance when the observed lifecycle reaches onDestroy; all
 * other lifecycle callbacks are left empty.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.ContainerInstanceProxy;

public final class ContainerLifecycleObserver implements DefaultLifecycleObserver {
  final Container container;
  
  public ContainerLifecycleObserver(Container container) {
    this.container = container;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
      Lifecycle holder = owner.getLifecycle();
      // Removing itself first means the lifecycle stops holding this observer, and the container
      // is invalidated once per registration.
      holder.removeObserver(this);

      // Invalidation goes through the container's proxy, passing the proxy's own b field to
      // nativeInvalidate.
      ContainerInstanceProxy proxy = container.b;
      proxy.nativeInvalidate(proxy.b);
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
  }

  @Override
  public final void onStop(LifecycleOwner owner) {
  }

  @Override
  public final void onResume(LifecycleOwner owner) {
  }

  @Override
  public final void onPause(LifecycleOwner owner) {
  }
}
