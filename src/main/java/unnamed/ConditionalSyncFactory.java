package unnamed;

import java.util.Objects;

public final class ConditionalSyncFactory implements Provider2 {
  private final BindingProvider flagProvider;
  private final BindingProvider managerProvider;

  public ConditionalSyncFactory(BindingProvider flagProvider, BindingProvider managerProvider) {
    this.flagProvider = flagProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    FixedSet syncSpawners;
    // A false flag yields the shared empty set. Otherwise this yields a FlagName wrapping
    // SyncAllProvider2. A null flag throws when it is unboxed.
    if (!(Boolean) flagProvider.get()) {
      syncSpawners = ArrayFixedSet.EMPTY;
    } else {
      syncSpawners = new FlagName(new SyncAllProvider2(managerProvider));
    }
    Objects.requireNonNull(syncSpawners);
    return syncSpawners;
  }
}
