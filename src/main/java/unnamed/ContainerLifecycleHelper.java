package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.ContainerInstanceProxy;

import javax.inject.Provider;

public final class ContainerLifecycleHelper {
  // Invalidates the container now if the lifecycle is already destroyed, else once it is.
  public static final void invalidateWhenDestroyed(Provider provider, Container container) {
    // The provider must yield a LifecycleOwner, or the cast throws ClassCastException.
    Object obj = provider.get();
    Lifecycle lifecycle = ((LifecycleOwner) obj).getLifecycle();

    // When the lifecycle is already DESTROYED, invalidate now and attach no observer.
    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
        ContainerInstanceProxy proxy = container.b;
        proxy.nativeInvalidate(proxy.b);
        return;
    }
    lifecycle.addObserver(new ContainerLifecycleObserver(container));
  }
}
