/*
 * Holds a provider and a container so ContainerLifecycleHelper.invalidateWhenDestroyed can run
 * later; the provider must yield a LifecycleOwner when run.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

import javax.inject.Provider;

public final class ContainerInvalidateRunnable implements Runnable {
  public final Provider provider;
  public final Container container;
  
  public ContainerInvalidateRunnable(Provider provider, Container container) {
    this.provider = provider;
    this.container = container;
  }

  @Override
  public final void run() {
    ContainerLifecycleHelper.invalidateWhenDestroyed(provider, container);
  }
}
