/*
 * Schedules at most one ad-break cue range per video id on a playback timeline and removes it
 * again later. onBreakTimed checks the range and builds a TimedCueRange or a CueRange, depending
 * on a boolean experiment flag in the session config. It records the range by video id and adds it
 * to the timeline. onBreakLoaded takes the recorded entry out of the matching map and off the
 * timeline. Each method reads the flag for itself and looks only in its own map, so removal finds
 * an entry only while the flag reads as it did at scheduling.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AdBreakCueRangeRegistry implements AdBreakListener {
   /**
    * Plain cue ranges by video id. A put replaces any earlier entry for that id, so only the
    * latest range can be removed.
    */
   private final Map cueRangesByVideo = new HashMap();
   private final AdConfig sessionProvider;
   /**
    * Timed cue ranges by video id, used while the flag is on.
    */
   private final Map timedCueRangesByVideo;

   public AdBreakCueRangeRegistry(AdConfig sessionProvider) {
      this.timedCueRangesByVideo = new HashMap();
      this.sessionProvider = sessionProvider;
   }

   /**
    * Removes the range scheduled for videoId from its map and from the timeline. If nothing is
    * recorded for the id, it returns without touching the timeline.
    */
   @Override
   public final void onBreakLoaded(PlaybackContext playback, String videoId) {
      AppState appState = this.sessionProvider.network;
      if (appState.startOffset + 232 >= 0) {
         boolean debugEnabled = Flags.state.state;
      }
      boolean debugEnabled = Flags.state.state;
      ConfigSource snapshot = appState.snapshot;
      DefaultAdBreakTiming timedCueRange = null;
      PlaybackCue cueRange;
      lookup: {
         // Without a config snapshot the flag counts as off, and the plain map is used.
         if (snapshot != null) {
            ExperimentConfig flags = snapshot.getConfig().flags;
            if (flags == null) {
               flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45710410L);
            if (flag == null) {
               flag = null;
            }
            // The flag is on only with value case 1 and a true boolean. In that case a missing
            // timed entry returns at once, without falling back to the plain map.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               timedCueRange = (DefaultAdBreakTiming) this.timedCueRangesByVideo.remove(videoId);
               if (timedCueRange != null) {
                  cueRange = null;
                  break lookup;
               }
               return;
            }
         }
         cueRange = (PlaybackCue) this.cueRangesByVideo.remove(videoId);
         if (cueRange == null) {
            return;
         }
      }

      // The map entry is already gone by this point, so a null playback or timeline only skips the
      // timeline call.
      if (playback != null && playback.getTimeline() != null) {
         if (timedCueRange != null) {
            playback.getTimeline().removeCueRange(timedCueRange);
         } else if (cueRange != null) {
            playback.getTimeline().removeCueRange(cueRange);
         }
      }
   }

   /**
    * Rethrows any throwable through an unchecked generic cast. The RuntimeException return type
    * lets callers write throw sneakyThrow(t).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }

   /**
    * Rejects a null playback (AdException 65), a null timeline (80) and a startMs after endMs
    * (19). Equal bounds pass: 5000 to 5000 is accepted, while 5000 to 3000 throws.
    */
   @Override
   public final void onBreakTimed(WatchStateListener watchStateListener, PlaybackContext videoPlayback, long startMs, long endMs, int prerollCount, int midrollCount, String videoId) {
      try {
         if (videoPlayback == null) {
            throw new AdException("Couldn't schedule cueRange because videoPlayback was null", 65);
         }
         if (videoPlayback.getTimeline() == null) {
            throw new AdException("Couldn't schedule cueRange because registrar was null", 80);
         }
         if (startMs > endMs) {
            throw new AdException("Invalid cue range duration", 19);
         }
         AppState appState = this.sessionProvider.network;
         if (appState.startOffset + 232 >= 0) {
            boolean debugEnabled = Flags.state.state;
         }
         boolean debugEnabled = Flags.state.state;
         ConfigSource snapshot = appState.snapshot;
         if (snapshot != null) {
            ExperimentConfig flags = snapshot.getConfig().flags;
            if (flags == null) {
               flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45710410L);
            if (flag == null) {
               flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               TimedCueRange timedCueRange = new TimedCueRange(startMs, endMs, prerollCount, midrollCount, watchStateListener, videoId);
               // The range is recorded before it is added to the timeline, so onBreakLoaded can
               // find it by video id.
               this.timedCueRangesByVideo.put(videoId, timedCueRange);
               videoPlayback.getTimeline().addCueRange(timedCueRange);
               return;
            }
         }
         CueRange cueRange = new CueRange(startMs, endMs, prerollCount, midrollCount, watchStateListener, videoId);
         this.cueRangesByVideo.put(videoId, cueRange);
         videoPlayback.getTimeline().addCueRange(cueRange);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }
}
