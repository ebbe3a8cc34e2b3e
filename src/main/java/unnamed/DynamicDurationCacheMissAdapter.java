/*
 * Trigger adapter for named renderers that turns each loaded cue carrying a delay into a delayed
 * cache-miss activation. pendingMisses maps a cue's video id to a PendingCacheMiss, which holds
 * the scheduled future and a fired flag. onCueLoaded creates or reschedules that entry.
 * CacheMissCallable sets the flag and activates the matching triggers when the delay elapses.
 * onTriggerRegistered activates late registrations whose miss has already fired. onVideoRemoved
 * drops and cancels entries by playback id.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class DynamicDurationCacheMissAdapter extends BaseTriggerAdapter implements WatchNextLoadListener {
   private final ScheduledExecutorService callbackExecutor;
   public final Provider handlerProvider;
   private final ListeningScheduledExecutorService listeningExecutor;
   /**
    * A ConcurrentHashMap keyed by the cue's video id, so it holds at most one pending miss per id.
    */
   private final Map pendingMisses;

   public DynamicDurationCacheMissAdapter(Provider handlerProvider, ListeningScheduledExecutorService listeningExecutor, ScheduledExecutorService callbackExecutor) {
      this.handlerProvider = handlerProvider;
      this.listeningExecutor = listeningExecutor;
      this.callbackExecutor = callbackExecutor;
      this.pendingMisses = new ConcurrentHashMap();
   }

   /** Activates a trigger at once when its cache miss has already fired. */
   @Override
   protected final void onTriggerRegistered(AdRenderable renderer, AdSlot adSlot) {
      if(renderer instanceof NamedItem) {
         String name = ((NamedItem)renderer).getName();
         PendingCacheMiss pendingMiss = (PendingCacheMiss)this.pendingMisses.get(name);
         // An unfired miss is left alone here; when the scheduled CacheMissCallable runs, it scans
         // the registry and finds this trigger then.
         if(pendingMiss != null && pendingMiss.fired) {
            InjectProvider delegate = ((DelegatingProvider)this.handlerProvider).delegate;
            if(delegate == null) {
               throw new IllegalStateException();
            }

            AdLayoutCallback handler = (AdLayoutCallback)delegate.get();
            TriggerRegistry registry = this.registry;
            String label = renderer.getLabel();
            // Only the single registry entry stored under the renderer's label is activated, not
            // every trigger with that name.
            handler.onLayoutsReady(Collections.singletonList((AdSlotEntry)registry.triggerMap.get(label)));
         }
      }
   }

   @Override
   protected final ImmutableSet getTriggerType() {
      return ImmutableSet.of(NamedItem.class);
   }

   @Override
   public final void onCueLoaded(AdCueRange cueRange) {
      CueKey cueKey = cueRange.cueKey;
      long delayMs = cueKey.delayMs;
      // Cues whose delay is -1 schedule nothing.
      if(delayMs != -1L) {
         Map map = this.pendingMisses;
         String videoId = cueKey.videoId;
         PendingCacheMiss miss = (PendingCacheMiss)map.get(videoId);
         if(miss != null) {
            // While its entry remains, a fired miss is never rescheduled, so a repeated cue for
            // that video id is ignored.
            if(miss.fired) {
               return;
            }

            ListenableFuture future = miss.future;
            if(future != null) {
               // An unfired miss is rescheduled: the old future is cancelled without interrupting
               // and the same PendingCacheMiss is reused. For example, a cue with delay 5000
               // followed by one with delay 2000 leaves only a 2000 ms schedule, counted from the
               // second cue.
               future.cancel(false);
            }
         } else {
            String playbackId = cueRange.playbackId;
            // The entry records the range's playback id, which onVideoRemoved later matches
            // against.
            miss = new PendingCacheMiss(playbackId);
            map.put(videoId, miss);
         }

         CacheMissCallable task = new CacheMissCallable(this, miss, cueKey);
         ScheduledExecutorService scheduler = this.listeningExecutor;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // scheduleAsync runs the callable after delayMs milliseconds on the listening executor.
         // The future is stored so that a later cue or a removal can cancel it.
         ListenableFuture listenableTask = Futures.scheduleAsync(task, delayMs, unit, scheduler);
         miss.future = listenableTask;
         ScheduledExecutorService callbackExecutor = this.callbackExecutor;
         CacheMissErrorLogger errorLogger = new CacheMissErrorLogger();
         SameThreadExecutor successHandler = SameThreadExecutors.INSTANCE;
         // Failures of the scheduled task are logged by CacheMissErrorLogger through this
         // callback.
         FutureCallbackAdapter callback = new FutureCallbackAdapter(successHandler, null, errorLogger);
         ThreadStateHolder stateHolder = ThreadStateListener.holder;
         ThreadStateListener firstState = stateHolder.first;
         ThreadStateListener secondState = stateHolder.second;
         long traceFlags = TaskWrapper.baseTime;
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan currentSpan = state.currentSpan;
         // The callback reuses the thread's current trace span, or gets a new root span when there
         // is none or only the no-op span.
         TraceSpan tracingCallback = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : currentSpan;

         TracedFutureCallback listener = new TracedFutureCallback(tracingCallback, callback);
         // The callback runs on the callback executor, not on the listening executor that ran the
         // task.
         Futures.addCallback(listenableTask, listener, callbackExecutor);
      }
   }

   @Override
   public final void onPlaybackProgress(String cpn, int state) {
   }

   @Override
   public final void onProgress(String videoId, long positionMs, long durationMs, long bufferedMs) {
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final void onVideoRemoved(SingleVideoEvent event) {
      String videoId = event.video.getVideoId();
      // Removes every pending miss whose playback id equals the removed video's id. The predicate
      // also cancels each matched future, so a removed miss never activates.
      Collection$_EL.removeIf(this.pendingMisses.values(), new PendingMissByVideoId(videoId));
   }

   @Override
   public final void onVideoStarted(PlaybackError error) {
   }

   @Override
   public final void onVideoQualityChanged(VideoQuality oldQuality, VideoQuality newQuality, int framesDecoded, int droppedFrames) {
   }

   @Override
   public final void onVideoSizeChanged(NonVideoComponentEvent event) {
   }

   @Override
   public final void onVideoIdChanged(String playbackId) {
   }

   @Override
   public final void onLoadStarted(ComponentBindingEvent event) {
   }

   @Override
   public final void onLoadFinished(SequencerStageEvent event) {
   }

   @Override
   public final void onPlaybackPhaseChanged(PlaybackPhase phase, PlayerResponseModel playerResponse, PlaybackContext context, String videoId, String playbackId) {
   }

   @Override
   public final void onPlayerEvent(int eventType, String videoId) {
   }

   @Override
   public final void onWatchNextLoaded(WatchNextResponseModel watchNextResponse, String videoId, PlayerResponseModel playerResponse) {
   }
}
