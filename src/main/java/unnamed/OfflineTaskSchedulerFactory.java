package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds an OfflineTaskScheduler from the context, the event bus, a scheduled executor and a new
 * OfflineStorageInfo.
 */
public final class OfflineTaskSchedulerFactory implements bugp {
   private final bugu contextProvider;
   private final bugu taskProvider;
   private final bugu executorProvider;
   private final bugu storageInfoProvider;

   public OfflineTaskSchedulerFactory(bugu contextProvider, bugu taskProvider, bugu executorProvider, bugu storageInfoProvider) {
      this.contextProvider = contextProvider;
      this.taskProvider = taskProvider;
      this.executorProvider = executorProvider;
      this.storageInfoProvider = storageInfoProvider;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.contextProvider).a.a;
      EventBus eventBus = (EventBus)this.taskProvider.get();
      bugu executorDelegate = ((bugn)this.executorProvider).a;
      if (executorDelegate != null) {
         ScheduledExecutorService executor = (ScheduledExecutorService)executorDelegate.get();
         // Calling the factory directly gives each scheduler its own storage info. Any other
         // provider type throws ClassCastException.
         OfflineStorageInfoFactory storageInfoFactory = (OfflineStorageInfoFactory)this.storageInfoProvider;
         return new OfflineTaskScheduler(context, eventBus, executor, storageInfoFactory.get());
      } else {
         throw new IllegalStateException();
      }
   }
}
