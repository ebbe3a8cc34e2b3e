/*
 * Builds a new BandwidthRecorder on every get call, pulling the clock, storage, scheduler and
 * config from the four injected providers, in that order.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class BandwidthRecorderProvider implements Provider2 {
   private final InjectProvider clockProvider;
   private final InjectProvider storageProvider;
   private final InjectProvider schedulerProvider;
   private final InjectProvider configProvider;

   public BandwidthRecorderProvider(InjectProvider clockProvider,InjectProvider storageProvider,InjectProvider schedulerProvider,InjectProvider configProvider){
      this.clockProvider=clockProvider;
      this.storageProvider=storageProvider;
      this.schedulerProvider=schedulerProvider;
      this.configProvider=configProvider;
   }

   /**
    * A provider that is not a DelegatingProvider fails with a ClassCastException before the
    * recorder is built.
    */
   public final Object get(){
      // The clock and scheduler providers must be DelegatingProvider instances with a delegate set.
      // The storage and config providers are called directly.
      InjectProvider delegate = ((DelegatingProvider)this.clockProvider).delegate;
      if (delegate != null) {
         TypeProvider clock = (TypeProvider)delegate.get();
         PersistentStore storage = (PersistentStore)this.storageProvider.get();
         InjectProvider delegate1 = ((DelegatingProvider)this.schedulerProvider).delegate;
         if (delegate1 != null) {
           ScheduledExecutorService scheduler = (ScheduledExecutorService)delegate1.get();
           ConfigHolder config = (ConfigHolder)this.configProvider.get();
           return new BandwidthRecorder(clock, storage, scheduler, config);
         }
      }
      // Reached when either delegate is unset; storage is fetched before the scheduler delegate is
      // checked, so a missing scheduler still calls the storage provider.
      throw new IllegalStateException();
   }
}
