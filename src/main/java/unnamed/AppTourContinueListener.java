/*
 * Click handler that reports CONTINUED through the shared HintPresenter's pending result emitter.
 * When accessibility is enabled, it also sends a focus event from the message text view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class AppTourContinueListener implements View.OnClickListener {
  public final HintPresenter tourState;
  public final TextView messageView;

  public AppTourContinueListener(HintPresenter tourState, TextView messageView) {
    this.tourState = tourState;
    this.messageView = messageView;
  }

  @Override
  public final void onClick(View v) {
    HintPresenter state = this.tourState;
    TextView message = this.messageView;
    state.pendingResult.b(TooltipResult.CONTINUED);

    if (AccessibilityUtil.isAccessibilityEnabled(v.getContext())) {
      // Event type 8 is TYPE_VIEW_FOCUSED, so screen readers announce the message view after
      // continuing.
      message.sendAccessibilityEvent(8);
    }
  }
}
