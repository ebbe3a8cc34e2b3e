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
  PlaybackStateValue getPlaybackState();
}
