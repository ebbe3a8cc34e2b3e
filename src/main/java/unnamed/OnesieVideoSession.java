/*
 * Adapts one OnesieVideoData to the SabrPlayer interface for a given video id, following the same
 * pattern as OnesieSelectorController but calling the video data directly. Calls into the video
 * data hold the LockHolder.class monitor. Disposal runs inline or, with deferDispose, through an
 * OnesieVideoDisposeTask on the executor after the data is tagged in ObjectTagRegistry.
 * getPlaybackRequest stops returning the buffer manager once either this object's disposed flag is
 * set or the video data reports itself disposed.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.interfaces.LiveMetadataCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.PlayerResponseCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class OnesieVideoSession implements SabrPlayer {
   private final AtomicBoolean disposed;
   private final boolean deferDispose;
   /**
    * Holds at most one stored callback. Each runOnPlaybackThread call replaces it, and
    * getAndSet(null) takes it so it reaches disposal at most once.
    */
   private final AtomicReference pendingDispose;
   private final SabrBufferManager sessionCallback;
   private final CommandTarget executor;
   public final OnesieVideoData videoData;
   public final String videoId;

   public OnesieVideoSession(OnesieVideoData videoData, SabrBufferManager sessionCallback, String videoId, CommandTarget executor, boolean deferDispose) {
      this.disposed = new AtomicBoolean(false);
      this.pendingDispose = new AtomicReference<>();
      this.videoData = videoData;
      this.sessionCallback = sessionCallback;
      this.videoId = videoId;
      this.executor = executor;
      this.deferDispose = deferDispose;
   }

   /**
    * In the deferred path the disposed flag is set before dispatch, so callers see a disposed
    * session while the video data is still live. In the inline path, dispose runs under the lock,
    * then the flag is set and the callback runs on this thread.
    */
   private final void disposeWith(Runnable onDispose) {
      if (this.deferDispose) {
         this.disposed.set(true);
         ObjectTagRegistry.addTag(this.videoData, this.videoId);
         Dispatcher.dispatchCommand(this.executor, true, true, new OnesieVideoDisposeTask(this, onDispose));
      } else {
         synchronized (LockHolder.class) {
            this.videoData.dispose();
         }

         this.disposed.set(true);
         if (onDispose != null) {
            onDispose.run();
         }
      }
   }

   @Override
   public final SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String formatsKey) {
      SelectableFormatsOuterClass$SelectableFormats selectableFormats;
      synchronized (LockHolder.class) {
         selectableFormats = this.videoData.getSelectableFormats();
      }
      return selectableFormats;
   }

   @Override
   public final OnesieResponseParams getOnesieParams() {
      boolean onesieActive;
      synchronized (LockHolder.class) {
         onesieActive = this.videoData.isOnesieActive();
      }
      return new OnesieResponseParams(onesieActive, null);
   }

   @Override
   public final SabrBufferManager getPlaybackRequest() {
      // Also returns null when the video data reports itself disposed, even if this session never
      // started disposal.
      return !this.disposed.get() && !this.videoData.isDisposed() ? this.sessionCallback : null;
   }

   @Override
   public final void release() {
      this.disposeWith((Runnable) this.pendingDispose.getAndSet(null));
   }

   @Override
   public final void runOnPlaybackThread(Runnable runnable) {
      // Only stores the runnable; it runs after disposal from release or a failed attach.
      this.pendingDispose.set(runnable);
   }

   @Override
   public final void attachController(SabrPlaybackDelegate itemHandler, PlaybackController controller) {
      synchronized (LockHolder.class) {
         SabrBufferManager sessionCallback = this.sessionCallback;
         if (sessionCallback != null) {
            // Unlike OnesieSelectorController, nothing is selected for playback here. Only the
            // error handler is installed, and only when a buffer manager exists.
            sessionCallback.setErrorHandler(new StreamingStateNotifier(itemHandler));
         }
      }
   }

   @Override
   public final void reset() {
      // Disposes without a callback, leaving any stored runnable pending.
      this.disposeWith(null);
   }

   @Override
   public final boolean loadStream(String playerResponseKey, long startTimeMs, ImmutableList formats, boolean isLive, boolean isLowLatency, String liveId, int liveMode, boolean atLiveHead, boolean strict) {
      // The player response key is not used; compatibility is judged by the video data alone. A
      // start of -2 maps to Time.INFINITY at the live head and to Time.ZERO otherwise, while 2500
      // becomes new Time(2500, 1000).
      LiveMetadataCompatibilityRequirements liveRequirements = new LiveMetadataCompatibilityRequirements(isLive, isLowLatency, liveId, liveMode);
      // -2 marks an unset start time.
      PlayerResponseCompatibilityRequirements requirements = new PlayerResponseCompatibilityRequirements(new ArrayList<>(formats),
            startTimeMs == -2L ? atLiveHead ? Time.INFINITY : Time.ZERO : new Time(startTimeMs, 1000L), liveRequirements, strict);
      boolean compatible;
      synchronized (LockHolder.class) {
         compatible = this.videoData.isCompatibleWithPlayerResponse(requirements);
      }
      return compatible;
   }

   @Override
   public final void setPlayerState(PlaybackState playbackState) {
      SabrBufferManager sessionCallback = this.sessionCallback;
      if (sessionCallback != null) {
         long startTimeMs = playbackState.getStartTimeMs();
         // Seconds to milliseconds, e.g. 90 becomes 90000.
         long durationMs = playbackState.streamingData.durationSeconds * 1000L;
         boolean attached;
         synchronized (LockHolder.class) {
            String videoId = playbackState.videoId;
            PlaybackContext playbackContext = playbackState.playbackContext;
            VideoTrack streamingConfig = playbackState.streamingConfig;
            AdaptiveConfig adaptiveConfig = playbackState.playerConfig.proto.adaptiveConfig;
            boolean hasTracks = (adaptiveConfig == null ? AdaptiveConfig.DEFAULT : adaptiveConfig).trackList.size() > 0;
            PlayerConfigProto proto = playbackState.playerConfig.proto;
            ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig liveConfig = proto.manifestlessConfig;
            Long windowMs;
            // windowMs is passed only when bit value 2 in bits is set; otherwise it is null.
            if (((liveConfig == null
                  ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
                  : liveConfig).bits & 2) != 0) {
               ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig windowConfig = proto.manifestlessConfig;
               windowMs = (windowConfig == null
                     ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
                     : windowConfig).windowMs;
            } else {
               windowMs = null;
            }

            attached = sessionCallback.attachToPlayback(videoId, startTimeMs, durationMs, playbackContext, streamingConfig, hasTracks, windowMs,
                  VideoStreamingData.hasOnesieData(playbackState.streamingData.onesieInfo));
            // A refused attach disposes the session with the pending callback inside the lock. The
            // inline path's nested synchronized block re-enters the same monitor.
            if (!attached) {
               this.disposeWith((Runnable) this.pendingDispose.getAndSet(null));
            }
         }

         if (!attached) {
            // Reported outside the lock, with the seek position.
            playbackState.drmSession.report(new PlaybackEvent2("onesie.ignored", playbackState.seekPositionMs));
         } else {
            LogCategory category = LogCategory.ABR;
         }
      }
   }
}
