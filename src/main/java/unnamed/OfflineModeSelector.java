/*
 * Chooses which RunnableScheduler to hand out by reading the offline mode experiment flag from the
 * session configuration on every get call.
 */
package unnamed;

public final class OfflineModeSelector implements Provider2 {
   private final InjectProvider streamingProvider;
   private final InjectProvider downloadProvider;
   private final InjectProvider sessionProvider;

   public OfflineModeSelector(InjectProvider streamingProvider, InjectProvider downloadProvider, InjectProvider sessionProvider) {
      this.streamingProvider = streamingProvider;
      this.downloadProvider = downloadProvider;
      this.sessionProvider = sessionProvider;
   }

   @Override
   public final Object get() {
      OfflineModeConfig config = ((ConfigProvider2)this.sessionProvider.get()).experiments.getFlags().offlineMode;
      // When no offlineMode message is present, the enabled field is read from the default
      // instance instead of causing a NullPointerException.
      if (config == null) {
         config = OfflineModeConfig.DEFAULT_INSTANCE;
      }

      RunnableScheduler scheduler;
      // When the flag is enabled the streaming provider is used; otherwise the download provider
      // is used.
      if (config.enabled) {
         scheduler = (RunnableScheduler)this.streamingProvider.get();
      } else {
         scheduler = (RunnableScheduler)this.downloadProvider.get();
      }

      // A null scheduler from either provider fails here with NullPointerException.
      scheduler.getClass();
      return scheduler;
   }
}
