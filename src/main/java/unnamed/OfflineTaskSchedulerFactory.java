/*
 * Creates an OfflineTaskScheduler from the application context, an EventBus, a scheduled executor
 * and a newly built OfflineStorageInfo.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class OfflineTaskSchedulerFactory implements Provider2 {
   private final InjectProvider contextProvider;
   private final InjectProvider taskProvider;
   private final InjectProvider executorProvider;
   private final InjectProvider storageInfoProvider;

   public OfflineTaskSchedulerFactory(InjectProvider contextProvider, InjectProvider taskProvider, InjectProvider executorProvider, InjectProvider storageInfoProvider) {
      this.contextProvider = contextProvider;
      this.taskProvider = taskProvider;
      this.executorProvider = executorProvider;
      this.storageInfoProvider = storageInfoProvider;
   }

   @Override
   public final Object get() {
      Context context = ((bufy)this.contextProvider).a.a;
      EventBus eventBus = (EventBus)this.taskProvider.get();
      // The executor must already be bound in its DelegatingProvider; if it is not, get throws
      // IllegalStateException before any scheduler is built.
      InjectProvider executorDelegate = ((DelegatingProvider)this.executorProvider).delegate;
      if (executorDelegate != null) {
         ScheduledExecutorService executor = (ScheduledExecutorService)executorDelegate.get();
         // storageInfoProvider is cast to OfflineStorageInfoFactory and its get is called
         // directly, so each scheduler gets a new OfflineStorageInfo; a provider of another type
         // fails with ClassCastException.
         OfflineStorageInfoFactory storageInfoFactory = (OfflineStorageInfoFactory)this.storageInfoProvider;
         return new OfflineTaskScheduler(context, eventBus, executor, storageInfoFactory.get());
      } else {
         throw new IllegalStateException();
      }
   }
}
