/*
 * Snapshots the recorder's queued segment timing samples, gives those without a format type the
 * clock's current type, and hands the list to the recorder's storage as an update. Clearing
 * pendingPersist under the same lock as the snapshot lets the next recorded sample schedule a
 * fresh task. Failures of the store update reach PersistErrorHandler only through a traced
 * callback run on the direct executor.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class BandwidthPersistTask implements Runnable {
   public final BandwidthRecorder sampler;

   public BandwidthPersistTask(BandwidthRecorder sampler){
      this.sampler=sampler;
   }

   public final void run(){
      // The type is read once, so every untyped sample in this run gets the same value.
      final int formatType=this.sampler.clock.getType();
      SegmentTiming[] sampleTiming;
      synchronized(this.sampler){
         ArrayDeque queue=(ArrayDeque)this.sampler.samples.get();
         sampleTiming=(SegmentTiming[])queue.toArray(new SegmentTiming[queue.size()]);
         // Cleared under the recorder lock so that a sample added after the snapshot schedules
         // another persist instead of being left unsaved.
         this.sampler.pendingPersist=false;
      }

      List samples=new ArrayList(sampleTiming.length);
      int i=0;

      // Samples recorded without a type get the current one.
      for(int count=sampleTiming.length;i<count;++i){
         SegmentTiming timing=sampleTiming[i];
         if(timing.formatType==0){
            SegmentTimingBuilder builder=(SegmentTimingBuilder)timing.toBuilder();
            builder.copyOnWrite();
            ((SegmentTiming)builder.instance).formatType=formatType;
            samples.add((SegmentTiming)builder.build());
         }else{
            samples.add(timing);
         }
      }

      // The updater replaces the stored sample list with this full snapshot rather than appending
      // to it.
      ListenableFuture _future=this.sampler.storage.update(new SamplesUpdater(samples));
      PersistErrorHandler errorHandler=new PersistErrorHandler();
      Executor executor=ExecutorProvider.executor;
      Executor listenerExecutor=MoreExecutors.directExecutor();
      CallbackContext callbackContext=ExecutorProvider.foregroundNotificationProvider;
      FutureCallbackAdapter callback=new FutureCallbackAdapter(callbackContext,null,errorHandler);
      HolderGroup holders=HolderRegistry.DEFAULT_HOLDER;
      HolderRegistry primaryHolder=holders.primary;
      HolderRegistry secondaryHolder=holders.secondary;
      long baseTime=TaskWrapper.baseTime;
      TraceState state=(TraceState)TraceRegistry.current.get();
      TraceSpan current=state.currentSpan;
      // With no current trace, or only the no-op one, a root trace is made from the state.
      TraceSpan trace=current==null||current==NoopTrace.INSTANCE?RootTrace.createRoot(state):current;
      TracedFutureCallback task=new TracedFutureCallback(trace,callback);
      Futures.addCallback(_future, task, listenerExecutor);
   }
}
