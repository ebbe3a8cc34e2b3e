/*
 * Turns touches on a view into a press scale animation through the feedback listener's animator,
 * and records the touch time on the owning renderer.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

final class PressFeedbackListener implements TouchEventHandler {
  final PressFeedbackRenderer owner;
  final TouchFeedbackListener feedback;

  @Override
  public void onTouch(View view, Dimensions2 position) {
    long uptimeMillis = SystemClock.uptimeMillis();
    // The time is stored on the owner even when view is null.
    owner.downTime = uptimeMillis;
    if(view != null) {
      PointHolder point = (PointHolder) position;
      MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, point.x, point.y, 0);
      int action = event.getAction();
      // The event is used only to read its action and is recycled right away, so it must not be
      // touched afterwards.
      event.recycle();
      if(action != 0) {
        // Action 0 animates in with the scale pair 1 and the press radius and the value 100.
        // Actions 1 and 3 animate out with the reverse pair and 400. Any other action does
        // nothing.
        if(action == 1 || action == 3) {
          feedback.animator.animateOut(Interpolators.createScaleAnimator(view, Interpolators.getPressRadius(view), 1f, 400));
        }
      }
      else {
        feedback.animator.animateIn(Interpolators.createScaleAnimator(view, 1f, Interpolators.getPressRadius(view), 100));
      }
    }
  }

  public PressFeedbackListener(PressFeedbackRenderer owner, TouchFeedbackListener feedback) {
    this.feedback = feedback;
    this.owner = owner;
  }
}
