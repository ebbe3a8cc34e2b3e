/*
 * Tracks which ad break a live stream is in, and activates exit and entry triggers as playback
 * moves between breaks. mapAdIdToCue records a cue for each media ad identifier. Ad break changes,
 * and playback progress while tracking is enabled, call updateActiveBreak. That method compares
 * the mapped cue with currentCue and sends the old cue's exiting trigger and the new cue's
 * entering trigger as one batch to the layout callback. A NEW playback phase clears all state, and
 * the loaded phase sets breakTrackingEnabled from the player flags.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class LiveStreamBreakTransitionAdapter extends BaseTriggerAdapter implements ViewabilityTracker, WatchNextLoadListener, StateVisibilityListener {
   /**
    * Maps a media ad identifier to its cue id. A later mapping for the same identifier overwrites
    * the earlier one, and a NEW phase clears all entries.
    */
   final Map adIdToCue;
   /**
    * In this class it is set only on the PLAYBACK_LOADED phase. While it is false, progress
    * callbacks do nothing.
    */
   boolean breakTrackingEnabled;
   final Map cueKeyByPlaybackId;
   /**
    * The cue of the active break, or an empty string when no break is active.
    */
   private String currentCue;
   private final Provider handlerProvider;

   public LiveStreamBreakTransitionAdapter(Provider handler) {
      this.handlerProvider = handler;
      this.adIdToCue = new HashMap();
      this.cueKeyByPlaybackId = new HashMap();
      this.currentCue = "";
   }

   /** Adds the first entering or exiting trigger registered for the given cue. */
   private final void addBreakTrigger(List target, String cue, boolean enter) {
      for(AdSlotEntry entry : (List<AdSlotEntry>)this.registry.getRegisteredTriggers()) {
         // An entry belongs to the cue when the CueKey stored in its slot's client metadata has
         // that video id.
         if(!TextUtils.equals(((CueKey)entry.slot.getClientMetadata().getValueFor(CueKeyValue.class)).videoId, cue)) {
            continue;
         }

         AdRenderable renderer = entry.renderer;
         // An entering trigger needs a SimpleMarkerAlt renderer and an exiting one a SimpleMarker.
         // The method returns right after adding one.
         if(enter ? renderer instanceof SimpleMarkerAlt : renderer instanceof SimpleMarker) {
            target.add(entry);
            return;
         }
      }

      // Reached only when no entry matched. The error names the requested direction, and nothing
      // is added.
      String errorMessage = "LiveStreamBreakTransitionTriggerAdapter: cannot activate trigger of type "
            .concat(true != enter ? "Exiting" : "Entering");
      ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(errorMessage));
   }

   @Override
   public final void onAdBreakChanged(String videoId, String adIdentifier, String adBreakId) {
      this.updateActiveBreak(adIdentifier);
   }

   @Override
   public final void onAdBreakTimeChanged(long timeRemainingMs, String videoId) {
   }

   @Override
   protected final ImmutableSet getTriggerType() {
      return ImmutableSet.of(SimpleMarkerAlt.class, SimpleMarker.class);
   }

   @Override
   public final void mapAdIdToCue(AdLayout layout, String cue) {
      // When the layout has child layouts, the media ad of each child that has one is mapped, and
      // the layout's own media ad is not. Otherwise the layout's own media ad is mapped, if it has
      // one.
      if(((ClientMetadata)layout.getClientMetadata()).getterMap.containsKey(ChildLayoutsValue.class)) {
         for(AdLayout childLayout : (List<AdLayout>)layout.getClientMetadata().getValueFor(ChildLayoutsValue.class)) {
            if(((ClientMetadata)childLayout.getClientMetadata()).getterMap.containsKey(MediaAdValue.class)) {
               this.adIdToCue.put(((MediaAd)childLayout.getClientMetadata().getValueFor(MediaAdValue.class)).adIdentifier, cue);
            }
         }
      } else if(((ClientMetadata)layout.getClientMetadata()).getterMap.containsKey(MediaAdValue.class)) {
         this.adIdToCue.put(((MediaAd)layout.getClientMetadata().getValueFor(MediaAdValue.class)).adIdentifier, cue);
      }
   }

   /** Moves the active break to the cue of the given ad, activating the exit and entry triggers. */
   public final void updateActiveBreak(String adIdentifier) {
      String cue = (String)this.adIdToCue.get(adIdentifier);
      if(!TextUtils.equals(this.currentCue, cue)) {
         // For example, moving from cue A to cue B queues A's exiting trigger and then B's
         // entering trigger. Moving from A to an unmapped identifier, whose cue is null, queues
         // only A's exiting trigger and leaves currentCue empty.
         ArrayList triggersToActivate = new ArrayList(2);
         String previousCue = this.currentCue;
         if(previousCue != null && !previousCue.isEmpty()) {
            this.addBreakTrigger(triggersToActivate, previousCue, false);
            // The cue is reset even when no exiting trigger was found, so a missing trigger is
            // logged once and not tried again.
            this.currentCue = "";
         }

         if(cue != null && !cue.isEmpty()) {
            this.addBreakTrigger(triggersToActivate, cue, true);
            this.currentCue = cue;
         }

         if(!triggersToActivate.isEmpty()) {
            // IllegalStateException here is thrown after currentCue has already changed.
            InjectProvider delegate = ((DelegatingProvider)this.handlerProvider).delegate;
            if(delegate == null) {
               throw new IllegalStateException();
            }
            ((AdLayoutCallback)delegate.get()).onLayoutsReady(triggersToActivate);
         }
      }
   }

   @Override
   public final void onPlaybackProgress(String cpn, int state) {
      if(this.breakTrackingEnabled) {
         String cuepoint = (String)this.adIdToCue.get(cpn);
         // A cpn with no mapped cue is logged only when the state is 1. The update still runs, and
         // it can close the active break.
         if((cuepoint == null || cuepoint.isEmpty()) && state == 1) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad,
                  "[Control flow] LiveStreamBreakTransitionTriggerAdapter: cannot retrieve cuepoint from associated cpn");
         }

         this.updateActiveBreak(cpn);
      }
   }

   @Override
   public final void onCueLoaded(AdCueRange adCueRange) {
      CueKey cueKey = adCueRange.cueKey;
      String videoId = cueKey.videoId;
      // Keyed by the cue key's video id, so a later cue with the same id replaces the earlier key.
      this.cueKeyByPlaybackId.put(videoId, cueKey);
   }

   @Override
   public final void onVideoStarted(PlaybackError error) {
   }

   @Override
   public final void onVideoSizeChanged(NonVideoComponentEvent event) {
   }

   @Override
   public final void onVideoRemoved(SingleVideoEvent event) {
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
      if(phase == PlaybackPhase.NEW) {
         // All mappings and the active cue are dropped without activating any exiting trigger.
         this.adIdToCue.clear();
         this.cueKeyByPlaybackId.clear();
         this.currentCue = "";
      } else if(phase == PlaybackPhase.PLAYBACK_LOADED) {
         PlayerFlags playerFlags = playerResponse.getPlayerConfig().flags;
         // Tracking turns on only when bit 0x20000 of presenceBits is set and the ad config is
         // enabled (AdConfig.DEFAULT when that config is null). Other phases leave the flag as it
         // is.
         int hasAdConfig = playerFlags.presenceBits & 0x20000;
         boolean enabled = false;
         if(hasAdConfig != 0) {
            AdConfig config = playerFlags.adConfig;
            if((config == null ? AdConfig.DEFAULT : config).enabled) {
               enabled = true;
            }
         }

         this.breakTrackingEnabled = enabled;
      }
   }

   @Override
   public final void onWatchNextLoaded(WatchNextResponseModel watchNextResponse, String videoId, PlayerResponseModel playerResponse) {
   }

   @Override
   public final void onPlayerEvent(int eventType, String videoId) {
   }

   @Override
   public final void onVideoQualityChanged(VideoQuality oldQuality, VideoQuality newQuality, int framesDecoded, int droppedFrames) {
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final void onProgress(String videoId, long positionMs, long durationMs, long bufferedMs) {
   }
}
