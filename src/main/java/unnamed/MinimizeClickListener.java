/*
 * Any click makes the host's miniplayer controller dispatch its state. The controller is read when
 * the click happens, not captured at construction.
 */
package unnamed;

import android.view.View;

/** Click listener - dispatches to the miniplayer controller */
public final class MinimizeClickListener
    implements View.OnClickListener {
  public final WatchScreenFragment host;

  public MinimizeClickListener(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

  @Override
  public final void onClick(View unusedView) {
    host.miniPlayerController.dispatchState();
  }
}
