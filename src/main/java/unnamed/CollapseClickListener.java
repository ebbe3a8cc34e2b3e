/*
 * Any click is passed through the host's miniplayer controller to its view host's onTap, the same
 * call TouchDelegate2 makes when the player is not minimized.
 */
package unnamed;

import android.view.View;

/** Click listener - forwards a tap to the miniplayer */
public final class CollapseClickListener
    implements View.OnClickListener {
  public final WatchScreenFragment host;

  public CollapseClickListener(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

  @Override
  public final void onClick(View unusedView) {
    host.miniPlayerController.host.onTap();
  }
}
