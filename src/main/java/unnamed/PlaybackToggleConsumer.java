/*
 * Toggles the overlay controls from a blocked flag: true dismisses them and false shows them. A
 * null value throws NullPointerException when it is unboxed.
 */
package unnamed;

public final class PlaybackToggleConsumer implements ValueConsumer {
  public final PlayerStreamsSource presenter;

  public PlaybackToggleConsumer(PlayerStreamsSource presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object visible) {
    boolean isVisible = (Boolean) visible;
    PlayerStreamsSource presenter = this.presenter;
    PlayerOverlayView playerUi = presenter.playerUi;
    if (isVisible) {
      playerUi.dismissControls();
    } else {
      playerUi.showControls();
    }
  }
}
