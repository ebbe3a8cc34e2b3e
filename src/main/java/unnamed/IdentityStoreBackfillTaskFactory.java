/*
 * Each get returns a new TaggedWorkTask that pairs the source provider with the identity-store
 * backfill WorkManager tag.
 */
package unnamed;

public final class IdentityStoreBackfillTaskFactory implements Provider2 {
  private final InjectProvider sourceProvider;

  public IdentityStoreBackfillTaskFactory(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    return new TaggedWorkTask(sourceProvider, TaskTag.WORK_MANAGER_TASK_TAG_IDENTITY_STORE_BACKFILL);
  }
}
