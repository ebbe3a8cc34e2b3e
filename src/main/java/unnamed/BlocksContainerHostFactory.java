/*
 * Assembles a BlocksContainerHost from a blocks Container, the player services, a host config, a
 * buny value from the bunz provider, and a LifecycleObserverAdapter. The adapter wraps the
 * lifecycle of the LifecycleOwner that is current when get() runs.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.libraries.blocks.Container;

public final class BlocksContainerHostFactory implements Provider2 {
  private final InjectProvider containerProvider;
  private final InjectProvider playerServicesProvider;
  private final InjectProvider hostConfigProvider;
  private final InjectProvider bunzProvider;
  private final InjectProvider lifecycleOwnerProvider;

  public BlocksContainerHostFactory(InjectProvider containerProvider, InjectProvider playerServicesProvider, InjectProvider hostConfigProvider, InjectProvider bunzProvider, InjectProvider lifecycleOwnerProvider) {
    this.containerProvider = containerProvider;
    this.playerServicesProvider = playerServicesProvider;
    this.hostConfigProvider = hostConfigProvider;
    this.bunzProvider = bunzProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public final Object get() {
    Container container = (Container)this.containerProvider.get();
    PlayerServices playerServices = (PlayerServices)this.playerServicesProvider.get();
    BlocksHostConfig hostConfig = (BlocksHostConfig)this.hostConfigProvider.get();
    // The owner provider sits two holders deep: a LifecycleOwnerHolder whose holder is a
    // LifecycleHolder, whose own holder field is the InjectProvider that yields the
    // LifecycleOwner.
    InjectProvider ownerProvider = ((LifecycleHolder)((LifecycleOwnerHolder)this.lifecycleOwnerProvider).holder).holder;
    buny bunyValue = ((bunz)this.bunzProvider).get();
    // The lifecycle is taken once at construction, so the host stays tied to whichever owner the
    // provider returns at that moment.
    Lifecycle lifecycle = ((LifecycleOwner)ownerProvider.get()).getLifecycle();
    // A null lifecycle throws NullPointerException before the adapter is built.
    lifecycle.getClass();
    LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter(lifecycle);
    return new BlocksContainerHost(container, playerServices, hostConfig, bunyValue, lifecycleObserverAdapter);
  }
}
