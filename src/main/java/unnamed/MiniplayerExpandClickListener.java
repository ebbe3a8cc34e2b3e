package unnamed;

import android.view.View;

/** Click listener - updates the controls and starts dismissing the miniplayer */
public final class MiniplayerExpandClickListener
    implements View.OnClickListener {
  public final WatchScreenFragment host;

  public MiniplayerExpandClickListener(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

  @Override
  public final void onClick(View unusedView) {
    host.playerControls.updateControls();
    // Controls update first; in MiniplayerViews, updateBounds then either shows the dismiss prompt
    // or fades the player out.
    host.miniPlayerController.host.updateBounds();
  }
}
