package unnamed;

import com.google.common.collect.ImmutableSet;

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
    ImmutableSet syncSpawners;
    // A false flag yields the shared empty set. Otherwise this yields a single-element set of
    // SyncAllProvider. A null flag throws when it is unboxed.
    if (!(Boolean) flagProvider.get()) {
      syncSpawners = ImmutableSet.of();
    } else {
      syncSpawners = ImmutableSet.of(new SyncAllProvider(managerProvider));
    }
    Objects.requireNonNull(syncSpawners);
    return syncSpawners;
  }
}
