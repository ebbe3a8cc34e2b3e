/*
 * Connects a Onesie response selector and a buffer manager to a single playback, keyed by the
 * video id given at construction. initialize attaches the buffer manager to the clip and, if the
 * attach fails, releases the selection and reports an ignored event. bindPlayback routes buffer
 * manager errors to the playback's exception handler and selects the video for playback, and reset
 * or start releases that selection and marks the object disposed. Each selector call is made while
 * holding the lock on OnesieUtil.class, the same lock the video-data variant uses.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.interfaces.LiveMetadataCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.PlayerResponseCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ClipWrapper;
import unnamed.LogCategory;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import unnamed.IgnoredEvent;
import unnamed.OnesieUtil;
import unnamed.PlayerConfigProto;
import unnamed.RangeList;
import unnamed.StreamInfo;
import unnamed.StreamingPolicy;

public class PlatypusOnesieMediaFetchIntegration implements OnesieMediaFetchIntegration {
   /**
    * Only ever set to true, by reset or start; once set, getBufferManager returns null for the
    * rest of this object's life.
    */
   private final AtomicBoolean disposed = new AtomicBoolean(false);
   private final OnesieResponseSelector selector;
   private final BufferManagerImpl bufferManager;
   private final String videoId;

   public PlatypusOnesieMediaFetchIntegration(OnesieResponseSelector selector, BufferManagerImpl bufferManager, String videoId) {
      this.selector = selector;
      this.bufferManager = bufferManager;
      this.videoId = videoId;
   }

   @Override
   public final double getPlaybackSpeed() {
      // Returns a fixed 0.0 regardless of any state.
      return 0.0D;
   }

   @Override
   public final SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String formatsVideoId) {
      // The formats are looked up for the id passed in, which need not be the id this object was
      // built with.
      synchronized(OnesieUtil.class) {
         return this.selector.getSelectableFormats(formatsVideoId);
      }
   }

   @Override
   public final OnesieResponseParams getResponseParams() {
      boolean onesieActive;
      synchronized(OnesieUtil.class) {
         onesieActive = this.selector.isOnesieActiveForPlaybackControllerCreation(this.videoId);
      }
      // Only the active flag is read under the lock; the params object is built after the lock is
      // released, with null as its second argument.
      return new OnesieResponseParams(onesieActive, null);
   }

   @Override
   public final BufferManagerImpl getBufferManager() {
      // Reads the atomic flag without taking the lock.
      if(this.disposed.get()) {
         return null;
      }
      return this.bufferManager;
   }

   @Override
   public final void reset() {
      synchronized(OnesieUtil.class) {
         this.selector.unselectForPlaybackAndDispose(this.videoId);
      }
      this.disposed.set(true);
   }

   @Override
   public final void initialize(ClipWrapper clip, ClipQueue queue) {
      BufferManagerImpl bufferManager = this.bufferManager;
      // The field is final, so this is null only when the constructor received null; nothing is
      // attached in that case.
      if(bufferManager == null) {
         return;
      }
      long startTimeMs = clip.getStartTimeMs();
      // The clip's duration in seconds is scaled to milliseconds, e.g. 212 s becomes 212000 ms.
      long durationMs = clip.videoStreamingData.durationSec * 1000L;
      boolean attached;
      synchronized(OnesieUtil.class) {
         String clipVideoId = clip.videoId;
         DrmSessionManager drmInitData = clip.drmInitData;
         StreamInfo streamInfo = clip.streamInfo;
         StreamingPolicy streamingPolicy = clip.playerConfigModel.proto.streamingPolicy;
         // True when the streaming policy, or its default instance if missing, lists at least one
         // format.
         boolean hasFormats = (streamingPolicy == null ? StreamingPolicy.DEFAULT_INSTANCE : streamingPolicy).formats.size() > 0;
         PlayerConfigProto playerConfig = clip.playerConfigModel.proto;
         ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig liveConfig = playerConfig.windowedLiveConfig;
         Long liveEndOffsetMs;
         // When bit value 2 of presenceBits is set, the config's liveEndOffsetMs is passed;
         // otherwise null is passed rather than a zero offset.
         if(((liveConfig == null
               ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
               : liveConfig).presenceBits & 2) != 0) {
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig presentLiveConfig = playerConfig.windowedLiveConfig;
            liveEndOffsetMs = (presentLiveConfig == null
                  ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
                  : presentLiveConfig).liveEndOffsetMs;
         } else {
            liveEndOffsetMs = null;
         }
         // The final argument tells the buffer manager whether the clip's stream type is live.
         attached = bufferManager.attachToPlayback(clipVideoId, startTimeMs, durationMs, drmInitData, streamInfo, hasFormats, liveEndOffsetMs,
               VideoStreamingData.isLiveStreamType(clip.videoStreamingData.streamType));
         if(!attached) {
            // reset locks OnesieUtil.class again; Java monitors are reentrant, so this nested call
            // does not deadlock.
            this.reset();
         }
      }
      if(!attached) {
         // The ignored event is reported after the lock is released.
         clip.eventSink.reportEvent(new IgnoredEvent("onesie.ignored", clip.playbackId));
         return;
      }
      LogCategory discardReason = LogCategory.ABR;
   }

   @Override
   public final void setPlaybackController(PlaybackController controller) {
   }

   @Override
   public final void bindPlayback(SabrPlaybackDelegate wrapper, PlaybackController controller) {
      synchronized(OnesieUtil.class) {
         BufferManagerImpl bufferManager = this.bufferManager;
         if(bufferManager != null) {
            // The listener casts each error to PlatypusException, so an error of any other type
            // would raise ClassCastException inside the listener.
            bufferManager.setErrorListener(exception -> wrapper.exceptionHandler.handle((PlatypusException)exception, wrapper.playbackContext));
         }
         this.selector.selectForPlayback(this.videoId, controller);
      }
   }

   @Override
   public final void start() {
      synchronized(OnesieUtil.class) {
         // Does the same work as reset: it releases the video's selection, then marks this object
         // disposed.
         this.selector.unselectForPlaybackAndDispose(this.videoId);
      }
      this.disposed.set(true);
   }

   @Override
   public final boolean isReady() {
      // Always reports ready, whatever the state.
      return true;
   }

   @Override
   public final boolean requestMedia(String responseVideoId, long startTimeMs, RangeList allowedFormats, boolean isLive, boolean isPostLive,
         String liveMetadataKey, int liveMetadataVersion, boolean startAtLiveHead, boolean matchStartPolicy) {
      LiveMetadataCompatibilityRequirements liveRequirements = new LiveMetadataCompatibilityRequirements(isLive, isPostLive, liveMetadataKey, liveMetadataVersion);
      // -2 marks a start time that is not given in milliseconds.
      Time startTime;
      if(startTimeMs == -2L) {
         if(startAtLiveHead) {
            // With the -2 marker, startAtLiveHead picks LIVE_HEAD and otherwise playback starts
            // from ZERO.
            startTime = Time.LIVE_HEAD;
         } else {
            startTime = Time.ZERO;
         }
      } else {
         // A millisecond value is wrapped with 1000 as its second argument, e.g. 1500 becomes new
         // Time(1500, 1000).
         startTime = new Time(startTimeMs, 1000L);
      }

      // The allowed formats are copied into a new ArrayList before they go into the requirements.
      PlayerResponseCompatibilityRequirements requirements = new PlayerResponseCompatibilityRequirements(new ArrayList<>(allowedFormats), startTime, liveRequirements, matchStartPolicy);
      synchronized(OnesieUtil.class) {
         // Compatibility is checked for responseVideoId, which may differ from this object's own
         // video id.
         return this.selector.isCompatibleWithPlayerResponse(responseVideoId, requirements);
      }
   }
}
