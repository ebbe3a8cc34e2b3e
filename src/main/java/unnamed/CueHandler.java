/*
 * Callbacks run for each cue action when playback enters or leaves a range.
 */
package unnamed;

public interface CueHandler {
  void onCueEnter(CueAction action, PlaybackCue segment, long endtime);
  void onCueExit(CueAction action, PlaybackCue segment, long starttime, boolean endtimeLast);
}
