/*
 * Forwards a click to the owner's action listener, which is read at each click so later changes
 * apply; with no listener the click is dropped.
 */
package unnamed;

import android.view.View;

public final class LoadingActionClickListener implements View.OnClickListener {
  public final ActionLoadingFrameView owner;

  public LoadingActionClickListener(ActionLoadingFrameView owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    LoadingActionCallback actionCallback = owner.actionListener;
    if (actionCallback != null) {
      actionCallback.onAction();
    }
  }
}
