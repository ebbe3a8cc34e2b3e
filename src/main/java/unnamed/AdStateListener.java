package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Every callback is a no-op.
 */
public final class AdStateListener implements WatchNextLoadListener {
  /**
   * Never assigned in this class; only outside code sets it.
   */
  public PlayerVideoInfo adStateHolder;

  public AdStateListener() {
  }

  @Override
  public void onStringEvent(String s, int i) {
  }

  @Override
  public void onCueLoad(AdCueRange r) {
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
  public void onIdEvent(String s) {
  }

  @Override
  public void onComponentBinding(ComponentBindingEvent e) {
  }

  @Override
  public void onSequencerStage(SequencerStageEvent e) {
  }

  @Override
  public void onReset() {
  }

  @Override
  public void onProgress(String s, long l1, long l2, long l3) {
  }

  @Override
  public void onLoadStateChanged(
    LoadState loadState, PlayerResponseModel m, PlaybackContext c, String s1, String s2) {
  }

  @Override
  public void onWatchNextLoaded(WatchNextResponseModel m, String s, PlayerResponseModel p) {
  }

  @Override
  public void onErrorCode(int i, String s) {
  }

  @Override
  public void onQualityChanged(QualityInfo curInfo, QualityInfo newInfo, int i, int j) {
  }

  /**
   * The argument is ignored; this matches the no-argument constructor.
   */
  public AdStateListener(int i) {
  }
}
