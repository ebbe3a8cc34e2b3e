/*
 * Trigger adapter for timed renderers. When a cue activates a layout, it selects the registered
 * timed triggers whose text equals the layout id. For each one, it schedules a TriggerTask built
 * from this adapter and the entry, delayed by that trigger's start time in milliseconds. Each
 * schedule gets its own traced callback on the callback executor, which reports failures through
 * DynamicDurationErrorHandler.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class DynamicDurationTriggerAdapter extends BaseTriggerAdapter implements CueActivationListener {
   public final Provider handlerProvider;
   private final ScheduledExecutorService callbackExecutor;
   private final ListeningScheduledExecutorService listeningExecutor;

   public DynamicDurationTriggerAdapter(Provider handlerProvider, ListeningScheduledExecutorService listeningExecutor, ScheduledExecutorService callbackExecutor) {
      this.handlerProvider = handlerProvider;
      this.listeningExecutor = listeningExecutor;
      this.callbackExecutor = callbackExecutor;
   }

   @Override
   protected final ImmutableSet getTriggerType() {
      return ImmutableSet.of(TimedItem.class);
   }

   @Override
   public final void activateTriggers(AdSlot adSlot, AdLayout adLayout, int slotOffsetMs) {
      ArrayList matchingTriggers = new ArrayList();
      for(AdSlotEntry entry : (List<AdSlotEntry>)this.registry.getRegisteredTriggers()) {
         AdRenderable renderer = entry.renderer;
         if(renderer instanceof TimedItem) {
            TimedItem timedItem = (TimedItem)renderer;
            // TextUtils.equals also counts two nulls as equal, so a null layout id matches a null
            // trigger text.
            if(TextUtils.equals(adLayout.getLayoutId(), timedItem.getText())) {
               timedItem.getTiming();
               // Timed triggers that start after the current slot offset are skipped.
               if(timedItem.getTiming().timingType != 0 && timedItem.getTiming().compareToOffset(slotOffsetMs) < 0) {
                  continue;
               }
               // Triggers whose timing type is 0 are always kept, whatever the offset.
               matchingTriggers.add(entry);
            }
         }
      }

      if(!matchingTriggers.isEmpty()) {
         int triggerCount = matchingTriggers.size();

         // Each match is scheduled on its own, so matches with start times 0 and 3000 run their
         // tasks about at once and three seconds later.
         for(int index = 0; index < triggerCount; ++index) {
            AdSlotEntry originalEntry = (AdSlotEntry)matchingTriggers.get(index);
            TimedItem timedTrigger = (TimedItem)originalEntry.renderer;
            TriggerTask task = new TriggerTask(this, originalEntry);
            // The delay is the trigger's own start time, counted from this activation call.
            long triggerDelayMs = timedTrigger.getStartTimeMs();
            ScheduledExecutorService scheduler = this.listeningExecutor;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // scheduleAsync runs the TriggerTask on the listening executor once the delay has
            // passed.
            ListenableFuture listenableTask = Futures.scheduleAsync(task, triggerDelayMs, unit, scheduler);
            ScheduledExecutorService callbackExecutor = this.callbackExecutor;
            DynamicDurationErrorHandler errorHandler = new DynamicDurationErrorHandler();
            SameThreadExecutor successHandler = SameThreadExecutors.INSTANCE;
            FutureCallbackAdapter callback = new FutureCallbackAdapter(successHandler, null, errorHandler);
            ThreadStateHolder stateHolder = ThreadStateListener.holder;
            ThreadStateListener firstState = stateHolder.first;
            ThreadStateListener secondState = stateHolder.second;
            long traceFlags = TaskWrapper.baseTime;
            TraceState state = (TraceState)TraceRegistry.current.get();
            TraceSpan tracingCallback = state.currentSpan;
            // With no live span, the callback is bound to a new root span from the current trace
            // state.
            if(tracingCallback == null || tracingCallback == NoopTrace.INSTANCE) {
               tracingCallback = RootTrace.createRoot(state);
            }

            TracedFutureCallback listener = new TracedFutureCallback(tracingCallback, callback);
            // The callback runs on the callback executor, and failures go to
            // DynamicDurationErrorHandler.
            Futures.addCallback(listenableTask, listener, callbackExecutor);
         }
      }
   }
}
