/*
 * Switches the peer's view flipper to child index 2 when the playback info asks for content;
 * otherwise the displayed child stays unchanged.
 */
package unnamed;

public final class LoadingStateObserver implements ValueConsumer {
  public final MainActivityPeer presenter;

  public LoadingStateObserver(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object item) {
    PlaybackInfo playbackInfo = (PlaybackInfo) item;
    if (playbackInfo.shouldShowContent()) {
      presenter.viewFlipper.setDisplayedChild(2);
    }
  }
}
