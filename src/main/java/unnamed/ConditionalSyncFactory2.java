package unnamed;

import java.util.Objects;

public final class ConditionalSyncFactory2 implements Provider2 {
  private final InjectProvider flagProvider;
  private final InjectProvider managerProvider;

  public ConditionalSyncFactory2(InjectProvider flagProvider, InjectProvider managerProvider) {
    this.flagProvider = flagProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public final Object get() {
    FixedSet syncSpawners;
    // A false flag yields the shared empty set. Otherwise this yields a FlagName wrapping
    // SyncAllProvider. A null flag throws when it is unboxed.
    if (!(Boolean) flagProvider.get()) {
      syncSpawners = ArrayFixedSet.EMPTY;
    } else {
      syncSpawners = new FlagName(new SyncAllProvider(managerProvider));
    }
    Objects.requireNonNull(syncSpawners);
    return syncSpawners;
  }
}
