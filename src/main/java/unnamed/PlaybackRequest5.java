/*
 * Request spec builder that keeps the application graph and an AppComponent; its public playback
 * fields are not set by the constructor, so they start null.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.List;

public final class PlaybackRequest5 implements PlaybackRequestSpecBuilder {
  public final ServiceGraph appComponent;
  public final AppComponent request;
  public List items;
  public List filters;
  public PlayerConfig playerConfig;
  public PlaybackListener playbackListener;
  public PlaybackOptions playbackOptions;
  public PlaybackOrigin origin;
  /**
   * enabled and count are boxed, so null is a separate state from false and zero.
   */
  public Boolean enabled;
  public LatencyActionLogger latencyLogger;
  public PlayerEventListener2 eventListener;
  public String query;
  public PlaybackTimeline timeline;
  public PlaybackStartDescriptor playbackStartDescriptor;
  public Integer count;

  public PlaybackRequest5(ServiceGraph appComponent, AppComponent request) {
    this.appComponent = appComponent;
    this.request = request;
  }

  @Override
  public final PlaybackRequestSpec build() {
    throw null;
  }
}
