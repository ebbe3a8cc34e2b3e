/*
 * Implements PlaybackSequenceListener with an empty body for every callback, so registering it
 * changes nothing on any playback event. The public adStateHolder field is never assigned in this
 * class and stays null unless set from outside.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdStateListener implements PlaybackSequenceListener {
  public PlayerVideoInfo adStateHolder;

  public AdStateListener() {
  }

  @Override
  public void onStatus(String s, int i) {
  }

  @Override
  public void onCueRange(AdCueRange r) {
  }

  @Override
  public void onPlaybackError(PlaybackError e) {
  }

  @Override
  public void onNonVideoComponent(NonVideoComponentEvent e) {
  }

  @Override
  public void onSingleVideo(SingleVideoEvent e) {
  }

  @Override
  public void onVideoId(String s) {
  }

  @Override
  public void onComponentBound(ComponentBindingEvent e) {
  }

  @Override
  public void onStageChanged(SequencerStageEvent e) {
  }

  @Override
  public void onReset() {
  }

  @Override
  public void onProgress(String s, long l1, long l2, long l3) {
  }

  @Override
  public void onStreamLoaded(
    VideoStage loadState, PlayerResponseModel m, PlaybackContext c, String s1, String s2) {
  }

  @Override
  public void onWatchNextLoaded(WatchNextResponseModel m, String s, PlayerResponseModel p) {
  }

  @Override
  public void onMessage(int i, String s) {
  }

  @Override
  public void onTransition(PlayerMode curInfo, PlayerMode newInfo, int i, int j) {
  }

  /**
   * Ignores its int argument and builds the same empty listener as the no-argument constructor.
   */
  public AdStateListener(int i) {
  }
}
