/*
 * Serves block 366354626 from a TimedCallBlock that must be an ExecutorBlock. b handles 879513754
 * by scheduling a one-shot empty result after a delay. c handles -1743061909 by scheduling a
 * WriterCallable that writes to the call's stream and is cancelled when the stream closes. Both
 * take the delay from the request's DoubleTapSettings and pick the read or write executor from its
 * mode.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;

public final class TimedCallProxy extends InstanceProxy {

   /**
    * Must be an ExecutorBlock; both call paths cast it to reach its executors and time source.
    */
   public final TimedCallBlock service;

   public TimedCallProxy(TimedCallBlock service) {
      this.service = service;
   }

   @Override
   public final UpbBaseMessage a() {
      return null;
   }

   @Override
   public final ListenableFuture b(int i, byte[] buffer) {
      if(i != 879513754) {
         throw new IllegalArgumentException(StringConcat.concatIntBetween(i, "No method found with identifier \'", "\' on block \'366354626\'."));
      } else {
         ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
         TimedCallRequest request = (TimedCallRequest)TimedCallRequest.defaultInstance.getParserForType().parseFrom(buffer, registry);
         TimedCallBlock holder = this.service;
         DoubleTapSettings settings = request.settings;
         // An unset settings message falls back to the default instance, whose seconds and nanos
         // read as zero.
         if(settings == null) {
            settings = DoubleTapSettings.defaultInstance;
         }

         SettingsValidator.validate(settings);
         // Delay in milliseconds is the seconds from SecondsConverter.toMillis plus whole
         // milliseconds of nanos, joined by TimestampMath.add. Integer division drops the
         // remainder, so nanos of 1,500,000 add 1 ms and 999,999 add none.
         long duration = TimestampMath.add(SecondsConverter.toMillis(settings.seconds), (long)(settings.nanos / 1000000));
         // Mode 1 runs on the read executor; every other mode, unknown ones included, on the write executor.
         int scheduler;
         switch(request.mode) {
         case 0:
            scheduler = 1;
            break;
         case 1:
            scheduler = 2;
            break;
         case 2:
            scheduler = 3;
            break;
         default:
            scheduler = 0;
         }

         // Unknown modes leave 0 here and are folded into 1, the value mode 0 produces.
         if(scheduler == 0) {
            scheduler = 1;
         }

         ListenableFuture scheduled;
         // scheduler - 1 equals 1 only for mode 1; 0 and any other value fall to the write
         // executor.
         switch(scheduler - 1) {
         case 1:
            scheduled = ((ExecutorBlock)holder).readExecutor.schedule(new EmptyResultCallable(), duration, TimeUnit.MILLISECONDS);
            break;
         case 0:
         default:
            scheduled = ((ExecutorBlock)holder).writeExecutor.schedule(new EmptyResultCallable(), duration, TimeUnit.MILLISECONDS);
         }

         // The returned TimedFuture is added as a listener on the scheduled future, so it runs
         // once the empty result is ready. Callers hold the TimedFuture, not the scheduled future.
         DefaultResultCallback callback = new DefaultResultCallback();
         DirectExecutor executor = DirectExecutor.INSTANCE;
         TimedFuture result = new TimedFuture(scheduled, callback);
         scheduled.addListener(result, executor);
         return result;
      }
   }

   @Override
   public final void c(int identifier, long streamHandle, byte[] request) {
      if(identifier != -1743061909) {
         throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'366354626\'."));
      } else {
         // Values sent on the stream handle first pass through TimedStreamResponseMapper.
         RuntimeStreamWriter s = new RuntimeStreamWriter(streamHandle, new TimedStreamResponseMapper());
         TimedCallBlock dispatcher = this.service;
         ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
         TimedStreamRequest protoRequest = (TimedStreamRequest)TimedStreamRequest.defaultInstance.getParserForType().parseFrom(request, registry);
         DoubleTapSettings settings = protoRequest.settings;
         if(settings == null) {
            settings = DoubleTapSettings.defaultInstance;
         }

         SettingsValidator.validate(settings);
         long duration = TimestampMath.add(SecondsConverter.toMillis(settings.seconds), (long)(settings.nanos / 1000000));
         WriterCallable task = new WriterCallable(s);
         ExecutorBlock service = (ExecutorBlock)dispatcher;
         TimeSource clock = service.source;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         int scheduler;
         switch(protoRequest.mode) {
         case 0:
            scheduler = 1;
            break;
         case 1:
            scheduler = 2;
            break;
         case 2:
            scheduler = 3;
            break;
         default:
            scheduler = 0;
         }

         if(scheduler == 0) {
            scheduler = 1;
         }

         // The duration is passed twice, along with the block's TimeSource. The executor follows
         // the same rule as in b: mode 1 uses the read executor, and any other mode uses the write
         // executor.
         ListenableFuture future = Scheduler.schedule(task, clock, duration, duration, unit, scheduler - 1 != 1 ? service.writeExecutor : service.readExecutor);
         // The FutureCanceller holding the scheduled future becomes the native writer's on-closed
         // callback, which ties the schedule to the life of the stream.
         FutureCanceller canceller = new FutureCanceller(future);
         NativeStreamWriter nativeWriter = s.nativeWriter;
         nativeWriter.nativeOnClosed(nativeWriter.handle, canceller);
      }
   }

   @Override
   public final boolean d(int identifier) {
      // True only for the two identifiers that b and c serve.
      boolean temp = false;
      if(identifier == -1743061909) {
         temp = true;
      } else if(identifier == 879513754) {
         temp = true;
      }

      return temp;
   }

   @Override
   public final byte[] e(int identifier, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'366354626\'."));
   }
}
