package unnamed;

public final class OfflineDelayedMessageTaskFactory implements bugp {
   private final bugu contextProvider;

   public OfflineDelayedMessageTaskFactory(bugu contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      bugu provider = this.contextProvider;
      TaskTag tag = TaskTag.WORK_MANAGER_TASK_TAG_OFFLINE_DELAYED_MESSAGE;
      provider.getClass();
      // Binds the context provider to the delayed message tag. A null provider throws
      // NullPointerException.
      return new TaggedProvider(provider, tag);
   }
}
