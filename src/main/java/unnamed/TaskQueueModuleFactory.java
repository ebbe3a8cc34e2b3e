package unnamed;

import com.google.common.base.Optional;
import java.util.Objects;

import javax.inject.Provider;

public final class TaskQueueModuleFactory {
  private final Provider contextProvider;
  private final Provider registryProvider;
  private final Provider flagProvider;

  /**
   * Each provider is null-checked through getClass, so a null argument fails here rather than
   * later in create.
   */
  public TaskQueueModuleFactory(Provider provider, Provider provider2, Provider provider3) {
    provider.getClass();
    this.contextProvider = provider;
    provider2.getClass();
    this.registryProvider = provider2;
    provider3.getClass();
    this.flagProvider = provider3;
  }

  public final BackgroundTaskQueueProvider create(ComponentFactory3 componentFactory) {
    // The registry and flag are read fresh on every create and must be non-null WrappedProvider
    // values. The context provider is passed on unresolved.
    Object obj = ((WrappedProvider) this.registryProvider).provider.get();
    Optional registry = Optional.of(Objects.requireNonNull(obj));
    Object obj2 = ((WrappedProvider) this.flagProvider).provider.get();
    Optional enabledFlag = Optional.of(Objects.requireNonNull(obj2));
    Provider provider = this.contextProvider;
    return new BackgroundTaskQueueProvider(provider, registry, enabledFlag, componentFactory);
  }
}
