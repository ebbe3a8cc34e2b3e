/*
 * Reacts to each player mode by showing loading on the presenter's overlay. It then makes the
 * controls view visible only in minimized or collapsed mode.
 */
package unnamed;

import android.view.View;

public final class MinimizedVisibilityObserver implements ValueConsumer {
  public final PlayerStreamsSource presenter;

  public MinimizedVisibilityObserver(PlayerStreamsSource presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object playerMode) {
    PlayerMode mode = (PlayerMode) playerMode;
    PlayerStreamsSource presenter = this.presenter;
    PlayerOverlayView view = presenter.playerUi;
    view.showLoading();
    View controlsView = view.getControlsView();

    // Example: FULLSCREEN or MAXIMIZED gives GONE, and MINIMIZED or COLLAPSED gives VISIBLE.
    int visible = (mode != PlayerMode.MINIMIZED && mode != PlayerMode.COLLAPSED)
        ? View.GONE
        : View.VISIBLE;
    controlsView.setVisibility(visible);

    // Only minimized mode also calls showControls; collapsed mode leaves the controls view visible
    // without that call.
    if (mode == PlayerMode.MINIMIZED) {
      view.showControls();
    }
  }
}
