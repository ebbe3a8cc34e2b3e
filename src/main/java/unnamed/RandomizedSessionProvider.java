package unnamed;

import java.util.Random;

public final class RandomizedSessionProvider implements Provider2 {
  private final Dependency stateProvider;
  private final Dependency configProvider;
  private final Dependency sourceProvider;

  public RandomizedSessionProvider(Dependency stateProvider, Dependency configProvider,
      Dependency sourceProvider) {
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Every call makes a new Random with no fixed seed, so separate sessions do not share or repeat
   * a sequence.
   */
  @Override
  public final Object get() {
    PermissionHolder permissionHolder = (PermissionHolder) stateProvider.get();
    AppContext appContext = ((ContextHolder)configProvider).context;
    Dependency delegate = ((DelegateHolder)sourceProvider).delegate;
    // Fails with IllegalStateException if the delegate has not been set yet.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    FlagSet flagSet = (FlagSet) delegate.get();
    String id = ((PermissionState) permissionHolder.getState()).id;
    Random random = new Random();
    int initialValue = StartupConstants.initialValue;
    boolean enabled = flagSet.has(1073831285);
    return new RandomizedSession(id, random, enabled);
  }
}
