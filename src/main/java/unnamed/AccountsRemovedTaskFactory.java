/*
 * Each get returns a new TaggedWorkTask that pairs the source provider with the accounts-removed
 * WorkManager tag.
 */
package unnamed;

public final class AccountsRemovedTaskFactory implements Provider2 {
  private final InjectProvider sourceProvider;

  public AccountsRemovedTaskFactory(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    return new TaggedWorkTask(sourceProvider, TaskTag.WORK_MANAGER_TASK_TAG_ACCOUNTS_REMOVED);
  }
}
