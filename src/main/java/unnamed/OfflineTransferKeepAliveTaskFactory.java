package unnamed;

public final class OfflineTransferKeepAliveTaskFactory implements bugp {
   private final bugu contextProvider;

   public OfflineTransferKeepAliveTaskFactory(bugu contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      bugu provider = this.contextProvider;
      TaskTag tag = TaskTag.WORK_MANAGER_TASK_TAG_OFFLINE_TRANSFER_KEEP_ALIVE;
      provider.getClass();
      // Binds the context provider to the transfer keep-alive tag. A null provider throws
      // NullPointerException.
      return new TaggedProvider(provider, tag);
   }
}
