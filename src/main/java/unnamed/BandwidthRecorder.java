/*
 * Keeps recent segment timing samples in a bounded queue and schedules one delayed
 * BandwidthPersistTask to store them. Sampling is gated by a bounds config from the config source,
 * waited for when the source has none loaded yet. The config's width caps the queue length, and
 * its height is the persist delay in milliseconds. The pendingPersist flag, guarded by this
 * object's monitor, keeps at most one persist task scheduled and not yet snapshotted.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.media.player.bandwidth.PersistedBandwidthHandler$1;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BandwidthRecorder {
   public final TypeProvider clock;
   private final ScheduledExecutorService scheduler;
   public final LoadingConfigSource configSource;
   public final Lazy samples;
   public final PersistentStore storage;
   /**
    * True from the first sample after a persist until the scheduled task snapshots the queue, or
    * until scheduling fails.
    */
   public volatile boolean pendingPersist;

   public BandwidthRecorder(TypeProvider clock,PersistentStore storage,ScheduledExecutorService scheduler,LoadingConfigSource configSource){
      this.samples = new PersistedBandwidthHandler$1(this);
      this.pendingPersist = false;
      this.clock=clock;
      this.storage=storage;
      this.scheduler=scheduler;
      this.configSource=configSource;
      // Loads the lazy sample queue on the scheduler thread rather than in the constructor.
      scheduler.execute(this.samples::get);
   }

   /**
    * Samples with a zero or negative start or duration are dropped, as are all samples when no
    * config source is set or its bounds are disabled.
    */
   final void recordSample(long durationMicros,long startMicros){
      BoundsProto config=null;
      if(this.configSource!=null){
         ResponseModel response;
         if(this.configSource.config==null){
            // Blocks until the config has been loaded.
            bvkf _future=this.configSource.configFuture;
            Object defaultValue=ResponseModel.DEFAULT_INSTANCE;
            BlockingObserver resultHolder=new FirstValueObserver();
            try{
               SubscribeHook hook=ErrorReporter6.onSubscribeHook;
               _future.e(resultHolder);
            }catch(final NullPointerException e){
               throw e;
            }catch(Throwable e){
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               // Non-fatal subscribe failures are rethrown as a NullPointerException that carries
               // the real cause.
               RuntimeException e2=new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               e2.initCause(e);
               throw e2;
            }
            Object response2=resultHolder.blockingGet();
            response=(ResponseModel)(response2!=null?response2:defaultValue);
         }else{
            response=this.configSource.config;
         }

         if (response != null){
         // A missing media config or missing bounds falls back to its default instance.
         config=(response.config==null?MediaConfig.DEFAULT_INSTANCE:response.config).bounds;
         if(config==null){
            config=BoundsProto.DEFAULT_INSTANCE;
         }
         }
      }

      if(config!=null&&config.enabled&&startMicros>0L&&durationMicros>0L){
         SegmentTimingBuilder timingBuilder=(SegmentTimingBuilder)SegmentTiming.DEFAULT_INSTANCE.createBuilder();
         timingBuilder.copyOnWrite();
         ((SegmentTiming)timingBuilder.instance).durationMicros=durationMicros;
         timingBuilder.copyOnWrite();
         ((SegmentTiming)timingBuilder.instance).startMicros=startMicros;
         timingBuilder.copyOnWrite();
         ((SegmentTiming)timingBuilder.instance).formatType=0;
         SegmentTiming sample=(SegmentTiming)timingBuilder.build();
         synchronized(this){
            boolean pendingPersist_ = this.pendingPersist;
            this.pendingPersist=true;
            ArrayDeque queue=(ArrayDeque)this.samples.get();
            queue.add(sample);
            // The oldest samples are dropped first; with width 3, adding a fourth sample pops the
            // first.
            while(queue.size()>config.width){
               queue.pop();
            }
            // A persist task is already pending and will pick this sample up in its snapshot.
            if (pendingPersist_) {
               return;
            }
         }
         try{
            this.scheduler.schedule(new BandwidthPersistTask(this),config.height,TimeUnit.MILLISECONDS);
            return;
         }catch(final RejectedExecutionException e3){
            ECatcherLog$Level level;
            ECatcherLog$Category category=ECatcherLog$Category.onesie;
            level = ECatcherLog$Level.ERROR;
            ECatcherLog.log(level, category, "Could not schedule the persisting of bandwidth samples.", e3);
            // Clearing the flag lets the next sample try to schedule again.
            synchronized(this){
               this.pendingPersist=false;
            }
         }
      }
   }
}
