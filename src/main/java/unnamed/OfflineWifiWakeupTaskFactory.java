/*
 * Each get call returns a new TaggedWorkTask bound to the context provider and the offline wifi
 * wakeup WorkManager tag.
 */
package unnamed;

public final class OfflineWifiWakeupTaskFactory implements Provider2 {
   private final InjectProvider contextProvider;

   public OfflineWifiWakeupTaskFactory(InjectProvider contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      InjectProvider provider = this.contextProvider;
      TaskTag tag = TaskTag.WORK_MANAGER_TASK_TAG_OFFLINE_WIFI_WAKEUP;
      // Throws NullPointerException when the provider is null.
      provider.getClass();
      return new TaggedWorkTask(provider, tag);
   }
}
