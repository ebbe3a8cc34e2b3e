/*
 * Each get call returns a new TaggedWorkTask bound to the context provider and the offline
 * transfer keep-alive WorkManager tag.
 */
package unnamed;

public final class OfflineTransferKeepAliveTaskFactory implements Provider2 {
   private final InjectProvider contextProvider;

   public OfflineTransferKeepAliveTaskFactory(InjectProvider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      InjectProvider provider = this.contextProvider;
      TaskTag tag = TaskTag.WORK_MANAGER_TASK_TAG_OFFLINE_TRANSFER_KEEP_ALIVE;
      // Throws NullPointerException when the provider is null.
      provider.getClass();
      return new TaggedWorkTask(provider, tag);
   }
}
