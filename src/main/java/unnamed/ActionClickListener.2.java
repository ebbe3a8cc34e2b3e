package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
  public final ActionLoadingFrameView owner;

  public ActionClickListener(ActionLoadingFrameView owner) {
    this.owner = owner;
  }

  /**
   * Clicks that arrive before a callback is set are dropped.
   */
  @Override
  public final void onClick(View v) {
    LoadingActionCallback actionCallback = owner.actionListener;
    if (actionCallback != null) {
      actionCallback.onAction();
    }
  }
}
