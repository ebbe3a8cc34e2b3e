/*
 * Forwards a playback info's text, config and visibility flag to the peer's resetAndOpen, the same
 * method ClientSettingsObserver calls with null values and false.
 */
package unnamed;

public final class PlaybackStateObserver implements ValueConsumer {
  public final MainActivityPeer presenter;

  public PlaybackStateObserver(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

@Override
public final void accept(Object item) {
    PlaybackInfo navPlaybackInfo = (PlaybackInfo) item;
    String pageTitle = navPlaybackInfo.getText();
    ToolbarMessage page = navPlaybackInfo.getConfig();
    boolean isActiveFragment = navPlaybackInfo.isVisible();
    MainActivityPeer peer = this.presenter;
    peer.resetAndOpen(pageTitle, page, isActiveFragment);
}
}
