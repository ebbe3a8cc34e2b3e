package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/** Represents runtime/instance playback data. */
public interface PlaybackContext{
  /**
   * Position and duration are in milliseconds.
   */
  long getPositionMillis();
  long getDurationMillis();

  PlayerResponseModel getPlayerResponse();
  CueRangeCollection getTimeline();
  PlaybackTimeline getSeekState();

  String getVideoId();
  /**
   * The playback's interrupt controller (the queue that interstitials acquire an interrupt from),
   * or null: InterstitialPlayer.requestInterrupt reads it as the "VideoInterrupt.Controller".
   */
  PlaybackQueue getPlaybackState();
}
