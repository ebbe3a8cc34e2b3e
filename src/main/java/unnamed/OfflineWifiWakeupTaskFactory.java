package unnamed;

public final class OfflineWifiWakeupTaskFactory implements bugp {
   private final bugu contextProvider;

   public OfflineWifiWakeupTaskFactory(bugu contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      bugu provider = this.contextProvider;
      TaskTag tag = TaskTag.WORK_MANAGER_TASK_TAG_OFFLINE_WIFI_WAKEUP;
      provider.getClass();
      return new TaggedProvider(provider, tag);
   }
}
